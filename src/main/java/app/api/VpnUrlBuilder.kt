/*
 * Turns the configured server addresses into the URLs that ApiClient calls. The most recently
 * constructed instance registers itself in the companion, and the static server properties fall
 * back to its saved or default server while no override is set. Before any instance exists those
 * properties read as empty strings. The instance properties append fixed paths to either the
 * default server or the current vpnServer.
 */
package app.api

import storage.LocalStorage
import com.app.gofast.vpn.R
import com.google.firebase.SecurityToken
import java.util.Locale
import javax.inject.Provider

/**
 * Builds the backend URLs. The backend's address is the `base_url` string resource, read through
 * the application context the SecurityToken hands out; a loaded config may move the REST server
 * (vpnServer) elsewhere. The last server is kept in storage for the next start.
 */
class VpnUrlBuilder(private val securityToken: SecurityToken, private val storage: LocalStorage) {

    companion object {
        /**
         * Volatile so a builder made on one thread is seen by readers on another; each new
         * instance replaces the previous one.
         */
        @Volatile
        private var current: VpnUrlBuilder? = null

        /** The REST server every endpoint path is appended to; ends in "/". */
        @JvmStatic
        var vpnServer: String = ""
            get() = field.ifEmpty { current?.startServer() ?: "" }

        /** The server that takes failure reports when vpnServer does not answer. */
        @JvmStatic
        var vpnServerFail: String = ""
            get() = field.ifEmpty { current?.defaultServerFail ?: "" }

        /**
         * A plain field with no fallback; it stays empty until something assigns it.
         */
        @JvmStatic
        var vpnServerSecondary: String = ""

        /**
         * Both names read vpnServer on every access, so they follow later changes to it.
         */
        val baseUrl: String
            get() = vpnServer

        val BASE_URL: String
            get() = vpnServer

        /** The user's region: the stored country code ("OT" before one is known). */
        @JvmStatic
        fun currentRegion(): String = current?.storage?.getRegion() ?: "OT"

        /**
         * Picks the high-availability host for a region from the config's haServers list, written
         * as comma-separated entries "CC=host" or plain "host" (any region). Example: for "FR",
         * "US=a.example,FR=b.example,c.example" gives "b.example"; for "JP" it gives "c.example".
         * An empty list or no match gives null.
         */
        @JvmStatic
        fun findHaServer(region: String, haServers: String?): String? {
            // Null, empty and whitespace-only lists all give null before any parsing.
            if (haServers.isNullOrBlank()) return null
            var anyRegion: String? = null
            for (entry in haServers.split(",")) {
                val item = entry.trim()
                // Empty pieces from doubled or trailing commas are skipped.
                if (item.isEmpty()) continue
                val eq = item.indexOf('=')
                if (eq < 0) {
                    // Only the first plain host is kept, so later plain hosts never replace it.
                    if (anyRegion == null) anyRegion = item
                } else if (item.substring(0, eq).trim().equals(region, ignoreCase = true)) {
                    // A matching region wins at once, even over an earlier plain host; "FR=" with
                    // nothing after it gives null rather than falling back to a plain host.
                    return item.substring(eq + 1).trim().ifEmpty { null }
                }
            }
            return anyRegion
        }

        /** The server to try after vpnServer: the failure server, or vpnServer when it is the same. */
        @JvmStatic
        fun secondaryServer(): String = vpnServerFail.ifEmpty { vpnServer }
    }

    /**
     * Every construction takes over the companion's fallbacks, so the newest builder's storage and
     * default server are the ones used.
     */
    init {
        current = this
    }

    /** Saves the chosen REST server so the next start begins with it. */
    inner class ServerStore {
        fun saveServer(server: String) {
            storage.saveServer(server)
        }
    }

    val serverStore = ServerStore()

    /** The backend address from the base_url setting. */
    val defaultServer: String by lazy { securityToken.context.getString(R.string.base_url) }

    /**
     * Because this falls back to the default address, once a builder exists secondaryServer only
     * falls back to vpnServer when that address itself is empty.
     */
    val defaultServerFail: String
        get() = defaultServer

    /**
     * A saved server wins over the resource address, and an empty saved value counts as none.
     */
    private fun startServer(): String = storage.getSavedServer()?.takeIf { it.isNotEmpty() } ?: defaultServer

    val baseUrl: String
        get() = vpnServer

    /** Where the config JSON is read first. */
    val primaryUrl: String
        get() = defaultServer + "config"

    /** The config's origin copy; its "/maxvpnst/" and "us-west-2" parts are rewritten per region. */
    val originUrl: String
        get() = defaultServer + "maxvpnst/us-west-2/config.json"

    /**
     * Country lookups go to the default server first, with fallbackCountryCodeUrl pointing at the
     * current vpnServer instead.
     */
    val countryCodeUrl: String
        get() = defaultServer + "country"

    val fallbackCountryCodeUrl: String
        get() = vpnServer + "country"

    /** Flag images live under this folder as "<cc>.png"; the config may move it. */
    var flagStorage: String = ""
        get() = field.ifEmpty { vpnServer + "flags/" }

    /** Feedback path under BASE_URL; %s takes the security token from argProvider. */
    val feedbackFormat: String = "feedback?token=%s"

    /**
     * Reads the token at each get(), not once at construction.
     */
    val argProvider: Provider<String> = Provider { securityToken.token }

    /**
     * Example: "FR" becomes flagStorage + "fr.png"; Locale.ROOT keeps the lowercasing independent
     * of the device language.
     */
    fun getFlagUrl(countryCode: String): String = flagStorage + countryCode.lowercase(Locale.ROOT) + ".png"

    fun buildFlagUrl(countryCode: String): String = getFlagUrl(countryCode)

    fun build(countryCode: String): String = getFlagUrl(countryCode)

    /** Where used connection time is reported; the answer carries the remaining free time. */
    fun recordTimeUrl(): String = vpnServer + "vpnserver/recordtime"

    fun currentEndpoint(): String = recordTimeUrl()

    /** The device's own country (from its locale), or "OT" when it has none. */
    fun defaultCountryCode(): String {
        // Only two-letter regions pass: "en_US" gives "US", while "en" (empty country) and
        // "es_419" (a three-digit area) both give "OT".
        val country = Locale.getDefault().country.uppercase(Locale.ROOT)
        return if (country.length == 2) country else "OT"
    }

    fun fallbackCountry(): String = defaultCountryCode()
}

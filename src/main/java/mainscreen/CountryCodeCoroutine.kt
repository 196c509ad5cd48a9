/*
 * Resolves a country code in up to three steps. It returns the known LocaleConfig region unless
 * that region is "OT". Otherwise it tries the primary URL, then a fallback URL, and finally a
 * default country, normalizing whatever is fetched.
 */
package mainscreen

import app.locale.LocaleConfig
import com.app.gofast.vpn.ui.main.MainViewModel

class CountryCodeCoroutine(private val viewModel: MainViewModel) {

    suspend fun run(): String {
        // Fast-path: nếu app đã biết region thì trả luôn
        if (LocaleConfig.defaultRegion != "OT") return LocaleConfig.defaultRegion

        val api = viewModel.apiClient

        // 1) Primary endpoint
        try {
            val primaryUrl = viewModel.vpnUrlBuilder.countryCodeUrl
            val primary = api.fetchCountryCode(primaryUrl)
            // Any Throwable from the fetch or from normalization drops through to the fallback
            // step.
            return viewModel.normalizeCountryCode(primary)
        } catch (e: Throwable) {
            // swallow
        }

        // 2) Fallback endpoint
        try {
            // A non-blank configured countryCodeURL takes precedence; a null or blank value uses
            // the builder's fallback URL.
            val fallbackUrl = LocaleConfig.commonInfo.countryCodeURL
                ?.takeIf { it.isNotBlank() }
                ?: viewModel.vpnUrlBuilder.fallbackCountryCodeUrl

            val fallback = api.fetchCountryCode(fallbackUrl)
            return viewModel.normalizeCountryCode(fallback)
        } catch (e: Throwable) {
            // swallow
        }

        // 3) Default country
        return viewModel.vpnUrlBuilder.fallbackCountry()
    }
}

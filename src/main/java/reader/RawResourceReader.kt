/*
 * Loads a raw text resource as non-blank lines and keeps those DefaultDataLoader.parseMatching
 * selects for the user's region, retrying with "OT" only when nothing matches.
 */
package reader

import android.content.Context
import app.locale.LocaleConfig
import app.notify.DefaultDataLoader
import com.app.gofast.vpn.notification.model.Notify
import java.io.IOException
import java.util.Locale

/**
 * Reads a raw notification list (one Notify JSON per line, as notification.d) and keeps the
 * entries for the user's region, falling back to the "OT" (other) entries like DefaultDataLoader.
 */
object RawResourceReader {

    /** The region's notifications in file order, or null when the resource cannot be read. */
    @JvmStatic
    fun read(context: Context, rawId: Int): List<Notify>? {
        val lines = try {
            // use closes the stream even when reading throws.
            context.resources.openRawResource(rawId).bufferedReader(Charsets.UTF_8).use { reader ->
                reader.readLines().filter { it.isNotBlank() }
            }
        } catch (e: IOException) {
            return null
        } catch (e: RuntimeException) {
            return null
        }
        // Uppercased with the root locale so the match does not depend on the device language.
        val region = LocaleConfig.defaultRegion.uppercase(Locale.ROOT)
        val matching = DefaultDataLoader.parseMatching(region, lines)
        return if (matching.isEmpty()) DefaultDataLoader.parseMatching("OT", lines) else matching
    }
}

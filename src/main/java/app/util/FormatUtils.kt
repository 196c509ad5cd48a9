/*
 * Converts engine-reported strings for display, falling back to zero values instead of throwing on
 * bad input.
 */
package app.util

import kotlin.Pair
import java.util.Locale

/** Formatting of the traffic and duration texts the VPN engine reports. */
object FormatUtils {

    /**
     * Turns a traffic value and unit as the engine reports them ("1.53", "MB") into a display pair:
     * the number with at most two decimals and a one-letter unit (B, K, M, G, T). A value that is
     * not a number gives ("0", "M").
     */
    @JvmStatic
    fun formatTraffic(value: String, unit: String): Pair<String, String> {
        val number = value.trim().replace(',', '.').toDoubleOrNull() ?: return Pair("0", "M")
        // Suffixes are stripped in order, so "MiB/s" becomes "M", while a bare "B" becomes empty
        // and maps to bytes; unknown units show as megabytes.
        val shortUnit = when (unit.trim().uppercase(Locale.ROOT).removeSuffix("/S").removeSuffix("IB").removeSuffix("B")) {
            "" -> "B"
            "K" -> "K"
            "M" -> "M"
            "G" -> "G"
            "T" -> "T"
            else -> "M"
        }
        // Two decimals, then trailing zeros and dot removed: 1.5 gives "1.50" then "1.5", and 2.0
        // gives "2".
        val text = String.format(Locale.US, "%.2f", number).trimEnd('0').trimEnd('.')
        return Pair(text, shortUnit)
    }

    /**
     * "HH:MM:SS" (or "MM:SS") to milliseconds, e.g. "01:02:03" gives 3723000. Text that does not
     * parse gives 0.
     */
    @JvmStatic
    fun durationToMillis(text: String?): Long {
        if (text.isNullOrBlank()) return 0L
        val parts = text.trim().split(":")
        var seconds = 0L
        for (part in parts) {
            val n = part.trim().toLongOrNull() ?: return 0L
            // Each field shifts the total one base-60 place, so a single field counts as plain
            // seconds and "05:30" gives 330 seconds.
            seconds = seconds * 60 + n
        }
        return seconds * 1000L
    }
}

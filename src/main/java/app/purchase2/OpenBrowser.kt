/*
 * Context extension that opens a URL with whichever app handles an ACTION_VIEW intent for it.
 */
package app.purchase2

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the URL in the browser (or the app that handles it). */
fun Context.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

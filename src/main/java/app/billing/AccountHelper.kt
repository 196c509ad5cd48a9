/*
 * Exposes the sign-in lookup as a static method, so Java callers reach it without going through
 * the object instance.
 */
package app.billing

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/** The Google account last signed in on this device (play-services-auth), or null. */
object AccountHelper {
    @JvmStatic
    fun getAccount(context: Context): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)
}

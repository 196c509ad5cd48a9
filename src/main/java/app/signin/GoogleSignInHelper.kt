/*
 * Wraps play-services Google sign-in for one activity, registering the result launcher at
 * construction and exposing a default callback that passes the last signed-in account to
 * onSignInResult.
 */
package app.signin

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.home.HomeEventObserver
import app.logging.Logger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import java.lang.ref.WeakReference

/**
 * Google sign-in over play-services-auth: [signIn] starts the client's sign-in screen, and the
 * result (read by HomeEventObserver) goes to [callback]; a signed-in account is handed to
 * [onSignInResult]. Built in the activity's onCreate (the result launcher must be registered
 * before the activity starts). Without Play services the sign-in fails and the app stays
 * signed out.
 */
class GoogleSignInHelper(activity: ComponentActivity) {

    /**
     * Weak so that the helper does not keep a finished activity alive; a cleared reference makes
     * onSuccess do nothing.
     */
    val activityRef = WeakReference(activity)

    /**
     * Must be assigned before signIn; reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    var onSignInResult: ((GoogleSignInAccount) -> Unit)? = null

    @JvmField
    var callback: SignInCallback? = object : SignInCallback {
        override fun onSuccess() {
            val context = activityRef.get() ?: return
            // With no stored account, or with no onSignInResult set, nothing happens.
            GoogleSignIn.getLastSignedInAccount(context)?.let { onSignInResult?.invoke(it) }
        }

        override fun onFailure(e: Exception?) {
            Logger.log("Google sign-in failed: ${e?.message}")
        }
    }

    /**
     * HomeEventObserver receives this helper; the cast to ActivityResultCallback is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val launcher: ActivityResultLauncher<android.content.Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeEventObserver(this) as ActivityResultCallback<ActivityResult>
    )

    fun signIn() {
        launcher.launch(mGoogleSignInClient.signInIntent)
    }
}

/*
 * Two-outcome listener for a sign-in attempt; the failure may carry a null exception.
 */
package app.signin

/** Told the outcome of a Google sign-in started by GoogleSignInHelper. */
interface SignInCallback {
    fun onSuccess()
    fun onFailure(e: Exception?)
}

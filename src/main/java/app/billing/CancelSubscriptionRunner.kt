/*
 * Cancels the signed-in user's subscription through the repository and reports the outcome through
 * one of two callbacks. run gathers the security token, app key, device id, package name and last
 * signed-in Google account email, builds a request, and waits for the repository call. On success,
 * the returned status is marked as an active entitlement and pushed into the manager before
 * onSuccess fires; otherwise only onFailure fires.
 */
package app.billing

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.tp.inappbilling.model.RegisterSubsRequest
import com.tp.inappbilling.model.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.cancelSubscription
import utils.DeviceUtils

class CancelSubscriptionRunner(
    private val manager: BillingManager,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) {

    suspend fun run() {
        val securityToken = manager.securityToken.token
        val appKey = manager.appKey
        val deviceId = DeviceUtils.getDeviceId(manager.context.applicationContext)
        val packageName = manager.context.packageName
        // Account is null when no one is signed in, and the request then carries a null email.
        val account = GoogleSignIn.getLastSignedInAccount(manager.context)

        val request = RegisterSubsRequest(
            securityToken,
            appKey,
            deviceId,
            "",
            packageName,
            "",
            account?.email
        )

        val result = manager.repository.cancelSubscription(securityToken, request)

        // Callbacks are delivered on the main thread.
        if (result.status == Status.SUCCESS) {
            val status = result.data!!
            status.isEntitlementActive = true
            manager.updateSubscriptionsFromNetwork(status)
            CoroutineScope(Dispatchers.Main).launch {
                onSuccess()
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                onFailure()
            }
        }
    }
}

package app.billing

import app.data.FetchUserPurchasesDataError
import app.logging.Logger
import app.util.getDeviceId
import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.Status
import com.tp.inappbilling.model.SubscriptionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs in with the stored account's email. It returns without any server call when there is no
 * account or the account has no email.
 */
class LoginServerCoroutine(private val manager: BillingManager) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val userId = manager.securityToken.get()
        manager.getAccount()?.also {
            val email = it.email ?: return
            withContext(Dispatchers.IO) {
                LoginServerResultCoroutine(manager, userId, email).run()
            }.also { result ->
                if (result.status == Status.SUCCESS) {
                    // The account is stored only after the server confirms the sign-in. Then the
                    // status from data is applied.
                    manager.setAccount(it)
                    manager.setSubscriptionStatus(result.data as SubscriptionStatus)
                } else {
                    // When updateBillingReady returns true, the error code is not inspected, and
                    // only the current account is posted again.
                    if (!manager.updateBillingReady()) {
                        // A status that is neither SUCCESS nor ERROR posts nothing.
                        if (result.status == Status.ERROR) {
                            Logger.log("Login failed code ${result.code} ${result.message}")
                            when (result.code) {
                                517, 512, 516, 514 -> {
                                    manager.accountLiveData.postValue(manager.getAccount())
                                    manager.getDatabase()
                                }
                                523 -> {
                                    // Stores the current account again, or null when there is
                                    // none.
                                    manager.getAccount()?.also {
                                        manager.setAccount(manager.getAccount())
                                    } ?: run {
                                        manager.setAccount(null)
                                    }

                                    // Success is posted only when the error payload holds an
                                    // "email" field.
                                    if (result.dataError is FetchUserPurchasesDataError) {
                                        if (result.dataError.fields.containsKey("email")) {
                                            val email = result.dataError.fields["email"]!!.asString()
                                            Logger.log("Error email $email")
                                            manager.billingReadyLiveData.postValue(BillingResult.Success(email))
                                        }
                                    }
                                }
                                else -> manager.billingReadyLiveData.postValue(BillingResult.Error(Throwable(result.message)))
                            }
                        }
                    } else {
                        manager.accountLiveData.postValue(manager.getAccount())
                    }
                }
            }
        } ?: run {
            return
        }
    }

    class LoginServerResultCoroutine(private val manager: BillingManager, val userId: String, val email: String) {
        suspend fun run() : ApiResult {
            return manager.repository.signIn(
                userId,
                manager.appKey,
                getDeviceId(manager.context),
                email,
                manager.context.packageName
            )
        }
    }

}

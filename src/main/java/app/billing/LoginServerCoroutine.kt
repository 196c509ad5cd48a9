/*
 * Signs the current account in against the server and updates the BillingManager from the reply.
 * Nothing is sent unless getAccount returns an account with a non-null email. The sign-in call
 * runs on the IO dispatcher through LoginServerResultCoroutine. On success the account is posted
 * and the returned subscription status is applied. On failure the account is re-posted when
 * updateBillingReady returns true; otherwise ERROR results branch on their code.
 */
package app.billing

import app.logging.Logger
import app.network.signIn
import com.google.gson.JsonObject
import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.Status
import com.tp.inappbilling.model.SubscriptionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DeviceUtils

class LoginServerCoroutine(private val manager: BillingManager) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val token = manager.securityToken.token
        manager.getAccount()?.also {
            // This return leaves invoke entirely, so an account without an email makes no request.
            val email = it.email ?: return
            withContext(Dispatchers.IO) {
                LoginServerResultCoroutine(manager, token, email).run()
            }.also { result ->
                if (result.status == Status.SUCCESS) {
                    manager.accountLiveData.postValue(it)
                    manager.updateSubscriptionsFromNetwork(result.data!!)
                } else {
                    if (!manager.updateBillingReady()) {
                        // Non-SUCCESS statuses other than ERROR post nothing on this path.
                        if (result.status == Status.ERROR) {
                            Logger.log("Login failed code ${result.code} ${result.message}")
                            when (result.code) {
                                517, 512, 516, 514 -> {
                                    // Re-reads getAccount instead of using the captured account,
                                    // so the manager's current account is what gets posted.
                                    manager.accountLiveData.postValue(manager.getAccount())
                                    manager.database
                                }
                                523 -> {
                                    // Posts the current account if there is one, and null
                                    // otherwise.
                                    manager.getAccount()?.also {
                                        manager.accountLiveData.postValue(manager.getAccount())
                                    } ?: run {
                                        manager.accountLiveData.postValue(null)
                                    }

                                    // Unlike the subscription loader, this branch posts the
                                    // payload's email without querying product details first.
                                    if (result.dataError is JsonObject) {
                                        if (result.dataError.has("email")) {
                                            val email = result.dataError.get("email")!!.asString
                                            Logger.log("Error email $email")
                                            manager.events.postValue(BillingEvent.Success(email))
                                        }
                                    }
                                }
                                else -> manager.events.postValue(BillingEvent.Error(Throwable(result.message)))
                            }
                        }
                    } else {
                        // When updateBillingReady returns true, the account is posted whatever the
                        // code was.
                        manager.accountLiveData.postValue(manager.getAccount())
                    }
                }
            }
        } ?: run {
            return
        }
    }

    class LoginServerResultCoroutine(private val manager: BillingManager, val token: String, val email: String) {
        suspend fun run() : ApiResult<SubscriptionStatus> {
            return manager.repository.signIn(
                token,
                manager.appKey,
                DeviceUtils.getDeviceId(manager.context),
                email,
                manager.context.packageName
            )
        }
    }

}

/*
 * Fetches the user's purchase status from the server on the IO dispatcher and applies the outcome
 * to the BillingManager. A SUCCESS result hands its SubscriptionStatus to
 * updateSubscriptionsFromNetwork. A failure is dispatched on its numeric code: some codes post
 * events, and some also query product details from the billing client before posting the email
 * carried in the error payload. Once the result is handled, refreshSubscriptions runs. The nested
 * SubsResponseCoroutine wraps the repository call.
 */
package app.billing

import app.logging.Logger
import app.network.fetchUserPurchases
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.gson.JsonObject
import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.Status
import com.tp.inappbilling.model.SubscriptionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DeviceUtils

class LoadUserSubscriptionCoroutine(private val manager: BillingManager) {
    /**
     * Assigned inside the apply block before it is read. It keeps the most recent server result
     * between invocations of this instance.
     */
    private lateinit var result: ApiResult<SubscriptionStatus>
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The token and email are read on the caller's context before switching to IO. The email
        // is null when getAccount returns no account, and it is passed on as null.
        val token = manager.securityToken.token
        val email = manager.getAccount()?.email
        withContext(Dispatchers.IO) {
            SubsResponseCoroutine(manager, token, email).run()
        }.apply {
            result = this
            if (result.status == Status.SUCCESS) {
                manager.updateSubscriptionsFromNetwork(result.data!!)
            } else {
                val code = result.code
                // code 523 is handled without asking the billing-ready check first
                if (code == 523 || !manager.updateBillingReady()) {
                    // Codes without a branch, such as 500, do nothing here, and
                    // refreshSubscriptions still runs afterwards.
                    when (code) {
                        517 -> {
                            manager.database
                        }
                        512 -> {
                            manager.database
                            // Reset is posted before the product query, so observers see it even
                            // when no product details come back.
                            manager.events.postValue(BillingEvent.Reset())
                            // The same three subscription product IDs are queried in the 523
                            // branch below.
                            val productList: List<QueryProductDetailsParams.Product> =
                                listOf(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("com.gofast.produce.one_month")
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("com.gofast.produce.one_year")
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("com.gofast.produce.one_week")
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                )

                            val queryProductDetailsParams =
                                QueryProductDetailsParams.newBuilder()
                                    .setProductList(productList)
                                    .build()

                            val billingClient = manager.billingClient
                            // queryProductDetails is the billing library's suspend extension and
                            // resumes only when the client replies.
                            val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
                            val dataError = result.dataError
                            // The email event needs all three conditions to hold. For example, an
                            // error payload holding an email but an empty or null product list
                            // posts nothing.
                            if (!productDetailsResult.productDetailsList.isNullOrEmpty() &&
                                dataError is JsonObject &&
                                dataError.has("email")
                            ) {
                                // The has check makes get non-null, but asString needs a primitive
                                // value, and a nested object or array under that key throws.
                                val email = dataError.get("email")!!.asString
                                Logger.log("Error email $email")
                                // The Success event carries the email from the server's error
                                // payload, not the account's email read at the start.
                                manager.events.postValue(BillingEvent.Success(email))
                            }
                        }
                        523 -> {
                            manager.database
                            // Unlike the 512 branch, this one clears the posted account instead of
                            // posting Reset, then runs the same product query and email check.
                            manager.accountLiveData.postValue(null)
                            val productList: List<QueryProductDetailsParams.Product> =
                                listOf(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("com.gofast.produce.one_month")
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("com.gofast.produce.one_year")
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("com.gofast.produce.one_week")
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                )

                            val queryProductDetailsParams =
                                QueryProductDetailsParams.newBuilder()
                                    .setProductList(productList)
                                    .build()

                            val billingClient = manager.billingClient
                            val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
                            val dataError = result.dataError
                            if (!productDetailsResult.productDetailsList.isNullOrEmpty() &&
                                dataError is JsonObject &&
                                dataError.has("email")
                            ) {
                                val email = dataError.get("email")!!.asString
                                Logger.log("Error email $email")
                                manager.events.postValue(BillingEvent.Success(email))
                            }
                        }
                        // These two codes only post Rejected and make no product query.
                        521, 513 -> {
                            manager.events.postValue(BillingEvent.Rejected())
                        }
                    }
                }
            }
        }
        // Runs after either the success path or the failure handling.
        manager.refreshSubscriptions()
    }

    /**
     * Wraps fetchUserPurchases, passing the token, the app key, a device ID taken from the
     * application context, the nullable email and the package name.
     */
    class SubsResponseCoroutine(private val manager: BillingManager, val token: String, val email: String?) {
        suspend fun run() : ApiResult<SubscriptionStatus> {
            return manager.repository.fetchUserPurchases(
                token,
                manager.appKey, DeviceUtils.getDeviceId(manager.context.applicationContext), email, manager.context.packageName)
        }
    }

}

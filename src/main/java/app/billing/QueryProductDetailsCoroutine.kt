package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries details for the given products and publishes them as a map keyed by product id.
 */
class QueryProductDetailsCoroutine(private val manager: BillingManager, val skuArrayList: List<QueryProductDetailsParams.Product>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val params = QueryProductDetailsParams.newBuilder().setProductList(skuArrayList).build()
        withContext(Dispatchers.IO) {
            ProductDetailsResultCoroutine(manager, params).run()
        }.also {
            val skuDetailsHashMap = HashMap<String, ProductDetails>()
            // A non-OK response or a null list posts nothing, so observers keep the previous map.
            if (it.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val skuDetailsResult = it.productDetailsList

                if (skuDetailsResult != null) {
                    for (productDetails in skuDetailsResult) {
                        // If a productId appears twice, the later entry wins.
                        skuDetailsHashMap[productDetails.productId] = productDetails
                    }
                    // postValue can be called from any thread.
                    manager.productDetailsLiveData.postValue(skuDetailsHashMap)
                }
            }
        }
    }

    class ProductDetailsResultCoroutine(private val manager: BillingManager, val params: QueryProductDetailsParams) {
        suspend fun run() : ProductDetailsResult {
            val billingClient = manager.billingClient
            return billingClient.queryProductDetails(
                params
            )
        }
    }

}

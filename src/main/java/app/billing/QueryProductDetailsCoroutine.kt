/*
 * Queries the billing client for the given products and publishes the results keyed by product ID.
 * The query runs on the IO dispatcher through ProductDetailsResultCoroutine. When the response
 * code is OK and the list is non-null, a map from productId to ProductDetails is posted to
 * productDetailsLiveData. Any other response, or a null list, posts nothing and leaves the earlier
 * value in place.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryProductDetailsCoroutine(private val manager: BillingManager, val products: List<QueryProductDetailsParams.Product>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        withContext(Dispatchers.IO) {
            ProductDetailsResultCoroutine(manager, params).run()
        }.also {
            val productDetailsById = HashMap<String, ProductDetails>()
            if (it.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val productDetailsList = it.productDetailsList

                if (productDetailsList != null) {
                    for (productDetails in productDetailsList) {
                        // If an ID appears twice, the later entry overwrites the earlier one; an
                        // empty list posts an empty map.
                        productDetailsById[productDetails.productId] = productDetails
                    }
                    manager.productDetailsLiveData.postValue(productDetailsById)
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

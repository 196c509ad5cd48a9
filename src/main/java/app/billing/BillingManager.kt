package app.billing

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import app.billing.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.queryPurchasesAsync
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.SecurityToken
import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.RegisterSubsRequest
import com.tp.inappbilling.model.Status
import com.tp.inappbilling.model.SubscriptionStatus
import com.tp.inappbilling.room.BillingDatabase
import com.tp.inappbilling.ui.IapVpnActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.SubscriptionApi
import logging.Logger

class BillingManager(
    val context: Context,
    val userId: String,
    val repository: SubscriptionApi,
    val securityToken: SecurityToken,
) : PurchasesUpdatedListener {
    private var pendingListener: BillingListener? = null
    private var pendingProductId: String? = null

    interface BillingListener {
        fun onPurchaseSuccess()
        fun onPurchaseCancelled()
        fun onPurchaseError(message: String)
    }

    val appKey = "YOUR_APP_KEY"
    lateinit var billingClient: BillingClient

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    var subscriptions: MutableList<SubscriptionStatus> = mutableListOf()

    // Billing is ready to query
    val billingReadyLiveData = MutableLiveData(false)

    // Billing detail is ready
    val productDetailsLiveData = MutableLiveData<HashMap<String, ProductDetails>>()

    val events = SingleLiveEvent<BillingEvent>()

    // Last signed-in Google account, or null
    val accountLiveData = MutableLiveData<GoogleSignInAccount>()

    init {
        setAccount(AccountHelper.getAccount(context))
    }

    private val database: BillingDatabase
        get() {
            val appContext = context.applicationContext
            return BillingDatabase.INSTANCE ?: synchronized(BillingDatabase) {
                BillingDatabase.INSTANCE ?: Room
                    .databaseBuilder(appContext.applicationContext, BillingDatabase::class.java, "subscriptions-db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { BillingDatabase.INSTANCE = it }
            }
        }

    // region billing stage

    val isBillingReady: Boolean
        get() = ::billingClient.isInitialized && billingClient.isReady

    val canPurchase: Boolean
        get() = isBillingReady && !isSubscribed

    val isSubscribed: Boolean
        get() = subscriptionLiveData.value == true

    val subscriptionLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun updateBillingReady() {
        if (billingReadyLiveData.value == true || subscriptionLiveData.value == null)
            return
        if (billingClient.isReady)
            billingReadyLiveData.value = true
    }

    fun setAccount(account: GoogleSignInAccount?) {
        accountLiveData.value = account
    }

    fun launchBillingFlow(
        activity: FragmentActivity,
        productId: String,
        offerToken: String,
        billingListener: BillingListener
    ) {
        val productDetail = productDetailsLiveData.value?.get(productId) ?: return
        if (offerToken == "") return
        val flowParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
            setProductDetails(productDetail)
            setOfferToken(offerToken)
        }

        val productDetailsParamsList = listOf(flowParamsBuilder.build())
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList).build()

        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
        if (responseCode == BillingResponseCode.OK) {
            pendingListener = billingListener
            billingListener.onPurchaseSuccess()
            pendingProductId = productId
        } else billingListener.onPurchaseError("")
    }

    fun openIapScreen(activity: FragmentActivity) {
        if (isBillingReady) {
            activity.startActivity(Intent(activity, IapVpnActivity::class.java))
        }
    }

    // endregion

    suspend fun refreshSubscriptions(): Boolean {
        if (!isBillingReady)
            return false
        val result = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        if (result.billingResult.responseCode != BillingResponseCode.OK || result.purchasesList.isEmpty())
            return false
        val remoteSubscription = result.purchasesList
        val newStatus = mutableListOf<SubscriptionStatus>()
        if (remoteSubscription.isEmpty()) {
            // Keep local subscriptions that are still active
            subscriptions.forEach {
                if (it.isEntitlementActive && it.activeUntilMillisec != 0L
                    && it.activeUntilMillisec > System.currentTimeMillis()
                ) {
                    newStatus.add(it)
                }
            }
        } else {
            val googleStatus = mutableListOf<SubscriptionStatus>()
            remoteSubscription.forEach {
                if (it.isAcknowledged) {
                    googleStatus.add(
                        SubscriptionStatus(
                            0, null, true, null, it.skus[0], it.purchaseToken, true, false, 0L,
                            false, false, false, false, 0L
                        )
                    )
                }
            }
            // Keep active local subscriptions of other products next to the Google ones
            googleStatus.forEach { remote ->
                subscriptions.forEach { local ->
                    if (remote.sku != local.sku && local.isEntitlementActive
                        && local.activeUntilMillisec != 0L
                        && local.activeUntilMillisec > System.currentTimeMillis()
                    ) {
                        newStatus.add(local)
                    }
                }
            }
            newStatus.addAll(googleStatus)
        }
        scope.launch { database.subscriptionDao().updateStatuses(newStatus) }
        return true
    }

    suspend fun syncPurchase(
        productId: String,
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if (billingResult.responseCode != BillingResponseCode.OK || purchases == null) {
            withContext(Dispatchers.Main) { pendingListener?.onPurchaseCancelled() }
            return
        }
        val newPurchase =
            purchases.firstOrNull { it.skus[0] == productId && !it.isAcknowledged }
        if (newPurchase == null) {  // If purchase is not new
            withContext(Dispatchers.Main) { pendingListener?.onPurchaseCancelled() }
            return
        }
        val intent = Intent("SUBSCRIBED_VIP")
        intent.putExtra("subscribedGoogle",true)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        Logger.debug("PurchaseToken received")
        var changed = false
        subscriptions.forEach {
            var isLocalPurchase: Boolean = (it.sku == newPurchase.skus[0])
            val purchaseToken = if (it.sku == newPurchase.skus[0])  {
                newPurchase.purchaseToken
            } else {
                it.purchaseToken
            }

            if (it.isLocalPurchase != isLocalPurchase) {
                it.isLocalPurchase = isLocalPurchase
                it.purchaseToken = purchaseToken
                changed = true
            }
        }
        if (changed) {
            scope.launch { database.subscriptionDao().updateStatuses(subscriptions) }
        }

        val result = withContext(Dispatchers.IO) {
            registerSubscription(newPurchase.signature, newPurchase.originalJson)
        }
        if (result.status != Status.SUCCESS) {
            if (result.status == Status.ERROR) {
                Logger.error("Login failed code ${result.code} ${result.message}")
                // If subscription not found on server
                if (result.code == 521 || result.code == 513) {
                    clearUserSubscription()
                    events.value = BillingEvent.Loading()
                }
            }
            return
        }
        updateSubscriptionsFromNetwork(result.data!!)
        withContext(Dispatchers.Main) { subscriptionLiveData.value = true }
        if (accountLiveData.value == null) {
            events.value = BillingEvent.Cancelled()
        }
    }

    suspend fun registerSubscription(signature: String, signed: String): ApiResult<SubscriptionStatus> {
        val token = securityToken.token
        return repository.registerSubscription(
            token,
            RegisterSubsRequest(
                token,
                appKey,
                AppInfo.getVersion(context.applicationContext),
                signed,
                context.packageName,
                signature,
                AccountHelper.getAccount(context)?.id
            )
        )
    }

    suspend fun loadSubscriptionFromGoogleTwo(): Boolean{
        if (!isBillingReady)
            return false
        val result = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        if (result.billingResult.responseCode == BillingResponseCode.OK && result.purchasesList.isNotEmpty()){
            return true
        }
        return false
    }

    // Stores the server status together with local purchases of other products
    fun updateSubscriptionsFromNetwork(status: SubscriptionStatus) {
        val statuses = mutableListOf(status)
        subscriptions.forEach {
            if (it.isLocalPurchase && status.sku != it.sku) {
                statuses.add(it)
            }
        }
        scope.launch { database.subscriptionDao().updateStatuses(statuses) }
    }

    // region callbacks
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        scope.launch {
            val filterProductId = pendingProductId
            filterProductId?.let {
                syncPurchase(it, billingResult, purchases)
                pendingProductId = null
            }
        }
    }

    fun clearUserSubscription() {
        scope.launch { database.subscriptionDao().clear() }
    }

    suspend fun getLastedSubscription(): SubscriptionStatus? {
        val lastStatus = database.subscriptionDao().loadStatus()
        return lastStatus.firstOrNull()
    }
}

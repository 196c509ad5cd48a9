/*
 * Connects the Play Billing client, a subscription server and a local Room table so that the app
 * knows whether the user holds a subscription. A purchase begins in launchBillingFlow, which
 * stores the listener and product id only when Play accepts the launch. Play then calls
 * onPurchasesUpdated, and syncPurchase checks the result, registers the purchase with the server,
 * stores the returned status and reports to the listener on the main thread. State is shared
 * through the in-memory subscriptions list and several LiveData fields, and database writes are
 * launched on scope without being awaited. billingClient must be assigned before
 * updateBillingReady or the purchase calls run.
 */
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
import com.android.billingclient.api.BillingResult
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
import app.network.VpnRepository
import app.network.registerSubscription
import com.app.gofast.vpn.ui.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity
import android.app.Activity
import utils.DeviceUtils
import app.logging.Logger

/**
 * Acts as the PurchasesUpdatedListener, so onPurchasesUpdated is where every purchase result
 * re-enters this class.
 */
class BillingManager(
    @JvmField val context: Context,
    @JvmField val appName: String,
    val repository: VpnRepository,
    val securityToken: SecurityToken,
) : PurchasesUpdatedListener {
    /**
     * Set here only after a flow launches with OK; syncPurchase and the report paths call it on
     * the main thread.
     */
    @JvmField var pendingListener: BillingListener? = null
    /**
     * Read and cleared by onPurchasesUpdated; while it is null, purchase updates are dropped.
     */
    private var pendingProductId: String? = null

    // onPurchaseStarted: the billing flow started; onPurchaseCompleted: the purchase is done and
    // registered; onPurchaseError: it failed or was cancelled
    interface BillingListener {
        fun onPurchaseStarted()
        fun onPurchaseCompleted()
        fun onPurchaseError(message: String)
    }

    val appKey = "YOUR_APP_KEY"
    lateinit var billingClient: BillingClient

    /**
     * SupervisorJob keeps one failed child, such as a database write, from cancelling the scope
     * and every later launch.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * In-memory statuses that refreshSubscriptions, syncPurchase and
     * updateSubscriptionsFromNetwork merge with Google and server results before saving.
     */
    var subscriptions: MutableList<SubscriptionStatus> = mutableListOf()

    // Billing is ready to query
    val billingReadyLiveData = MutableLiveData(false)

    // Billing detail is ready
    @JvmField val productDetailsLiveData = MutableLiveData<HashMap<String, ProductDetails>>()

    val events = app.event.SingleLiveEvent<BillingEvent>()

    // Last signed-in Google account, or null
    val accountLiveData = MutableLiveData<GoogleSignInAccount>()

    /**
     * Seeds accountLiveData at construction, so observers see the stored account before any
     * sign-in call.
     */
    init {
        setAccount(AccountHelper.getAccount(context))
    }

    /**
     * Double-checked locking on the companion builds the Room database once per process and caches
     * it in BillingDatabase.INSTANCE; on a schema change without a migration,
     * fallbackToDestructiveMigration drops the stored statuses.
     */
    val database: BillingDatabase
        get() {
            val appContext = context.applicationContext
            return BillingDatabase.INSTANCE ?: synchronized(BillingDatabase.Companion) {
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

    /**
     * JvmName lets Java callers write canPurchase() instead of getCanPurchase().
     */
    val canPurchase: Boolean
        @JvmName("canPurchase")
        get() = isBillingReady && !isSubscribed

    /**
     * A null value, meaning the state is not yet known, counts as not subscribed.
     */
    val isSubscribed: Boolean
        get() = subscriptionLiveData.value == true

    @JvmField val subscriptionLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // True when billing is ready to query
    fun updateBillingReady(): Boolean {
        // Returns the cached true at once; while subscriptionLiveData is still null it returns
        // false without asking the client. Example: ready false, subscription false and client
        // ready posts true and returns true, but postValue is asynchronous, so the LiveData can
        // still read false right afterwards.
        if (billingReadyLiveData.value == true || subscriptionLiveData.value == null)
            return billingReadyLiveData.value == true
        if (billingClient.isReady)
            billingReadyLiveData.postValue(true)
        return billingClient.isReady
    }

    fun setAccount(account: GoogleSignInAccount?) {
        accountLiveData.value = account
    }

    fun getAccount(): GoogleSignInAccount? = accountLiveData.value

    // The names other callers use for the same state
    val isPremium: Boolean get() = isSubscribed

    // Signs the Google account out and reloads the purchases of the device alone
    fun signOutGoogle(context: Context) {
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        // The reload is launched before the account is cleared, so it can start while
        // accountLiveData still holds the old account.
        scope.launch { LoadUserSubscriptionCoroutine(this@BillingManager)(this) }
        setAccount(null)
    }

    /**
     * The cast throws ClassCastException for any activity that is not MainActivity.
     */
    fun launchGoogleSignIn(activity: Activity) {
        (activity as MainActivity).signInHelper.signIn()
    }

    // Opens the plans screen when a purchase is possible, else the VIP status screen
    fun launchPurchaseFlow(link: String) {
        // The link is only logged; when billing is not ready, no screen opens.
        Logger.debug("Purchase link $link")
        if (canPurchase) {
            // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an activity.
            context.startActivity(Intent(context, IapVpnActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else if (isBillingReady) {
            context.startActivity(Intent(context, PurchaseVipSuccessActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun launchBillingFlow(
        activity: FragmentActivity,
        productId: String,
        offerToken: String,
        billingListener: BillingListener
    ) {
        // Returns silently when product details have not loaded or the offer token is empty, and
        // the listener is not told.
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

        // The listener and product id are stored only on OK, so onPurchasesUpdated syncs only
        // flows that really launched; any other code reports an empty error message.
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
        if (responseCode == BillingResponseCode.OK) {
            pendingListener = billingListener
            billingListener.onPurchaseStarted()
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
        // Returns false when billing is not ready, the query fails or Google lists no purchase;
        // true means a new list was handed to the database.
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
                // Only acknowledged purchases become statuses, each keyed by its first sku.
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
        // The save is launched, not awaited, so true is returned before the rows are written.
        scope.launch { database.subscriptionDao().saveStatuses(newStatus) }
        return true
    }

    suspend fun syncPurchase(
        productId: String,
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // A failed response or a null list ends the sync with an empty error message on the main
        // thread.
        if (billingResult.responseCode != BillingResponseCode.OK || purchases == null) {
            withContext(Dispatchers.Main) { pendingListener?.onPurchaseError("") }
            return
        }
        val newPurchase =
            purchases.firstOrNull { it.skus[0] == productId && !it.isAcknowledged }
        if (newPurchase == null) {  // If purchase is not new
            withContext(Dispatchers.Main) { pendingListener?.onPurchaseError("") }
            return
        }
        // The broadcast goes out before server registration, so receivers hear of the purchase
        // even when registration later fails.
        val intent = Intent("SUBSCRIBED_VIP")
        intent.putExtra("subscribedGoogle",true)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        Logger.debug("PurchaseToken received")
        var changed = false
        // Example: [A non-local, B local] with new purchase A becomes A local with the new token
        // and B non-local with its old token, and changed turns true. A token change alone, with
        // the flag already set, leaves changed false.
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
            scope.launch { database.subscriptionDao().saveStatuses(subscriptions) }
        }

        // The network call runs on IO while the rest of the method stays on the caller's
        // dispatcher.
        val result = withContext(Dispatchers.IO) {
            registerSubscription(newPurchase.skus[0], newPurchase.purchaseToken)
        }
        // Any non-SUCCESS status fails the sync; only ERROR is logged, and codes 521 and 513 also
        // wipe the stored statuses and post Loading.
        if (result.status != Status.SUCCESS) {
            if (result.status == Status.ERROR) {
                Logger.error("Login failed code ${result.code} ${result.message}")
                // If subscription not found on server
                if (result.code == 521 || result.code == 513) {
                    clearUserSubscription()
                    events.postValue(BillingEvent.Loading())
                }
            }
            withContext(Dispatchers.Main) { pendingListener?.onPurchaseError(result.message ?: "") }
            return
        }
        // Relies on a successful result carrying data; the server status then replaces the local
        // view.
        updateSubscriptionsFromNetwork(result.data!!)
        // setValue and the listener need the main thread.
        withContext(Dispatchers.Main) {
            subscriptionLiveData.value = true
            pendingListener?.onPurchaseCompleted()
        }
        // Posts Cancelled after a successful purchase made without a signed-in Google account.
        if (accountLiveData.value == null) {
            events.postValue(BillingEvent.Cancelled())
        }
    }

    suspend fun registerSubscription(sku: String, purchaseToken: String): ApiResult<SubscriptionStatus> {
        // The token is read once and sent both as the call argument and inside the request; email
        // is null when no account is stored.
        val token = securityToken.token
        return repository.registerSubscription(
            token,
            RegisterSubsRequest(
                token,
                appKey,
                DeviceUtils.getDeviceId(context.applicationContext),
                purchaseToken,
                context.packageName,
                sku,
                AccountHelper.getAccount(context)?.email
            )
        )
    }

    /**
     * Only checks whether Google lists any subscription purchase; nothing is saved or changed.
     */
    suspend fun loadSubscriptionFromGoogle(): Boolean{
        if (!isBillingReady)
            return false
        val result = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        if (result.billingResult.responseCode == BillingResponseCode.OK && result.purchasesList.isNotEmpty()){
            return true
        }
        return false
    }

    // Older handler of a purchase result: registers the bought product, then tells the pending listener
    suspend fun processPendingSku(productId: String?, billingResult: BillingResult?, purchases: List<Purchase>?): Any? {
        // Matches the first purchase whose first product equals productId, and ignores its
        // acknowledged state.
        val purchase = purchases?.firstOrNull { it.products[0] == productId }
        if (billingResult?.responseCode != BillingResponseCode.OK || purchase == null) {
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.Main, PurchaseNotUpdatedReport(this, null) as suspend CoroutineScope.() -> Any?)
        }
        // Each outcome is handed to a report object run on the main thread, and its return value
        // is passed back to the caller.
        val result = withContext(Dispatchers.IO) { ProcessPendingSkuCoroutine(this@BillingManager, purchase)(this) }
        if (result.status != Status.SUCCESS) {
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.Main, RegisterFailedReport(this, null) as suspend CoroutineScope.() -> Any?)
        }
        updateSubscriptionsFromNetwork(result.data!!)
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.Main, SubscriptionSuccessToast(this, null) as suspend CoroutineScope.() -> Any?)
    }

    // Stores the server status together with local purchases of other products
    fun updateSubscriptionsFromNetwork(status: SubscriptionStatus) {
        // Example: a server status for A plus a local B and a non-local C gives [A, B] to save;
        // local entries with A's sku are dropped.
        val statuses = mutableListOf(status)
        subscriptions.forEach {
            if (it.isLocalPurchase && status.sku != it.sku) {
                statuses.add(it)
            }
        }
        scope.launch { database.subscriptionDao().saveStatuses(statuses) }
    }

    // region callbacks
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        scope.launch {
            // The id is read inside the coroutine and cleared only after syncPurchase finishes, so
            // the result is filtered by the product of the last successful launch.
            val filterProductId = pendingProductId
            filterProductId?.let {
                syncPurchase(it, billingResult, purchases)
                pendingProductId = null
            }
        }
    }

    fun clearUserSubscription() {
        // Launched without waiting, so callers may still read old rows right afterwards.
        scope.launch { database.subscriptionDao().deleteAll() }
    }

    // True when the latest stored subscription will not renew (cancelled, running until it expires)
    suspend fun isVipCancelled(): Boolean = getLatestSubscription()?.willRenew == false

    /**
     * Takes the first row loadStatus returns, or null when the table is empty.
     */
    suspend fun getLatestSubscription(): SubscriptionStatus? {
        val lastStatus = database.subscriptionDao().loadStatus()
        return lastStatus.firstOrNull()
    }
}

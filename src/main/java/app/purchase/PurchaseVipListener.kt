/*
 * Keeps a purchase dialog's controls in step with billing progress. A starting purchase shows an
 * overlay and spinner and locks the plan and buy buttons. Completion or error unlocks them, and
 * completion also logs analytics, marks the purchase and closes the dialog and activity.
 */
package app.purchase

import android.view.View
import app.billing.BillingManager
import app.analytics.AnalyticsHelper
import app.logging.Logger
import timber.log.Timber
import com.tp.inappbilling.ui.IapVpnActivity

class PurchaseVipListener(private val purchaseDialog : PurchaseVipDialog) :
    BillingManager.BillingListener {

    /**
     * Disabling the plan buttons, the buy button and the root layout blocks a second purchase or a
     * plan change while billing runs.
     */
    override fun onPurchaseStarted() {
        purchaseDialog.binding.imgOverLay.visibility = View.VISIBLE
        purchaseDialog.binding.progressBar.visibility = View.VISIBLE
        purchaseDialog.binding.subWeek.isEnabled = false
        purchaseDialog.binding.subMonth.isEnabled = false
        purchaseDialog.binding.subYear.isEnabled = false
        purchaseDialog.binding.btnGoVip.isEnabled = false
        purchaseDialog.binding.layoutRoot.isEnabled = false
    }

    override fun onPurchaseCompleted() {
        AnalyticsHelper.logEvent("e0_iap_purchase_success")
        // The plan event follows selectedProductId. An id outside these three logs only the
        // general success event.
        when (purchaseDialog.selectedProductId) {
            "com.gofast.produce.one_week" -> {
                AnalyticsHelper.logEvent("e0_iap_purchase_success_week")
            }
            "com.gofast.produce.one_month" -> {
                AnalyticsHelper.logEvent("e0_iap_purchase_success_monthly")
            }
            "com.gofast.produce.one_year" -> {
                AnalyticsHelper.logEvent("e0_iap_purchase_success_yearly")
            }
        }
        purchaseDialog.binding.layoutRoot.isEnabled = true
        purchaseDialog.binding.imgOverLay.visibility = View.GONE
        purchaseDialog.binding.progressBar.visibility = View.GONE
        purchaseDialog.binding.subWeek.isEnabled = true
        purchaseDialog.binding.subMonth.isEnabled = true
        purchaseDialog.binding.subYear.isEnabled = true
        purchaseDialog.binding.btnGoVip.isEnabled = true
        purchaseDialog.localStorage.setPurchased(true)
        purchaseDialog.dismiss()
        // The cast throws when the dialog has no IapVpnActivity host. The exception is only
        // logged, and the purchased flag and dismissal have already taken effect.
        try {
            (purchaseDialog.activity as IapVpnActivity).finish()
        } catch (e: Exception) {
            Logger.log(Timber.Forest, "[GoFastVPN_PurchaseVipDialog]", arrayOf(), 0, e.message.toString())
        }
    }

    /**
     * Unlocks the controls and hides the spinner, but leaves the dialog open and the purchased
     * flag unchanged.
     */
    override fun onPurchaseError(message: String) {
        purchaseDialog.binding.layoutRoot.isEnabled = true
        purchaseDialog.binding.imgOverLay.visibility = View.GONE
        purchaseDialog.binding.progressBar.visibility = View.GONE
        purchaseDialog.binding.subWeek.isEnabled = true
        purchaseDialog.binding.subMonth.isEnabled = true
        purchaseDialog.binding.subYear.isEnabled = true
        purchaseDialog.binding.btnGoVip.isEnabled = true
    }
}

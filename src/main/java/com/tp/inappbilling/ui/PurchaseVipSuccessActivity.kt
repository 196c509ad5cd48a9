/*
 * Shows the VIP purchase success screen, wiring the close, got-it and cancel-VIP buttons and
 * filling a subscription status line. The cancel button and the status text both depend on the
 * same cancel_vip flag in the GO_Fast_VPN preferences. When the flag is unset, the button is shown
 * and the text says the plan auto-renews and can be cancelled anytime. When it is set, the button
 * is hidden and the text is filled in asynchronously with the expiry date of the latest
 * subscription from BillingManager.
 */
package com.tp.inappbilling.ui

import android.os.Bundle
import kotlinx.coroutines.MainScope
import androidx.databinding.DataBindingUtil
import app.billing.BillingManager
import app.notify.setDebouncedClickListener
import app.purchase.CancelVipClickHandler
import app.purchase.HiltActivityBaseVip
import app.purchase2.GoogleSignOutClickListener
import app.purchase2.PolicyClickListener
import com.app.gofast.vpn.R
import com.app.gofast.vpn.databinding.ActivityPurchaseVipSuccessBinding
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

class PurchaseVipSuccessActivity : HiltActivityBaseVip() {

    lateinit var binding: ActivityPurchaseVipSuccessBinding
    @Inject
    lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {

        // Cho nội dung tràn dưới thanh trạng thái trong suốt
        window.decorView.systemUiVisibility =
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_vip_success)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener(PolicyClickListener(1, this))
        binding.btnGotIt.setOnClickListener(GoogleSignOutClickListener(1, this))

        val isVipCancelled = getSharedPreferences("GO_Fast_VPN", MODE_PRIVATE)
            .getBoolean("cancel_vip", false)
        if (!isVipCancelled) {
            binding.btnCancelVip.visibility = android.view.View.VISIBLE
            binding.btnCancelVip.setDebouncedClickListener(CancelVipClickHandler(this))
        } else {
            binding.btnCancelVip.visibility = android.view.View.GONE
        }

        if (!getSharedPreferences("GO_Fast_VPN", MODE_PRIVATE).getBoolean("cancel_vip", false)) {
            val txt = getString(R.string.plan_auto_renew) + " " + getString(R.string.cancel_anytime)
            binding.textSub.text = txt
        } else {
            // The subscription lookup runs in a main-thread coroutine, so the suspend call does
            // not block onCreate and the binding is updated on the UI thread. If no subscription
            // is returned, textSub keeps its layout text.
            MainScope().launch {
                billingManager.getLatestSubscription()?.let {
                    try {
                        val dateFormat = SimpleDateFormat(
                            "dd/MM/yyyy",
                            java.util.Locale.getDefault()
                        )
                        val strDate = dateFormat.format(java.util.Date(it.activeUntilMillisec))
                        // The day/month/year date fills the placeholder of vip_expried_on. Any
                        // format or lookup exception is printed and the text stays unchanged.
                        binding.textSub.text = String.format(getString(R.string.vip_expried_on), strDate)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }
}

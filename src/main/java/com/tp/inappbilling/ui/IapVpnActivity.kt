/*
 * Sets up a Hilt-injected screen whose layout comes from data binding and whose three clickable
 * views each get a listener object built with this activity.
 */
package com.tp.inappbilling.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.billing.BillingManager
import app.purchase.HiltIapVpnActivityBase
import app.purchase2.DialogDismissClickListener
import app.purchase2.VipClickListener
import app.purchase2.VipPurchaseClickListener
import com.app.gofast.vpn.R
import com.app.gofast.vpn.databinding.ActivityIapVpnBinding
import javax.inject.Inject

/** The VIP landing screen: benefits, "Go VIP" (opens the plans dialog), the policy link and close. */
class IapVpnActivity : HiltIapVpnActivityBase() {

    lateinit var binding: ActivityIapVpnBinding
    @Inject
    lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iap_vpn)

        // Each listener receives this activity and the same numeric argument; what a click does is
        // decided inside the listener, which can reach binding and billingManager through the
        // activity.
        binding.btnClose.setOnClickListener(VipClickListener(1, this))
        binding.textPolicy.setOnClickListener(VipPurchaseClickListener(1, this))
        binding.btnGoVip.setOnClickListener(DialogDismissClickListener(1, this))
    }
}

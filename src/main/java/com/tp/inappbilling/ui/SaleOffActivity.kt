/*
 * Builds a sale-offer screen by binding its layout and handing clicks and product-detail updates
 * to listener objects that each take this activity. The three offer lists are public fields those
 * objects can reach, and formatPrice turns one list into display text, giving an empty string
 * until that list has an entry.
 */
package com.tp.inappbilling.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.billing.BillingManager
import app.notify.setDebouncedClickListener
import app.permission.DialogResultListener
import app.purchase.HiltActivityBaseSaleOff
import app.purchase.SaleOffBuyLambda
import app.purchase.SaleOffCloseLambda
import app.purchase.SaleOffContinueLambda
import storage.LocalStorage
import com.android.billingclient.api.ProductDetails
import com.app.gofast.vpn.R
import com.app.gofast.vpn.databinding.DialogSaleOffBinding
import com.app.gofast.vpn.ui.main.MainViewModel
import javax.inject.Inject

/**
 * The sale-off offer as a screen: the yearly plan at the sale price of the user's tier (10% or
 * 20%), "buy", "continue" (plans or VIP status screen) and close.
 */
class SaleOffActivity : HiltActivityBaseSaleOff() {

    lateinit var binding: DialogSaleOffBinding
    @Inject
    lateinit var billingManager: BillingManager
    @Inject
    lateinit var storage: LocalStorage

    @JvmField
    val mainViewModel: Lazy<MainViewModel> = viewModels<MainViewModel>()

    // Offers of the yearly product by base plan: regular, 10% sale (sale1), 20% sale (sale2)
    @JvmField
    val baseYearDetails = ArrayList<ProductDetails.SubscriptionOfferDetails>()
    @JvmField
    val sale1Details = ArrayList<ProductDetails.SubscriptionOfferDetails>()
    @JvmField
    val sale2Details = ArrayList<ProductDetails.SubscriptionOfferDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_sale_off)

        binding.btnBuyVip.setDebouncedClickListener(SaleOffBuyLambda(this))
        binding.btnGoVip.setDebouncedClickListener(SaleOffContinueLambda(this))
        binding.btnClose.setDebouncedClickListener(SaleOffCloseLambda(this))
        // With this activity as lifecycle owner, updates arrive only while it is at least started
        // and the observer is removed when it is destroyed.
        billingManager.productDetailsLiveData.observe(this, DialogResultListener(2, this))
    }

    // Price of the offer's first paid phase (after a free or intro phase when the offer has one)
    fun formatPrice(list: ArrayList<ProductDetails.SubscriptionOfferDetails>): String {
        if (list.isEmpty()) return ""
        // Only the first offer of the list is read; a non-null offerId selects pricing phase 1, a
        // null one phase 0.
        val phaseIndex = if (list[0].offerId != null) 1 else 0
        return list[0].pricingPhases.pricingPhaseList[phaseIndex].formattedPrice
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

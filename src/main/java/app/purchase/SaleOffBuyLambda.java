/*
 * Buy-button handler for the sale-off screen. A subscribed user just closes the activity.
 * Otherwise, when both offer lists are loaded, it picks an offer list by the server tier and
 * starts the billing flow for the fixed product id with that offer's token and a
 * SaleOffBillingListener. If either list is empty, the tap does nothing.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

import com.app.gofast.vpn.ui.main.MainViewModel;
import com.tp.inappbilling.ui.SaleOffActivity;

public final class SaleOffBuyLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SaleOffActivity activity;

    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        if (!this.activity.getBillingManager().isSubscribed()) {
            SaleOffActivity saleOffActivity = this.activity;
            // Both lists must be non-empty even though only one is read, so a tap before both are
            // loaded is ignored without any message.
            if (!saleOffActivity.sale2Details.isEmpty() && !saleOffActivity.sale1Details.isEmpty()) {
                // Tier 5 picks the 10% offers (sale1) and any other tier the 20% ones (sale2). Only
                // the offer token of element 0 is passed on.
                String offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) (((MainViewModel) saleOffActivity.mainViewModel.getValue()).getServerTier() == 5 ? saleOffActivity.sale1Details : saleOffActivity.sale2Details).get(0)).getOfferToken();
                sd.Intrinsics.e("if (mainViewModel.getTyp…tSaleTwenty[0].offerToken", offerToken);
                saleOffActivity.getBillingManager().launchBillingFlow(saleOffActivity, "com.gofast.produce.one_year", offerToken, new SaleOffBillingListener(saleOffActivity));
            }
        } else {
            this.activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }

    public SaleOffBuyLambda(SaleOffActivity activity) {
        super(1);
        this.activity = activity;
    }
}

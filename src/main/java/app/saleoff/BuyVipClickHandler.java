/*
 * Click handler for the buy button: an already subscribed user just closes the dialog, while
 * anyone else starts a one-year subscription purchase with the first offer of the tier's sale
 * list, and a PurchaseListener reports progress back to the dialog.
 */
package app.saleoff;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.app.gofast.vpn.ui.main.MainViewModel;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuyVipClickHandler extends Lambda implements Function1 {
    public final SaleOffDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (View) obj);
        if (!this.dialog.getBillingManager().isSubscribed()) {
            SaleOffDialog saleOffDialog = this.dialog;
            // Both lists start empty, and nothing happens until both are filled, so a click before
            // then is ignored and the dialog stays open.
            if (!saleOffDialog.saleTenProducts.isEmpty() && !saleOffDialog.saleTwentyProducts.isEmpty()) {

                // A raw tier of 5 picks the twenty-percent offers; any other value picks the
                // ten-percent ones.
                ArrayList<ProductDetails.SubscriptionOfferDetails> saleProduct = ((MainViewModel) this.dialog.mainViewModel.getValue()).getServerTier() == 5 ? this.dialog.saleTwentyProducts : this.dialog.saleTenProducts;

                String offerToken = saleProduct
                        .get(SaleOffDialog.FIRST_OFFER_INDEX).getOfferToken();
                Intrinsics.e("if (mainViewModel.getTyp\u2026tSaleTwenty[0].offerToken", offerToken);
                this.dialog.getBillingManager().launchBillingFlow(this.dialog.requireActivity(), "com.gofast.produce.one_year", offerToken, new PurchaseListener(this.dialog));
            }
        } else {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public BuyVipClickHandler(SaleOffDialog saleOffDialog) {
        super(1);
        this.dialog = saleOffDialog;
    }
}

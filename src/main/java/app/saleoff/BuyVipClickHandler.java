package app.saleoff;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.app.gofast.vpn.ui.main.MainViewModel;

import java.util.ArrayList;

import id.k_2;

import rd.l_2;

import sd.i_2;
import sd.j;

public final class BuyVipClickHandler extends j implements l_2 {
    public final SaleOffDialog dialog;

    @Override
    public final Object j(Object obj) {
        i_2.f("it", (View) obj);
        if (!this.dialog.getBillingManager().isSubscribed()) {
            SaleOffDialog saleOffDialog = this.dialog;
            if (!saleOffDialog.saleTenProducts.isEmpty() && !saleOffDialog.saleTwentyProducts.isEmpty()) {

                ArrayList<ProductDetails.SubscriptionOfferDetails> saleProduct = ((MainViewModel) this.dialog.mainViewModel.getValue()).getServerTier() == 5 ? this.dialog.saleTwentyProducts : this.dialog.saleTenProducts;

                String offerToken = saleProduct
                        .get(SaleOffDialog.FIRST_OFFER_INDEX).getOfferToken();
                i_2.e("if (mainViewModel.getTyp\u2026tSaleTwenty[0].offerToken", offerToken);
                this.dialog.getBillingManager().launchBillingFlow(this.dialog.requireActivity(), "com.gofast.produce.one_year", offerToken, new PurchaseListener(this.dialog));
            }
        } else {
            this.dialog.dismiss();
        }
        return k_2.a;
    }

    public BuyVipClickHandler(SaleOffDialog saleOffDialog) {
        super(1);
        this.dialog = saleOffDialog;
    }
}

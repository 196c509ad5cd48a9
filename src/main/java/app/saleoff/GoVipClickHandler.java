/*
 * Click handler for the go-VIP link: it opens another screen depending on billing state, then
 * always closes the dialog.
 */
package app.saleoff;

import android.content.Intent;
import android.view.View;

import com.tp.inappbilling.ui.IapVpnActivity;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoVipClickHandler extends Lambda implements Function1 {
    public final SaleOffDialog dialog;

    public GoVipClickHandler(SaleOffDialog saleOffDialog) {
        super(1);
        this.dialog = saleOffDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (View) obj);
        // A user who can still buy goes to the purchase screen. Otherwise, once billing is ready,
        // the success screen opens. If neither holds, no screen opens.
        if (this.dialog.getBillingManager().canPurchase()) {
            SaleOffDialog saleOffDialog = this.dialog;
            saleOffDialog.startActivity(new Intent(saleOffDialog.requireActivity(), IapVpnActivity.class));
        } else if (this.dialog.getBillingManager().isBillingReady()) {
            SaleOffDialog saleOffDialog2 = this.dialog;
            saleOffDialog2.startActivity(new Intent(saleOffDialog2.requireActivity(), PurchaseVipSuccessActivity.class));
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

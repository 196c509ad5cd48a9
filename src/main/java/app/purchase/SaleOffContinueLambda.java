/*
 * Continue handler for the sale-off screen. It opens the purchase activity when the billing
 * manager reports that a purchase is possible, otherwise the VIP-success activity when billing is
 * ready, and in every case it finishes the sale-off screen.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Intent;
import android.view.View;

import com.tp.inappbilling.ui.IapVpnActivity;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;
import com.tp.inappbilling.ui.SaleOffActivity;

public final class SaleOffContinueLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SaleOffActivity activity;

    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        if (this.activity.getBillingManager().canPurchase()) {
            this.activity.startActivity(new Intent(this.activity, IapVpnActivity.class));
        } else if (this.activity.getBillingManager().isBillingReady()) {
            this.activity.startActivity(new Intent(this.activity, PurchaseVipSuccessActivity.class));
        }
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public SaleOffContinueLambda(SaleOffActivity activity) {
        super(1);
        this.activity = activity;
    }
}

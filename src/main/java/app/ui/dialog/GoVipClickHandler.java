package app.ui.dialog;

import android.view.View;

public final class GoVipClickHandler extends sd.j implements rd.l_2 {
    public final FreeTimeOutDialog dialog;

    public GoVipClickHandler(FreeTimeOutDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * The purchase screen opens only when canPurchase() is true. e0(false, false) runs either way.
     */
    @Override
    public final Object j(Object imgLight) {
        View view = (View) imgLight;
        // Gọi mở màn hình IAP (dùng BillingManager)
        if (this.dialog.billingManager.canPurchase()) {
            this.dialog.billingManager.openIapScreen(this.dialog.X());
        }
        this.dialog.e0(false, false);
        return id.k_2.a;
    }
}

package app.ui.dialog;

import kotlin.Unit;

public final class GoVipClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FreeTimeOutDialog dialog;

    public GoVipClickHandler(FreeTimeOutDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * The purchase screen opens only when getCanPurchase() is true. dismiss() runs either way.
     */
    @Override
    public final Object invoke(Object clickedView) {
        // Gọi mở màn hình IAP (dùng BillingManager)
        if (this.dialog.billingManager.canPurchase()) {
            this.dialog.billingManager.openIapScreen(this.dialog.requireActivity());
        }
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}

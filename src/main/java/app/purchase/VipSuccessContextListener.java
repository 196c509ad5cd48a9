package app.purchase;

import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

public final class VipSuccessContextListener implements d.b_2 {
    public final HiltActivityBaseVip activity;


    @Override
    public final void a() {
        HiltActivityBaseVip activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            VipSuccessInjector injector =
                    ((VipSuccessInjector) activity.b());
            PurchaseVipSuccessActivity successActivity =
                    (PurchaseVipSuccessActivity) activity;
            injector.inject(successActivity);
        }
    }

    public VipSuccessContextListener(HiltActivityBaseVip activity) {
        this.activity = activity;
    }
}

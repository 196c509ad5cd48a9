/*
 * Injects a PurchaseVipSuccessActivity once, when its context becomes available. The injected flag
 * is raised before the work so repeat callbacks do nothing. The component from generatedComponent
 * is cast to VipSuccessInjector, and the base is cast to PurchaseVipSuccessActivity, which fails
 * for any other subclass.
 */
package app.purchase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

public final class VipSuccessContextListener implements OnContextAvailableListener {
    public final HiltActivityBaseVip activity;


    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBaseVip activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            VipSuccessInjector injector =
                    ((VipSuccessInjector) activity.generatedComponent());
            PurchaseVipSuccessActivity successActivity =
                    (PurchaseVipSuccessActivity) activity;
            injector.inject(successActivity);
        }
    }

    public VipSuccessContextListener(HiltActivityBaseVip activity) {
        this.activity = activity;
    }
}

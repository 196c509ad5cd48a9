/*
 * Performs one-time Hilt member injection for a sale-off activity when its context becomes
 * available. The injected flag is set before injecting, so any later context callback skips the
 * work. The component is cast to SaleOffActivityInjector and the activity to SaleOffActivity, so
 * the base must be a SaleOffActivity at run time.
 */
package app.purchase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tp.inappbilling.ui.SaleOffActivity;

public final class SaleOffContextListener implements OnContextAvailableListener {
    public final HiltActivityBaseSaleOff activity;


    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBaseSaleOff activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            SaleOffActivityInjector injector =
                    ((SaleOffActivityInjector) activity.generatedComponent());
            SaleOffActivity saleOffActivity =
                    (SaleOffActivity) activity;
            injector.inject(saleOffActivity);
        }
    }

    public SaleOffContextListener(HiltActivityBaseSaleOff activity) {
        this.activity = activity;
    }
}

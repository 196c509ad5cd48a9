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
            SaleOffActivityCallback injector =
                    ((SaleOffActivityCallback) activity.generatedComponent());
            SaleOffActivity saleOffActivity =
                    (SaleOffActivity) activity;
            injector.onSaleOffSelected(saleOffActivity);
        }
    }

    public SaleOffContextListener(HiltActivityBaseSaleOff activity) {
        this.activity = activity;
    }
}

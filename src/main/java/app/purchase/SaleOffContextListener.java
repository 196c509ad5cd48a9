package app.purchase;

import com.tp.inappbilling.ui.SaleOffActivity;

public final class SaleOffContextListener implements d.b_2 {
    public final HiltActivityBaseSaleOff activity;


    @Override
    public final void a() {
        HiltActivityBaseSaleOff activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            SaleOffActivityCallback injector =
                    ((SaleOffActivityCallback) activity.b());
            SaleOffActivity saleOffActivity =
                    (SaleOffActivity) activity;
            injector.onSaleOffSelected(saleOffActivity);
        }
    }

    public SaleOffContextListener(HiltActivityBaseSaleOff activity) {
        this.activity = activity;
    }
}

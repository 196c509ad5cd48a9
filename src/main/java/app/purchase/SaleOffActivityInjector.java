/*
 * Injection entry for a SaleOffActivity, implemented by the component the activity casts.
 */
package app.purchase;

import com.tp.inappbilling.ui.SaleOffActivity;

/**
 * The activity component is cast to this interface to inject a SaleOffActivity.
 */
public interface SaleOffActivityInjector {
    void inject(SaleOffActivity saleOffActivity);
}

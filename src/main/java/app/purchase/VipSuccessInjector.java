/*
 * Injection entry point that fills the dependencies of a PurchaseVipSuccessActivity.
 */
package app.purchase;

import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

public interface VipSuccessInjector {
    void inject(PurchaseVipSuccessActivity purchaseVipSuccessActivity);
}

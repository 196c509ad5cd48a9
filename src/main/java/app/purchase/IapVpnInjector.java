/*
 * Injection entry point that fills the dependencies of an IapVpnActivity.
 */
package app.purchase;

import com.tp.inappbilling.ui.IapVpnActivity;

public interface IapVpnInjector {
    void inject(IapVpnActivity activity);
}

/*
 * Injection entry point that fills the dependencies of a PurchaseVipDialog.
 */
package app.purchase;

public interface ProductInfoDialogInjector {
    void inject(PurchaseVipDialog productInfoDialog);
}

/*
 * Entry point through which an injector receives a SaleOffDialog instance.
 */
package app.saleoff;

public interface SaleOffDialogInjector {

    void inject(SaleOffDialog dialog);

}

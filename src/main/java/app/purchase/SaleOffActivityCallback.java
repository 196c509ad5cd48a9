package app.purchase;

import com.tp.inappbilling.ui.SaleOffActivity;

/**
 * Receives the SaleOffActivity when a sale-off is selected.
 */
public interface SaleOffActivityCallback {
    void onSaleOffSelected(SaleOffActivity saleOffActivity);
}

/*
 * Billing callbacks for one purchase launched from the sale-off dialog: they show a blocking
 * overlay while the flow runs and record a completed purchase before closing.
 */
package app.saleoff;

import android.widget.Toast;

import com.app.gofast.vpn.R;

import app.billing.BillingManager;
import storage.LocalStorage;
import sd.Intrinsics;

public final class PurchaseListener implements BillingManager.BillingListener {
    public final SaleOffDialog dialog;

    public PurchaseListener(SaleOffDialog saleOffDialog) {
        this.dialog = saleOffDialog;
    }

    @Override
    public final void onPurchaseCompleted() {
        // Visibility 8 is GONE: the overlay and spinner are hidden and the layout is enabled again
        // before the dialog closes.
        this.dialog.getBinding().layoutOverlay.setVisibility(8);
        this.dialog.getBinding().progressBar.setVisibility(8);
        this.dialog.getBinding().layoutRoot.setEnabled(true);

        LocalStorage localStorage = this.dialog.localStorage;
        // The storage field must be set before a purchase completes; if it is still null, this
        // throws instead of marking the purchase.
        if (localStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localStorage");
            throw null;
        }
        localStorage.setPurchased(true);
        this.dialog.dismiss();
    }

    @Override
    public final void onPurchaseStarted() {
        // Visibility 0 is VISIBLE; the root is disabled so nothing else can be tapped while
        // billing runs.
        this.dialog.getBinding().layoutOverlay.setVisibility(0);
        this.dialog.getBinding().progressBar.setVisibility(0);
        this.dialog.getBinding().layoutRoot.setEnabled(false);
    }

    @Override
    public final void onPurchaseError(String message) {
        this.dialog.getBinding().layoutRoot.setEnabled(true);
        this.dialog.getBinding().layoutOverlay.setVisibility(8);
        this.dialog.getBinding().progressBar.setVisibility(8);
        Toast.makeText(this.dialog.requireActivity(), this.dialog.getString(R.string.subcription_failed_one), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Reacts to billing progress on the sale-off screen by toggling a blocking overlay. Start shows
 * the overlay and progress bar and disables the root layout. Completion and error both hide them
 * and re-enable the root. Completion also records the purchase in the activity's local storage and
 * finishes the activity. An error instead keeps the screen open and shows a short failure toast.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import app.billing.BillingManager;
import com.app.gofast.vpn.R;
import com.tp.inappbilling.ui.SaleOffActivity;
import storage.LocalStorage;

public final class SaleOffBillingListener implements BillingManager.BillingListener {
    public final SaleOffActivity activity;


    @Override
    public final void onPurchaseCompleted() {
        activity.getBinding().layoutOverlay.setVisibility(View.GONE);
        activity.getBinding().progressBar.setVisibility(View.GONE);
        activity.getBinding().layoutRoot.setEnabled(true);
        // Storage is checked only after the overlay is cleared. If storage is unset, the call
        // still throws before setPurchased and finish run, leaving the screen open but unblocked.
        LocalStorage localStorage = this.activity.storage;
        if (localStorage == null) {
            sd.Intrinsics.throwUninitializedPropertyAccessException("localStorage");
            throw null;
        }
        localStorage.setPurchased(true);
        this.activity.finish();
    }


    @Override
    public final void onPurchaseStarted() {
        activity.getBinding().layoutOverlay.setVisibility(View.VISIBLE);
        activity.getBinding().progressBar.setVisibility(View.VISIBLE);
        activity.getBinding().layoutRoot.setEnabled(false);
    }


    @Override
    public final void onPurchaseError(String errorMessage) {
        activity.getBinding().layoutRoot.setEnabled(true);
        activity.getBinding().layoutOverlay.setVisibility(View.GONE);
        activity.getBinding().progressBar.setVisibility(View.GONE);
        SaleOffActivity saleOffActivity = this.activity;
        Toast.makeText(saleOffActivity, saleOffActivity.getString(R.string.subcription_failed_one), Toast.LENGTH_SHORT).show();
    }

    public SaleOffBillingListener(SaleOffActivity activity) {
        this.activity = activity;
    }
}

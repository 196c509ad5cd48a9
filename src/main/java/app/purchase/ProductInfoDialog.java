/*
 * A Dialog that applies DialogPurchaseTheme to the given activity. It serves as the window that
 * PurchaseVipDialog creates in onCreateDialog.
 */
package app.purchase;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;

import com.app.gofast.vpn.R;

public final class ProductInfoDialog extends Dialog {
    public ProductInfoDialog(FragmentActivity activity) {
        super(activity, R.style.DialogPurchaseTheme);
    }

    // Back presses are ignored so the dialog cannot be dismissed this way.
    @Override
    public final void onBackPressed() {
    }
}

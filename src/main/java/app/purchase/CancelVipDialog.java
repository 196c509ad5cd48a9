/*
 * Dialog window for the cancel-VIP screen in the purchase dialog style; its empty onBackPressed
 * means the back key does not close it.
 */
package app.purchase;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;

import com.app.gofast.vpn.R;

public final class CancelVipDialog extends Dialog {
    @Override
    public final void onBackPressed() {
    }

    public CancelVipDialog(FragmentActivity activity) {
        super(activity, R.style.DialogPurchaseTheme);
    }
}

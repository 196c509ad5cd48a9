package app.purchase;

import android.app.Dialog;

import com.app.gofast.vpn.R;

/**
 * Back presses are swallowed, so only the dialog's own click handlers close it.
 */
public final class CancelVipDialog extends Dialog {
    @Override
    public final void onBackPressed() {
    }

    public CancelVipDialog(androidx.fragment.app.w_2 activity) {
        super(activity, R.style.DialogPurchaseTheme);
    }
}

package app.purchase;

import android.app.Dialog;

import com.app.gofast.vpn.R;

/**
 * Back presses are swallowed, so only the three buttons close this dialog.
 */
public final class EndOfVipDialog extends Dialog {
    @Override
    public final void onBackPressed() {
    }

    public EndOfVipDialog(androidx.fragment.app.w_2 activity) {
        super(activity, R.style.EndOfVip);
    }
}

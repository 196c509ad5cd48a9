/*
 * Dialog window for the end-of-VIP screen with the EndOfVip style; its empty onBackPressed means
 * the back key does not close it.
 */
package app.purchase;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;

import com.app.gofast.vpn.R;

public final class EndOfVipDialog extends Dialog {
    @Override
    public final void onBackPressed() {
    }

    public EndOfVipDialog(FragmentActivity activity) {
        super(activity, R.style.EndOfVip);
    }
}

/*
 * Plain platform dialog built on the given activity with the sale-off style, used as the window of
 * the sale-off fragment.
 */
package app.saleoff;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.app.gofast.vpn.R;

public final class BackBlockingDialog extends Dialog {
    public BackBlockingDialog(FragmentActivity activity) {
        super(activity, R.style.EndOfVip);
    }

    // Back presses are ignored; the dialog closes only through its own buttons.
    @Override
    public final void onBackPressed() {
    }
}

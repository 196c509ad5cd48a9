package app.permission;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.app.gofast.vpn.R;

/**
 * Uses the DialogPurchaseTheme style, and Back cannot close it.
 */
public final class ThemedDialog extends Dialog {

    public ThemedDialog(FragmentActivity activity) {
        super(activity, R.style.DialogPurchaseTheme);
    }

    // Back presses are ignored so the dialog stays open.
    @Override
    public final void onBackPressed() {
    }

}

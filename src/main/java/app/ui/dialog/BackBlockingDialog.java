/*
 * Dialog styled with ChooseServer whose empty back-press override stops the back key from closing
 * it.
 */
package app.ui.dialog;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.app.gofast.vpn.R;

public final class BackBlockingDialog extends Dialog {
    public BackBlockingDialog(FragmentActivity context) {
        super(context, R.style.ChooseServer);
    }

    @Override
    public void onBackPressed() {
        // Không làm gì cả => chặn back button
    }
}

package app.purchase;

import android.view.View;

/**
 * Tapping the root layout calls dismiss(), the same call the No button makes.
 */
public final class DismissOnClickListener implements View.OnClickListener {
    public final CancelVipDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissOnClickListener(CancelVipDialogFragment dialog) {
        this.dialog = dialog;
    }
}

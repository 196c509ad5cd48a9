package app.ratingdialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.purchase.PurchaseVipDialog;

import com.app.gofast.vpn.R;

/**
 * Shared click handler. The choice value picks the behaviour, and owner must be the matching
 * dialog type or the cast throws ClassCastException.
 */
public final class FeedbackOptionClickListener implements View.OnClickListener {
    public final int choice;
    public final DialogFragment owner;

    public FeedbackOptionClickListener(DialogFragment owner, int choice) {
        this.choice = choice;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (choice) {
            // Choice 0 toggles the second feedback option on a FeedbackDialog, using the same
            // parity rule as the first option.
            case 0: {
                FeedbackDialog dialog = (FeedbackDialog) owner;
                dialog.slowSpeedToggle++;
                if (dialog.slowSpeedToggle % 2 == 0) {
                    dialog.getBinding().tickTwo.setImageResource(R.drawable.ic_no_tick);
                } else {
                    dialog.getBinding().tickTwo.setImageResource(R.drawable.ic_tick);
                    dialog.getBinding().inputFeedback.setVisibility(View.VISIBLE);
                    dialog.getBinding().inputEmail.setVisibility(View.VISIBLE);
                }
                // Inputs hide only when options one to three are all cleared. The fourth option's
                // counter is not checked here.
                if (dialog.connectionIssueToggle % 2 == 0 && dialog.slowSpeedToggle % 2 == 0 && dialog.serverNotFoundToggle % 2 == 0) {
                    dialog.getBinding().inputFeedback.setVisibility(View.GONE);
                    dialog.getBinding().inputEmail.setVisibility(View.GONE);
                }
                return;
            }
            // Any other choice closes a PurchaseVipDialog without allowing state loss.
            default: {
                DialogFragment dialog = (PurchaseVipDialog) owner;
                dialog.dismiss();
                return;
            }
        }
    }
}

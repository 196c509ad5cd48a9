package app.ratingdialog;

import android.view.View;

import com.app.gofast.vpn.R;

/**
 * Toggles the first feedback option. The counter's parity is the selection: odd means ticked and
 * even means cleared, so repeated taps just flip it.
 */
public final class FeedbackOneToggleListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    public FeedbackOneToggleListener(FeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        FeedbackDialog dialog = this.dialog;
        dialog.connectionIssueToggle++;
        // Selecting shows the text and email inputs. Clearing leaves them visible unless all of
        // the first three options are now even.
        if (dialog.connectionIssueToggle % 2 == 0) {
            dialog.getBinding().tickOne.setImageResource(R.drawable.ic_no_tick);
        } else {
            dialog.getBinding().tickOne.setImageResource(R.drawable.ic_tick);
            dialog.getBinding().inputFeedback.setVisibility(View.VISIBLE);
            dialog.getBinding().inputEmail.setVisibility(View.VISIBLE);
        }
        // Hide the inputs again when none of the first three options is selected
        if (dialog.connectionIssueToggle % 2 == 0 && dialog.slowSpeedToggle % 2 == 0 && dialog.serverNotFoundToggle % 2 == 0) {
            dialog.getBinding().inputFeedback.setVisibility(View.GONE);
            dialog.getBinding().inputEmail.setVisibility(View.GONE);
        }
    }

}

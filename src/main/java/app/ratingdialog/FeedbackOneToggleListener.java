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
        FeedbackDialog this$0 = this.dialog;
        int i = FeedbackDialog.ZERO_INDEX;
        this$0.connectionIssueToggle++;
        // Selecting shows the text and email inputs. Clearing leaves them visible unless all of
        // the first three options are now even.
        if (this$0.connectionIssueToggle % 2 == 0) {
            this$0.getBinding().tickOne.setImageResource(R.drawable.ic_no_tick);
        } else {
            this$0.getBinding().tickOne.setImageResource(R.drawable.ic_tick);
            this$0.getBinding().inputFeedback.setVisibility(0);
            this$0.getBinding().inputEmail.setVisibility(0);
        }
        // Hide the inputs again when none of the first three options is selected
        if (this$0.connectionIssueToggle % 2 == 0 && this$0.slowSpeedToggle % 2 == 0 && this$0.serverNotFoundToggle % 2 == 0) {
            this$0.getBinding().inputFeedback.setVisibility(8);
            this$0.getBinding().inputEmail.setVisibility(8);
        }
    }

}

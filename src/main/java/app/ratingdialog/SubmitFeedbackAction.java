package app.ratingdialog;

import android.widget.Toast;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.ui.main.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.logging.Logger;

import timber.log.Timber;

/**
 * Submit handler for the feedback dialog. Any exception is logged and the dialog still closes.
 */
public final class SubmitFeedbackAction extends Lambda implements Function1 {
    public final FeedbackDialog dialog;

    public SubmitFeedbackAction(FeedbackDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        try {
            // Fills feedbackText so the emptiness check below sees the current inputs and ticked
            // options.
            dialog.buildFeedbackContent();
            // Empty means no text, no email and no ticked option. In that case the dialog stays
            // open and shows a toast.
            if (dialog.feedbackText.length() == 0) {
                Toast.makeText(dialog.requireContext(), R.string.must_choose_option, Toast.LENGTH_SHORT).show();
            } else {
                ((MainActivity) dialog.requireActivity()).sendFeedback(FeedbackDialog.buildFeedback(dialog));
                // Uses the activity's fragment manager so the thanks dialog outlives this one.
                new ThanksDialog().show(dialog.requireActivity().getSupportFragmentManager(), "ThanksDialog");
                dialog.dismiss();
            }
        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            Object[] objArr = new Object[0];
            Logger.log(Timber.Forest, "[GoFastVPN_SplashFragment]", objArr, 0, message);
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}

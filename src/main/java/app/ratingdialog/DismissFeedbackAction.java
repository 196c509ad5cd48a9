package app.ratingdialog;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlininternal.Lambda;

/**
 * Closes the feedback dialog without sending anything. The click argument is ignored.
 */
public final class DismissFeedbackAction extends Lambda implements Function1 {
    public final FeedbackDialog dialog;

    public DismissFeedbackAction(FeedbackDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

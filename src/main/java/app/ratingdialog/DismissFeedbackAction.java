package app.ratingdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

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

package app.ratingdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import storage.LocalStorage;

/**
 * "Bad" rating path. It marks feedback as shown, opens the feedback dialog, then closes this one.
 */
public final class OpenFeedbackAction extends Lambda implements Function1 {
    public final RatingDialog dialog;

    public OpenFeedbackAction(RatingDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        LocalStorage localStorage = dialog.localStorage;
        // Recorded before showing, so the mark is kept even if showing throws.
        localStorage.markFeedbackShown();
        new FeedbackDialog().show(dialog.requireActivity().getSupportFragmentManager(), "AnswersFeedbackDialog");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

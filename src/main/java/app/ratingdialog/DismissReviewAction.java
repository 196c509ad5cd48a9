package app.ratingdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Closes the review request dialog without asking for a review or opening the store.
 */
public final class DismissReviewAction extends Lambda implements Function1 {
    public final RequestRatingDialog dialog;

    public DismissReviewAction(RequestRatingDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

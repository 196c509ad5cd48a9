package app.ratingdialog;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlininternal.Lambda;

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

package app.ratingdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Cancel path. It closes the rating dialog and records nothing in local storage.
 */
public final class DismissRatingAction extends Lambda implements Function1 {
    public final RatingDialog dialog;

    public DismissRatingAction(RatingDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

package app.ratingdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.logging.Logger;

import timber.log.Timber;

/**
 * "Good" rating path, which hands off to RequestRatingDialog. If showing throws
 * IllegalStateException, the error is logged and this dialog still closes.
 */
public final class RateGoodAction extends Lambda implements Function1 {
    public final RatingDialog dialog;

    public RateGoodAction(RatingDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        try {
            new RequestRatingDialog().show(dialog.requireActivity().getSupportFragmentManager(), "RequestRatingDialog");
            dialog.dismiss();
        } catch (IllegalStateException e) {
            String message = String.valueOf(e.getMessage());
            Object[] objArr = new Object[0];
            Logger.log(Timber.Forest, "[GoFastVPN_SplashFragment]", objArr, 0, message);
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}

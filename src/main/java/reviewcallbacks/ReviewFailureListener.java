/*
 * Receives the failure of the in-app review task and only logs it, with the exception's message,
 * under the request-rating tag through Logger.
 */
package reviewcallbacks;

import com.google.android.gms.tasks.OnFailureListener;

import app.logging.Logger;

import timber.log.Timber;

/**
 * Failure of the in-app review flow; it holds no dialog, so the failure is only logged.
 */
public final class ReviewFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception e) {
        Logger.log(Timber.Forest, "[GoFastVPN_RequestRatingDialog]", new Object[0], 0, "review flow failed: " + e.getMessage());
    }
}

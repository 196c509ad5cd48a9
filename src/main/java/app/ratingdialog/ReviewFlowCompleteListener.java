/*
 * Completion listener for the in-app review task; it records through Logger, with a fixed tag,
 * whether the task itself succeeded, and changes no state.
 */
package app.ratingdialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.logging.Logger;

import timber.log.Timber;

/**
 * End of the in-app review flow. Play does not tell whether a review was left, so this only logs.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener {

    @Override
    public final void onComplete(Task task) {
        Logger.log(Timber.Forest, "[GoFastVPN_RequestRatingDialog]", new Object[0], 0, "review flow complete " + task.isSuccessful());
    }
}

package app.ratingdialog;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Requests review info from the Play Store service and passes the result to ReviewTaskListener.
 */
public final class RequestReviewAction extends Lambda implements Function1 {
    public final RequestRatingDialog dialog;

    public RequestReviewAction(RequestRatingDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        Task<ReviewInfo> reviewFlow;
        // If the dialog is not attached to an activity, no request is made.
        if (dialog.getActivity() == null) {
            return Unit.INSTANCE;
        }
        Context activity = dialog.requireActivity();
        // Prefers the application context so the review manager does not hold the activity.
        Context reviewContext = (activity.getApplicationContext() != null) ?
        activity.getApplicationContext() : activity;
        ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
        // Request the review flow from the Play Store service. Without the Play Store the task
        // fails; the listener treats this as a failure and opens the store page.
        reviewFlow = reviewManager.requestReviewFlow();
        reviewFlow.addOnCompleteListener(new ReviewTaskListener(dialog, reviewManager));
        return Unit.INSTANCE;
    }
}

package app.ratingdialog;

import android.content.Context;
import android.util.Log;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlininternal.Lambda;

import playcore.PlayCoreLogger;
import playcore.ServiceConnectionManager;
import playcore.ServiceRequestRunnable;

import review.ReviewFlowRequest;
import review.ReviewManagerImpl;
import review.ReviewService;
import review.ReviewUnavailableException;

import taskcallbacks.PendingTaskListener;

import tasks.CompletionSource;
import tasks.TaskImpl;
import tasks.Tasks;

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
    public final Object invoke(Object p1) {
        TaskImpl reviewFlow;
        // If the dialog is not attached to an activity, no request is made.
        if (dialog.getActivity() == null) {
            return Unit.INSTANCE;
        }
        Context appContext = dialog.requireActivity();
        // Prefers the application context so the review manager does not hold the activity.
        Context validContext = (appContext.getApplicationContext() != null) ?
        appContext.getApplicationContext() : appContext;
        ReviewManagerImpl reviewManager = new ReviewManagerImpl(new ReviewService(validContext));
        // Request the review flow from the Play Store service
        ReviewService service = reviewManager.reviewService;
        PlayCoreLogger logger = ReviewService.LOGGER;
        logger.log("requestInAppReview (%s)", service.packageName);
        // With no service connection, the task completes immediately with
        // ReviewUnavailableException. The listener treats this as a failure and opens the store
        // page.
        if (service.connection == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
            }
            reviewFlow = Tasks.forException(new ReviewUnavailableException());
        } else {
            CompletionSource source = new CompletionSource<>();
            ServiceConnectionManager connection = service.connection;
            ReviewFlowRequest request = new ReviewFlowRequest(service, source, source);
            synchronized (connection.lock) {
                // The source is registered under the lock before the request is posted, so it is
                // tracked before the request can finish.
                connection.pendingTasks.add(source);
                source.task.addOnCompleteListener(new PendingTaskListener(connection, source, 1));
            }
            synchronized (connection.lock) {
                // Counts requests on the connection. A previous count above zero only logs that
                // the service is already connected.
                if (connection.connectionCount.getAndIncrement() > 0) {
                    PlayCoreLogger connectionLogger = connection.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", args));
                    }
                }
            }
            ServiceRequestRunnable runnable = new ServiceRequestRunnable(connection, source, request);
            connection.getHandler().post(runnable);
            reviewFlow = source.task;
        }
        // Both branches end here, so the unavailable case also reaches the store-page fallback.
        reviewFlow.addOnCompleteListener(new ReviewTaskListener(dialog, reviewManager));
        return Unit.INSTANCE;
    }
}

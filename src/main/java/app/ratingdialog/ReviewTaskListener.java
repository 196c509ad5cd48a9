package app.ratingdialog;

import reviewcallbacks.ReviewFailureListener;

import review.ReviewInfo;
import review.ReviewManagerImpl;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import utils.CoroutineUtils;

/**
 * Handles the result of the review-info request. On failure or any exception, it falls back to
 * opening the store page and closing.
 */
public final class ReviewTaskListener implements OnCompleteListener {
    public final RequestRatingDialog owner;
    public final ReviewManagerImpl reviewManager;

    public ReviewTaskListener(RequestRatingDialog owner, ReviewManagerImpl reviewManager) {
        this.owner = owner;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        RequestRatingDialog this$0 = this.owner;
        ReviewManagerImpl this$1 = this.reviewManager;
        // If the activity is gone, nothing happens, because requireActivity below would throw.
        if (this$0.getActivity() == null) return;
        try {
            if (task.isSuccessful()) {
                Object resultObj = task.getResult();
                TaskImpl reviewTask = this$1.launchReviewFlow(this$0.requireActivity(), (ReviewInfo) resultObj);
                reviewTask.addOnCompleteListener(new ReviewFlowCompleteListener());
                ReviewFailureListener listener = new ReviewFailureListener();
                reviewTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
                // While the flow task is still pending, this returns and leaves the dialog open.
                // Only an already complete flow falls through to the store page.
                if (!reviewTask.isComplete() || this$0.getActivity() == null) {
                    return;
                }
            }
            CoroutineUtils.openStorePage(this$0.requireActivity().getPackageName());
            this$0.dismissInternal(false, false);
        } catch (Exception e) {
            CoroutineUtils.openStorePage(this$0.requireActivity().getPackageName());
            this$0.dismissInternal(false, false);
        }
    }
}

package app.ratingdialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import reviewcallbacks.ReviewFailureListener;

import utils.StoreUtils;

/**
 * Handles the result of the review-info request. On failure or any exception, it falls back to
 * opening the store page and closing.
 */
public final class ReviewTaskListener implements OnCompleteListener {
    public final RequestRatingDialog owner;
    public final ReviewManager reviewManager;

    public ReviewTaskListener(RequestRatingDialog owner, ReviewManager reviewManager) {
        this.owner = owner;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        RequestRatingDialog this$0 = this.owner;
        ReviewManager this$1 = this.reviewManager;
        // If the activity is gone, nothing happens, because requireActivity below would throw.
        if (this$0.getActivity() == null) return;
        try {
            if (task.isSuccessful()) {
                Object resultObj = task.getResult();
                Task<Void> reviewTask = this$1.launchReviewFlow(this$0.requireActivity(), (ReviewInfo) resultObj);
                reviewTask.addOnCompleteListener(new ReviewFlowCompleteListener());
                ReviewFailureListener listener = new ReviewFailureListener();
                reviewTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
                // While the flow task is still pending, this returns and leaves the dialog open.
                // Only an already complete flow falls through to the store page.
                if (!reviewTask.isComplete() || this$0.getActivity() == null) {
                    return;
                }
            }
            StoreUtils.openStorePage(this$0.requireActivity().getPackageName());
            this$0.dismiss();
        } catch (Exception e) {
            StoreUtils.openStorePage(this$0.requireActivity().getPackageName());
            this$0.dismiss();
        }
    }
}

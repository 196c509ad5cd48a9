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
        RequestRatingDialog dialog = this.owner;
        ReviewManager manager = this.reviewManager;
        // If the activity is gone, nothing happens, because requireActivity below would throw.
        if (dialog.getActivity() == null) return;
        try {
            if (task.isSuccessful()) {
                Object reviewInfo = task.getResult();
                Task<Void> reviewTask = manager.launchReviewFlow(dialog.requireActivity(), (ReviewInfo) reviewInfo);
                reviewTask.addOnCompleteListener(new ReviewFlowCompleteListener());
                ReviewFailureListener listener = new ReviewFailureListener();
                reviewTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
                // While the flow task is still pending, this returns and leaves the dialog open.
                // Only an already complete flow falls through to the store page.
                if (!reviewTask.isComplete() || dialog.getActivity() == null) {
                    return;
                }
            }
            StoreUtils.openStorePage(dialog.requireActivity().getPackageName());
            dialog.dismiss();
        } catch (Exception e) {
            StoreUtils.openStorePage(dialog.requireActivity().getPackageName());
            dialog.dismiss();
        }
    }
}

/*
 * Rating-prompt dialog whose two buttons hand off to RequestReviewAction and DismissReviewAction.
 */
package app.ratingdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import app.notify.ViewClickKt;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogRequestReviewBinding;

/**
 * Second step of the good-rating path: yes asks Play for the in-app review, no just closes.
 */
public final class RequestRatingDialog extends DialogFragment {
    /**
     * Public and set in onCreateView; null before the view is created.
     */
    public DialogRequestReviewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DialogRequestReviewBinding.inflate(inflater, container, false);

        AppCompatButton yesButton = binding.btnYes;
        ViewClickKt.setDebouncedClickListener(yesButton, new RequestReviewAction(this));

        AppCompatButton noButton = binding.btnNo;
        ViewClickKt.setDebouncedClickListener(noButton, new DismissReviewAction(this));

        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        // Theme shared with ThanksDialog, applied by DialogFragment when it builds the dialog.
        return R.style.DialogRatingTheme;
    }
}

package app.ratingdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.notify.ViewClickKt;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogOpenRatingProcessBinding;

import java.util.Arrays;

import storage.LocalStorage;

/**
 * First step of the rating flow. Bad leads to feedback, good leads to the review request, and
 * cancel just closes.
 */
public final class RatingDialog extends HiltRatingBaseDialog {
    public DialogOpenRatingProcessBinding binding;
    /**
     * Injected through the base class on attach. It is read when the bad button is tapped.
     */
    public LocalStorage localStorage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogOpenRatingProcessBinding.inflate(inflater, container, false);

        TextView titleView = binding.txtTitle;
        String titleTemplate = getString(R.string.rate_tile);
        // The title template takes exactly one argument, the app name.
        String formattedTitle = String.format(titleTemplate, Arrays.copyOf(new Object[]{getString(R.string.app_name)}, 1));
        titleView.setText(formattedTitle);

        // Rating selection handlers
        ConstraintLayout badButton = binding.btnBad;
        ViewClickKt.setDebouncedClickListener(badButton, new OpenFeedbackAction(this));

        ConstraintLayout goodButton = binding.btnGood;
        ViewClickKt.setDebouncedClickListener(goodButton, new RateGoodAction(this));

        AppCompatTextView cancelButton = binding.btnCancel;
        ViewClickKt.setDebouncedClickListener(cancelButton, new DismissRatingAction(this));

        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.DialogRatingTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // The theme id is reused as the window animation style, the same as in FeedbackDialog.
            layoutParams.windowAnimations = R.style.DialogRatingTheme;
        }
        return dialog;
    }

    public final DialogOpenRatingProcessBinding getBinding() {
        return binding;
    }
}

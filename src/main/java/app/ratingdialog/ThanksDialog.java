/*
 * Thank-you dialog with a single button that dismisses it, styled with the rating theme.
 */
package app.ratingdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.notify.ViewClickKt;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogThankYouBinding;

import kotlin.Unit;

/**
 * Shown after the feedback form is sent; its one button closes it.
 */
public final class ThanksDialog extends DialogFragment {
    public DialogThankYouBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogThankYouBinding.inflate(inflater, container, false);
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        ViewClickKt.setDebouncedClickListener(binding.btnYes, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        // Same style as RequestRatingDialog, so the steps of the rating path look alike.
        return R.style.DialogRatingTheme;
    }
}

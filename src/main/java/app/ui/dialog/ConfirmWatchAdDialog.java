/*
 * Presents a three-button choice as a DialogFragment and reports two of the outcomes through a
 * Callback set by the caller. The view binding is inflated in onCreateView, and the buttons are
 * wired in onViewCreated, which depends on that binding already existing.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogConfirmWatchAdBinding;

import app.notify.ViewClickKt;
import kotlin.Unit;

/**
 * Asks whether to watch a rewarded ad before connecting. "Watch ad" confirms, "Buy VIP" cancels
 * (the caller opens the purchase screen); the close icon only dismisses.
 */
public final class ConfirmWatchAdDialog extends DialogFragment {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Plain field set after construction; a fragment rebuilt by the system comes back with it
     * null, and then both buttons just dismiss.
     */
    public Callback callback;

    public DialogConfirmWatchAdBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogConfirmWatchAdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each handler dismisses before calling back, and returns Unit because the debounced
        // listener takes a Kotlin function.
        ViewClickKt.setDebouncedClickListener(binding.btnWatchAd, it -> {
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
            return Unit.INSTANCE;
        });
        ViewClickKt.setDebouncedClickListener(binding.btnBuyVip, it -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
            return Unit.INSTANCE;
        });
        ViewClickKt.setDebouncedClickListener(binding.ivClose, it -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getTheme() {
        return R.style.ChooseServer;
    }
}

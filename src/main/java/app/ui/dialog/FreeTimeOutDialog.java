/*
 * Dialog fragment with a Go VIP button, a back icon and a No thanks button, each wired through a
 * debounced listener to a handler that dismisses it. onCreateDialog returns a BackBlockingDialog,
 * so the back key cannot close it and only those controls can. Each time the fragment resumes, it
 * resets the free time in LocalStorage and increments the stored free-time counter.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.billing.BillingManager;
import app.notify.ViewClickKt;
import app.logging.Logger;
import storage.LocalStorage;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogFreeTimeOutBinding;

import timber.log.Timber;

public final class FreeTimeOutDialog extends FreeTimeDialogHiltBase {
    public DialogFreeTimeOutBinding binding;
    /**
     * Read by GoVipClickHandler to check canPurchase and open the purchase screen.
     */
    public BillingManager billingManager;
    /**
     * Used in onResume; a null value there raises an exception that the try block catches and
     * logs.
     */
    public LocalStorage localStorage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFreeTimeOutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DialogFreeTimeOutBinding binding = this.binding;
        // Go VIP
        AppCompatTextView btnGoVip = binding.btnGoVip;
        ViewClickKt.setDebouncedClickListener(btnGoVip, new GoVipClickHandler(this));
        // Back
        AppCompatImageView ivBack = binding.ivBack;
        ViewClickKt.setDebouncedClickListener(ivBack, new BackClickHandler(this));
        // No thanks
        AppCompatTextView btnNoThanks = binding.btnNoThanks;
        ViewClickKt.setDebouncedClickListener(btnNoThanks, new NoThanksClickHandler(this));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.requireActivity();
        // The returned dialog is a BackBlockingDialog, configured here. requireActivity()'s result
        // becomes its context.
        Dialog dialog = new BackBlockingDialog(activity);
        Window window = dialog.getWindow();
        // getWindow can return null, so both the window and its attributes are checked before the
        // animation is set.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.ChooseServer;
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so leaving and returning counts again; a stored count of 3
            // becomes 4, then 5.
            localStorage.resetFreeTime();
            localStorage.setFreeTimeCount(localStorage.getFreeTimeCount() + 1);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so the logger always
            // receives a string.
            String message = String.valueOf(e.getMessage());
            Logger.logError(Timber.Forest, "[GoFastVPN_FreeTimeOutDialog]", new Object[0], 0, message);
        }
    }

    @Override
    public int getTheme() {
        return R.style.ChooseServer;
    }
}

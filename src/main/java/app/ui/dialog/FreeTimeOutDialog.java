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
import androidx.fragment.app.w_2;

import app.billing.BillingManager;
import app.notify.ViewClickKt;
import logging.Logger;
import storage.LocalStorage;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogFreeTimeOutBinding;

/**
 * Shown when free time runs out. Back presses are blocked, so the only ways out are its three
 * buttons.
 */
public final class FreeTimeOutDialog extends FreeTimeDialogHiltBase {
    public DialogFreeTimeOutBinding binding;
    public BillingManager billingManager;
    public LocalStorage localStorage;

    @Override
    public View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFreeTimeOutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void S(View view) {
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
    public Dialog g0(Bundle savedInstanceState) {
        Dialog dialog = super.g0(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.ChooseServer;
        }
        w_2 activity = this.X();
        // The returned dialog is a new BackBlockingDialog, not the one configured above. X()'s
        // result becomes its context.
        return new BackBlockingDialog(activity);
    }

    @Override
    public void O() {
        W = true;
        // The reset runs first. If it throws, the count is not incremented, and the error is only
        // logged.
        try {
            localStorage.resetFreeTime();
            localStorage.setFreeTimeCount(localStorage.getFreeTimeCount() + 1);
        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            Logger.logError(af.a_2.a, "[GoFastVPN_FreeTimeOutDialog]", new Object[0], 0, message);
        }
    }

    @Override
    public int f0() {
        return R.style.ChooseServer;
    }
}

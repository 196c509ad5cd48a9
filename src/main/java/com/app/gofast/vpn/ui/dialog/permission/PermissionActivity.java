/*
 * Shows a full-screen prompt asking for a permission, with a request button and a cancel button
 * that both use debounced click listeners. The back key is ignored, so the user leaves through one
 * of the buttons. On destroy it counts how many times the prompt has closed. On the first close
 * where neither permissionRequested nor settingsOpened is set, it resets that count and reports
 * the dismissal to storage.
 */
package com.app.gofast.vpn.ui.dialog.permission;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.CallbackAdapter;

import app.notify.ViewClickKt;

import app.permission.FinishClickHandler;
import app.permission.HiltPermissionActivityBase;
import app.permission.PermissionActivityClickHandler;

import com.app.gofast.vpn.databinding.DialogNotificationPermissionBinding;

import storage.LocalStorage;

import sd.Intrinsics;

public final class PermissionActivity extends HiltPermissionActivityBase {
    public final ActivityResultLauncher<String> permissionLauncher;
    public DialogNotificationPermissionBinding binding;
    public boolean permissionRequested;
    public boolean settingsOpened;
    public LocalStorage storage;

    /**
     * The launcher is registered in the constructor because registerForActivityResult must be
     * called before the activity reaches the STARTED state.
     */
    public PermissionActivity() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ActivityResultLauncher<String> launcher = registerForActivityResult(contract, new CallbackAdapter(this));
        this.permissionLauncher = launcher;
    }

    /**
     * Throws UninitializedPropertyAccessException while storage has not been assigned, and this
     * includes calls made from onDestroy.
     */
    public final LocalStorage getStorage() {
        LocalStorage localStorage = this.storage;
        if (localStorage != null) {
            return localStorage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storage");
        throw null;
    }

    /**
     * Doing nothing here drops the back press, so the back key never finishes the activity.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogNotificationPermissionBinding dialogNotificationPermissionBindingInflate = DialogNotificationPermissionBinding.inflate(getLayoutInflater());
        Intrinsics.e("inflate(layoutInflater)", dialogNotificationPermissionBindingInflate);
        this.binding = dialogNotificationPermissionBindingInflate;
        setContentView(dialogNotificationPermissionBindingInflate.getRoot());
        DialogNotificationPermissionBinding dialogNotificationPermissionBinding = this.binding;
        if (dialogNotificationPermissionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton appCompatButton = dialogNotificationPermissionBinding.btnRequest;
        Intrinsics.e("binding.btnRequest", appCompatButton);
        ViewClickKt.setDebouncedClickListener(appCompatButton, new PermissionActivityClickHandler(this));
        DialogNotificationPermissionBinding dialogNotificationPermissionBinding2 = this.binding;
        if (dialogNotificationPermissionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView = dialogNotificationPermissionBinding2.btnCancel;
        Intrinsics.e("binding.btnCancel", appCompatTextView);
        ViewClickKt.setDebouncedClickListener(appCompatTextView, new FinishClickHandler(this));
    }

    @Override
    public final void onDestroy() {
        LocalStorage storage = getStorage();
        // For example, a count of 0 becomes 1, and if the user only cancelled and the dialog is
        // not done, the count goes back to 0 and onPermissionDialogDismissed runs, so the next
        // close again counts as the first. A count that was already 1 becomes 2, and nothing is
        // reset.
        storage.setPermissionDialogCount(storage.getPermissionDialogCount() + 1);
        if (getStorage().getPermissionDialogCount() == 1 && !this.permissionRequested && !this.settingsOpened && !getStorage().isPermissionDialogDone()) {
            getStorage().setPermissionDialogCount(0);
            getStorage().onPermissionDialogDismissed();
        }

        super.onDestroy();
    }
}

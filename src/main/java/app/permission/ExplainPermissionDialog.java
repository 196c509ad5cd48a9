/*
 * A dialog fragment that explains the notification permission. It shows a themed dialog that
 * ignores back presses and records in LocalStorage that it was shown. It also wires two debounced
 * buttons: cancel dismisses the dialog, and the permission button requests the permission through
 * permissionLauncher. storage must be assigned before onCreateView runs, because getStorage fails
 * otherwise.
 */
package app.permission;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.notify.ViewClickKt;
import storage.LocalStorage;
import app.ui.observers.ResultCallback;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogExplainPermissionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ExplainPermissionDialog extends HiltExplainDialogBase {


    public DialogExplainPermissionBinding binding;
    public LocalStorage storage;

    /**
     * Registering in a field initializer happens during construction, which meets the Activity
     * Result API rule that registration must come before the fragment is created.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(2, this));


    @Override
    public final int getTheme() {
        return R.style.DialogPurchaseTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        WindowManager.LayoutParams attributes;
        // ThemedDialog uses the same style resource as getTheme, so the theme and the window
        // animation stay consistent.
        Dialog dialog = new ThemedDialog(requireActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        // When the dialog has no window, the animation setup is skipped and the dialog is still
        // returned.
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogPurchaseTheme;
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sd.Intrinsics.f("inflater", inflater);
        DialogExplainPermissionBinding inflate = DialogExplainPermissionBinding.inflate(inflater, container, false);
        sd.Intrinsics.e("inflate(inflater, container, false)", inflate);
        this.binding = inflate;
        LocalStorage storage = getStorage();
        // The shown flag is recorded each time the view is inflated, before any button can be
        // pressed.
        storage.markExplainDialogShown();

        DialogExplainPermissionBinding binding = this.binding;
        DialogExplainPermissionBinding dialogExplainPermissionBinding = null;
        if (binding == null) {
            sd.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView btnCancel = binding.btnCancel;
        sd.Intrinsics.e("binding.btnCancel", btnCancel);
        // The cancel handler only dismisses the dialog. The permission handler leaves the dialog
        // open after launching the request.
        ViewClickKt.setDebouncedClickListener(btnCancel, new CancelClickHandler(this));

        DialogExplainPermissionBinding binding2 = this.binding;
        if (binding2 == null) {
            sd.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton btnPermission = binding2.btnPermission;
        sd.Intrinsics.e("binding.btnPermission", btnPermission);
        ViewClickKt.setDebouncedClickListener(btnPermission, new PermissionClickHandler(this));


        DialogExplainPermissionBinding binding3 = this.binding;
        if (binding3 != null) {
            dialogExplainPermissionBinding = binding3;
        } else {
            sd.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The root of the inflated binding becomes the fragment's view, and the binding stays in
        // the field for later access.
        return dialogExplainPermissionBinding.getRoot();
    }

    /**
     * If storage is null, no value is returned: either the sd.Intrinsics call throws or the throw
     * null that follows it does.
     */
    public final LocalStorage getStorage() {
        LocalStorage localStorage = this.storage;
        if (localStorage != null) {
            return localStorage;
        }
        sd.Intrinsics.throwUninitializedPropertyAccessException("storage");
        throw null;
    }
}

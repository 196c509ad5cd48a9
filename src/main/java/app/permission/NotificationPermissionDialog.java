/*
 * Shows a dialog asking for the notification permission and records which of its two buttons was
 * tapped. The request button starts a permission request whose result goes to
 * DialogResultListener, while the cancel button just closes the dialog. When the dialog is
 * destroyed, onDestroy uses those flags and LocalStorage counters to decide whether to reset the
 * show count and ask for a retry.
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

import com.app.gofast.vpn.databinding.DialogNotificationPermissionBinding;

import storage.LocalStorage;

import app.notify.ViewClickKt;

/**
 * Asks for POST_NOTIFICATIONS and records which button was used, so onDestroy() can tell a close without
 * any choice from a tap.
 */
public final class NotificationPermissionDialog extends
        HiltNotificationPermissionDialogBase {

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Null until onCreateView runs.
     */
    public DialogNotificationPermissionBinding binding;

    /**
     * This class never assigns it; getStorage() returns the field as it is.
     */
    public LocalStorage storage;

    /**
     * Set by the request button and read in onDestroy().
     */
    public boolean requestClicked;

    /**
     * Set by CancelClickListener and read in onDestroy().
     */
    public boolean cancelClicked;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        boolean addToRoot = false;
        // addToRoot is false because the fragment attaches the returned root view itself.
        DialogNotificationPermissionBinding binding = DialogNotificationPermissionBinding.inflate(inflater, container, addToRoot);
        this.binding = binding;
        AppCompatButton btnRequest = binding.btnRequest;
        // Both buttons use debounced click listeners, which each receive this dialog so they can
        // set its flags.
        ViewClickKt.setDebouncedClickListener(btnRequest, new RequestPermissionClick(this));
        DialogNotificationPermissionBinding binding1 = this.binding;
        AppCompatTextView btnCancel = binding1.btnCancel;
        ViewClickKt.setDebouncedClickListener(btnCancel, new CancelClickListener(this));
        DialogNotificationPermissionBinding binding2 = this.binding;
        View root = binding2.getRoot();
        return root;
    }

    @Override
    public final void onDestroy() {
        LocalStorage storage = this.getStorage();
        // Increments the show count and reads it back; at 0 → 1, with no button tapped and no user
        // dismissal recorded, the count goes back to 0 and a retry is requested, so the next show
        // counts as first again, while 1 → 2 changes nothing more.
        int dialogShowCount = storage.getDialogShowCount();
        storage.setDialogShowCount(dialogShowCount + 1);
        LocalStorage storage2 = getStorage();
        int dialogShowCount2 = storage2.getDialogShowCount();
        if (dialogShowCount2 == 1 && !requestClicked && !cancelClicked && !getStorage().wasDismissedByUser()) {
            getStorage().setDialogShowCount(0);
            getStorage().requestRetry();
        }
        // Runs after the storage updates so the flags and counters are read before the fragment is
        // torn down.
        super.onDestroy();
    }

    @Override
    public final int getTheme() {
        // The same style serves as the dialog theme and, in onCreateDialog, as the window
        // animation.
        return com.app.gofast.vpn.R.style.PermissionDialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr;
        // With no window there are no attributes, and the animation is simply left unset.
        if (window != null) {
            attr = window.getAttributes();
        } else {
            attr = null;
        }
        if (attr != null) {
            attr.windowAnimations = com.app.gofast.vpn.R.style.PermissionDialog;
        }
        return dialog;
    }

    public final LocalStorage getStorage() {
        LocalStorage storage = this.storage;
        return storage;
    }

    public NotificationPermissionDialog() {
        ActivityResultContracts.RequestPermission contract =
                new ActivityResultContracts.RequestPermission();
        // Type 0 with this dialog as owner sends the permission result to the dialog branch of
        // DialogResultListener.
        permissionLauncher = registerForActivityResult(contract,
                 new DialogResultListener(0, this));
    }
}

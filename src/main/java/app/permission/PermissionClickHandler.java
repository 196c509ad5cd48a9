/*
 * Click callback for the explain dialog's permission button. On API 33 and above it requests
 * POST_NOTIFICATIONS through the dialog's launcher unless the permission is already granted, in
 * which case it only logs. Unlike the activity's handler, it sets no flag and leaves the dialog
 * open.
 */
package app.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PermissionClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ExplainPermissionDialog fragment;

    public PermissionClickHandler(ExplainPermissionDialog explainPermissionDialog) {
        super(1);
        this.fragment = explainPermissionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        // POST_NOTIFICATIONS became a runtime permission in API 33, so on older versions a click
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ExplainPermissionDialog explainPermissionDialog = this.fragment;
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            int permissionState = ContextCompat.checkSelfPermission(explainPermissionDialog.requireContext(), "android.permission.POST_NOTIFICATIONS");
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                // The launch result goes to the callback registered with the launcher in the
                // dialog.
                explainPermissionDialog.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                Object[] args = new Object[0];
                Logger.log(Timber.Forest, "[GoFastVPN_ExplainDialog]", args, 0, "PERMISSION_GRANTED");
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}

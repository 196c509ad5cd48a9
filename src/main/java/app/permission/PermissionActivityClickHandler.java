/*
 * Click callback for PermissionActivity's permission button. It marks that a request was attempted
 * and, on API 33 and above, requests POST_NOTIFICATIONS through the activity's launcher unless the
 * permission is already granted, in which case it only logs.
 */
package app.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.logging.Logger;

import com.app.gofast.vpn.ui.dialog.permission.PermissionActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PermissionActivityClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PermissionActivity activity;

    public PermissionActivityClickHandler(PermissionActivity permissionActivity) {
        super(1);
        this.activity = permissionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        PermissionActivity permissionActivity = this.activity;
        // This flag is set on every click, even below API 33 where nothing is requested.
        permissionActivity.permissionRequested = true;
        // POST_NOTIFICATIONS became a runtime permission in API 33, so older versions skip the
        // check and the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                permissionActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                Object[] args = new Object[0];
                // Here the permission is already granted, so no request is launched and the click
                // is only logged.
                Logger.log(Timber.Forest, "[GoFastVPN_PermissionActivity]", args, 0, "PERMISSION_GRANTED");
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}

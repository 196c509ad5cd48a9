/*
 * Handles the request button: marks the tap on the dialog, then on Android 13 and later either
 * launches the notification permission request or only logs that it is already granted.
 */
package app.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.logging.Logger;

import timber.log.Timber;

public final class RequestPermissionClick extends Lambda implements Function1 {

    public final NotificationPermissionDialog dialog;

    @Override
    public final Object invoke(Object view) {
        NotificationPermissionDialog dialog = this.dialog;
        // Set before the SDK check, so onDestroy() counts the tap even when no request is made.
        dialog.requestClicked = true;
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so on earlier versions
        // nothing is requested and only the flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean isGranted;
            if (ContextCompat.checkSelfPermission(
                    dialog.requireContext(), "android.permission.POST_NOTIFICATIONS")
                    == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            } else {
                isGranted = false;
            }
            if (!isGranted) {
                // The result comes back through DialogResultListener.onActivityResult, which
                // dismisses the dialog.
                dialog.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                // When permission is already granted, the tap only logs and the dialog stays open.
                Object[] logObjArr = new Object[0];
                Logger.log(Timber.Forest, "[GoFastVPN_PermissionDialog]",
                        logObjArr, 0, "PERMISSION_GRANTED");
            }
        }
        // Function1 requires a return value, so Unit is returned.
        Unit unit = Unit.INSTANCE;

        return unit;
    }

    public RequestPermissionClick(NotificationPermissionDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}

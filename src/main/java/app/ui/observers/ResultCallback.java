package app.ui.observers;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.logging.Logger;
import app.permission.ExplainPermissionDialog;

import timber.log.Timber;

/**
 * Result of the permission request launched from the explain dialog (type 2, target the
 * ExplainPermissionDialog). A denial the system will no longer ask about opens the app's settings
 * page; the dialog closes either way.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final int type;
    public final Object target;

    public ResultCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        ExplainPermissionDialog dialog = (ExplainPermissionDialog) this.target;
        if (!granted && !dialog.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            try {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", dialog.requireActivity().getPackageName(), null));
                dialog.startActivity(intent);
            } catch (IllegalStateException e) {
                Logger.log(Timber.Forest, "[GoFastVPN_ExplainDialog]", new Object[0], 0, String.valueOf(e.getMessage()));
            }
        }
        dialog.dismiss();
    }
}

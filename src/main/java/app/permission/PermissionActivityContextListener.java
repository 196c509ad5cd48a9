/*
 * Bridges the activity's context-available callback to Hilt injection for
 * HiltPermissionActivityBase, which registers it in its constructor. The activity's public
 * injectionDone field is the state both share.
 */
package app.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.app.gofast.vpn.ui.dialog.permission.PermissionActivity;

public final class PermissionActivityContextListener implements OnContextAvailableListener {

    /**
     * The activity whose flag and component this listener uses.
     */
    public final HiltPermissionActivityBase activity;

    public PermissionActivityContextListener(HiltPermissionActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injects only on the first call, even if the callback fires again. The cast requires the
        // activity to be a PermissionActivity.
        if (!this.activity.injectionDone) {
            this.activity.injectionDone = true;
            ((PermissionActivityInjector) this.activity.generatedComponent()).injectPermissionActivity((PermissionActivity) this.activity);
        }
    }
}

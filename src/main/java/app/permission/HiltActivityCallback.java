package app.permission;

import com.app.gofast.vpn.ui.dialog.permission.PermissionActivity;

public final class HiltActivityCallback implements d.b_2 {

    public final HiltActivityBase activity;

    public HiltActivityCallback(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public final void a() {
        // Injects only on the first call, even if the callback fires again. The cast requires the
        // activity to be a PermissionActivity.
        if (!this.activity.injectionDone) {
            this.activity.injectionDone = true;
            ((PermissionActivityInjector) ((HiltActivityBase) this.activity).b()).injectPermissionActivity((PermissionActivity) this.activity);
        }
    }
}

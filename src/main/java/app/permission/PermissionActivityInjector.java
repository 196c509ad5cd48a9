package app.permission;

import com.app.gofast.vpn.ui.dialog.permission.PermissionActivity;

/**
 * Implemented by the activity component; PermissionActivityContextListener calls it once to inject a
 * PermissionActivity.
 */
public interface PermissionActivityInjector {
    void injectPermissionActivity(PermissionActivity permissionActivity);
}

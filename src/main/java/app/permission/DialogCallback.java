package app.permission;

/**
 * Callback that receives the permission dialog instance itself rather than a result value.
 */
public interface DialogCallback {

    public abstract void onDialogEvent(NotificationPermissionDialog dialog);
}

/*
 * One method that fills the injected fields of the given dialog; FragmentInjectorBase includes it
 * among its injectors.
 */
package app.permission;

/**
 * Implemented by the fragment component; HiltNotificationPermissionDialogBase calls it once to inject a
 * NotificationPermissionDialog.
 */
public interface NotificationPermissionDialogInjector {

    public abstract void injectNotificationPermissionDialog(NotificationPermissionDialog dialog);
}

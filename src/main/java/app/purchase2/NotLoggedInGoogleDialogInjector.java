/*
 * Injection entry for NotLoggedInGoogleDialog, implemented by the component the fragment base
 * builds.
 */
package app.purchase2;

/**
 * The component returned by generatedComponent() is cast to this interface to inject a NotLoggedInGoogleDialog.
 */
public interface NotLoggedInGoogleDialogInjector {
    void inject(NotLoggedInGoogleDialog notLoggedInGoogleDialog);
}

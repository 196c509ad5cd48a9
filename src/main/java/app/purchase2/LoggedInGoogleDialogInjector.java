/*
 * Injection entry for LoggedInGoogleDialog, implemented by the component the fragment base builds.
 */
package app.purchase2;

/**
 * The component returned by generatedComponent() is cast to this interface to inject a LoggedInGoogleDialog.
 */
public interface LoggedInGoogleDialogInjector {
    void inject(LoggedInGoogleDialog fragment);
}

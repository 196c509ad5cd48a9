package app.purchase2;

/**
 * The component returned by b() is cast to this interface to inject a LoggedInGoogleDialog.
 */
public interface ComponentInjector {
    void inject(LoggedInGoogleDialog fragment);
}

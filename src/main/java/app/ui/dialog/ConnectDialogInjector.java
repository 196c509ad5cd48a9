package app.ui.dialog;

/**
 * The result of generatedComponent() is cast to this type, so that component must implement it.
 */
public interface ConnectDialogInjector {
    void inject(ConnectSuccessDialog dialog);
}

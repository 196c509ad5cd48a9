package app.ui.dialog;

/**
 * The result of generatedComponent() is cast to this type, so that component must implement it.
 */
public interface FreeTimeDialogInjector {
    void inject(FreeTimeOutDialog dialog);
}

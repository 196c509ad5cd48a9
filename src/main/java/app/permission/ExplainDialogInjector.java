package app.permission;

/**
 * Implemented by the component from generatedComponent(); the base fragment calls it at most once per instance.
 */
public interface ExplainDialogInjector {
    void injectExplainDialog(ExplainPermissionDialog explainPermissionDialog);
}

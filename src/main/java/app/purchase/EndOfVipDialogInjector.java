package app.purchase;

/**
 * Implemented by the component from generatedComponent(). The Hilt base class calls it at most once per fragment.
 */
public interface EndOfVipDialogInjector {
    void injectEndOfVipDialog(EndOfVipDialogFragment endOfVipDialogFragment);
}

package app.purchase;

/**
 * Implemented by the component from b(). The Hilt base class calls it at most once per fragment.
 */
public interface CancelVipDialogInjector {
    void injectCancelVipDialog(CancelVipDialogFragment cancelVipDialogFragment);
}

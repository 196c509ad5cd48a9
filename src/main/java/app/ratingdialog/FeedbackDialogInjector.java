package app.ratingdialog;

/**
 * Injection entry point. The feedback base dialog casts its generated component to this interface.
 */
public interface FeedbackDialogInjector {
    void injectFeedbackDialog(FeedbackDialog feedbackDialog);
}

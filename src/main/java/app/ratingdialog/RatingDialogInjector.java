package app.ratingdialog;

/**
 * Injection entry point. The rating base dialog casts its generated component to this interface.
 */
public interface RatingDialogInjector {
    void injectRatingDialog(RatingDialog ratingDialog);
}

package app.purchase2;

/**
 * A single-method callback that takes a NotLoggedInGoogleDialog instance.
 */
public interface ResultCallback {
    void onResult(NotLoggedInGoogleDialog notLoggedInGoogleDialog);
}

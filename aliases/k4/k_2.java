package k4;

import timber.log.Timber;

/** Another name of the app's logging helper, as the read-back code calls it: see app.logging.Logger. */
public final class k_2 extends app.logging.Logger {
    private k_2() {
    }

    public static void c(Timber.Forest tree, String tag, Object[] args, int flags, String message) {
        log(tree, tag, args, flags, message);
    }
}

package logutil;

import timber.log.Timber;

/** Another name of the app's logging helper, as the read-back code imports it: see app.logging.Logger. */
public final class Logger extends app.logging.Logger {
    private Logger() {
    }

    public static void logWithTag(Timber.Forest tree, String tag, Object[] args, int flags, String message) {
        log(tree, tag, args, flags, message);
    }
}

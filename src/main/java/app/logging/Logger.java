/*
 * Static wrappers over Timber's debug and error calls. The tagged variants format message with
 * args, and the tag applies to that one call only.
 */
package app.logging;

import timber.log.Timber;

/**
 * The app's one logging helper: every call goes to Timber. The tree argument is Timber's own
 * ({@code Timber.Forest}); the int argument is an unused flags value that the callers pass as 0.
 */
public class Logger {
    /**
     * Protected so only subclasses can construct it; every member is static.
     */
    protected Logger() {
    }

    /**
     * flags is never read; args are passed to Timber to format message.
     */
    public static void log(Timber.Forest tree, String tag, Object[] args, int flags, String message) {
        tree.tag(tag).d(message, args);
    }

    public static void logError(Timber.Forest tree, String tag, Object[] args, int flags, String message) {
        tree.tag(tag).e(message, args);
    }

    public static void log(String message) {
        Timber.Forest.d(message);
    }

    public static void debug(String message) {
        Timber.Forest.d(message);
    }

    public static void debug(Throwable t) {
        Timber.Forest.d(t);
    }

    public static void error(String message) {
        Timber.Forest.e(message);
    }
}

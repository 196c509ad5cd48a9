/*
 * Adds a warning-with-cause call to the app's logger, sending it to Timber with the throwable
 * first, in the order Timber takes.
 */
package app.generated;

import timber.log.Timber;

/** The metrics SDK's logger as the read-back code names it: a thin alias of the app's logging helper. */
public final class SdkLogger extends app.logging.Logger {
    public SdkLogger() {
    }

    /** A warning with its cause. */
    public void warning(String message, Throwable cause) {
        Timber.Forest.w(cause, message);
    }
}

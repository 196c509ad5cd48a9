package app.generated;

import timber.log.Timber;

/** The metrics SDK's logger as the read-back code names it: a thin alias of the app's logging helper. */
public final class c40 extends app.logging.Logger {
    public c40() {
    }

    /** A warning with its cause. */
    public void g(String message, Throwable cause) {
        Timber.Forest.w(cause, message);
    }
}

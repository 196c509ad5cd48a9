package logutil;

/** Another name of the app's logging helper, as the read-back code imports it: see app.logging.Logger. */
public final class LogUtils extends app.logging.Logger {
    private LogUtils() {
    }
}

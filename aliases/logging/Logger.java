package logging;

/** Another name of the app's logging helper, as the read-back code imports it: see app.logging.Logger. */
public final class Logger extends app.logging.Logger {
    private Logger() {
    }
}

package logging;

/** Another name of the app's logging helper, as the read-back code imports it: see app.logging.Logger. */
public final class AppLogger extends app.logging.Logger {
    private AppLogger() {
    }
}

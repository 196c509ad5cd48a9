package logger;

/** Another name of androidx.work.Logger, as the read-back WorkConstraintsTracker imports it: see work.Logger. */
public abstract class Logger extends androidx.work.Logger {
    private Logger() {
        super(0);
    }
}

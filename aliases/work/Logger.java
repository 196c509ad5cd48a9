package work;

/** The read-back WorkManager copies' name of androidx.work.Logger: a thin alias; tagWithPrefix and get() are the real static members. */
public abstract class Logger extends androidx.work.Logger {
    private Logger() {
        super(0);
    }
}

package logging;

import timber.log.Timber;

/** R8's names for Timber's tree, as the read-back code passes it to the logging helper: each is Timber.Forest. */
public class LogTags {
    public static final Timber.Forest TAG = Timber.Forest;
    public static final Timber.Forest TAG_DEBUG = Timber.Forest;
    public static final Timber.Forest DEFAULT = Timber.Forest;
    public static final Timber.Forest APP = Timber.Forest;
    public static final Timber.Forest printer = Timber.Forest;
    public static final Timber.Forest logger = Timber.Forest;

    protected LogTags() {
    }

    public static void debug(Throwable t) {
        Timber.Forest.d(t);
    }
}

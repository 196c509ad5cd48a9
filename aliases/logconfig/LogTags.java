package logconfig;

/** The same names for Timber's tree under another package: see logging.LogTags. */
public final class LogTags extends logging.LogTags {
    private LogTags() {
    }
}

// Stand-in for androidx.work.NetworkType under the read-back WorkManager copies' name work.NetworkType:
// the real enum is final and can't be aliased, so the same constants; of() maps a real value to this one.
// Only the members the library-copy files in src/main/java call (constraints/controllers/Network*).
package work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED;

    public static NetworkType of(androidx.work.NetworkType networkType) {
        return valueOf(networkType.name());
    }
}

package app.storage;

/** The other name the read-back code gives the settings store {@link storage.LocalStorage}: a thin alias, implemented by {@link LocalStorageImpl}. */
public interface LocalStorage extends storage.LocalStorage {
}

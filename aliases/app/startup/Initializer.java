package app.startup;

/** The read-back AppInitializer's name of androidx.startup.Initializer: a thin alias of the real interface (create, dependencies). */
public interface Initializer<T> extends androidx.startup.Initializer<T> {
}

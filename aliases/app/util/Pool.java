package app.util;

/** The read-back code's name of androidx.core.util.Pools.Pool: a thin alias of the real interface. */
public interface Pool<T> extends androidx.core.util.Pools.Pool<T> {
}

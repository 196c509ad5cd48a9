package app.context;

/** The read-back code's name of kotlin.coroutines.Continuation: a thin alias. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

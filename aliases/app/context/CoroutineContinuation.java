package app.context;

/** Another name the read-back code gives kotlin.coroutines.Continuation: a thin alias. */
public interface CoroutineContinuation<T> extends kotlin.coroutines.Continuation<T> {
}

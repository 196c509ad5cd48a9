package md;

import kotlin.coroutines.Continuation;

/** The read-back code's name of Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl: a thin alias. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}

/*
 * Runnable that passes a stored value to a consumer when run; with a null consumer it does
 * nothing. Posted to a Handler, the consumer runs on that handler's thread.
 */
package app.notify;

import kotlin.jvm.functions.Function1;

import sd.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final Object value;
    public final Function1 consumer;


    public DispatchRunnable(Object value, Function1 consumer) {
        super();
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        Function1 onNext = this.consumer;
        Object pending = this.value;
        if (onNext != null) {
            Intrinsics.e("onNext", pending);
            onNext.invoke(pending);
        }

    }
}

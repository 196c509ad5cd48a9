/*
 * Builds the single PublishSubject that EventBus creates lazily on first use. It checks the
 * schedulers and buffer size as subscribeOn and observeOn do, but returns the subject itself. As a
 * result, subscribers get events on whichever thread calls onNext, such as a Timer thread for
 * delayed emits.
 */
package app.notify;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BusFactory extends Lambda implements Function0 {
    /**
     * Shared instance handed to LazyKt.lazy, so invoke runs only when the bus is first accessed.
     */
    public static final BusFactory INSTANCE = new BusFactory();

    @Override
    public final Object invoke() {
        PublishSubject subject = PublishSubject.create();
        Scheduler subscribeScheduler = Schedulers.io();
        if (subscribeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The scheduled wrappers are built but not kept; the plain subject is returned
        subject.subscribeOn(subscribeScheduler);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        int bufferSize = Observable.bufferSize();
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        subject.observeOn(observeScheduler, false, bufferSize);
        return subject;
    }

    public BusFactory() {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
    }
}

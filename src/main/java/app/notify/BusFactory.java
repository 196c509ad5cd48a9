package app.notify;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BusFactory extends Lambda implements Function0 {
    public static final BusFactory INSTANCE = new BusFactory();

    /**
     * The scheduler checks throw before any subject is returned.
     */
    @Override
    public final Object invoke() {
        gd.a_2 subject = new gd.a_2<>();
        rc.c_2 subscribeScheduler = fd.a_2.a;
        if (subscribeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The scheduled wrappers are built but not kept; the plain subject is returned
        new ad.e_2<>(subject, subscribeScheduler);
        sc.b_2 observeScheduler = sc.a_2.a;
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Must be positive, e.g. a value of 0 throws "bufferSize > 0 required but it was 0".
        int bufferSize = rc.a_2.a;
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        new ad.d_2<>(subject, observeScheduler, bufferSize);
        return subject;
    }

    public BusFactory() {
        super(0);
    }
}

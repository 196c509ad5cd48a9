package app.notify;

import a2.j;

import android.os.Handler;
import android.os.Looper;

import app.home.HomeEventObserver;

import java.util.HashMap;
import java.util.Timer;

import rd.Function1;

import app.generated.mj;

public final class EventBus {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap<String, tc.b_2> pendingSubscriptions = new HashMap<>();
    public static final id.i_2 bus;

    static {
        BusFactory factory = BusFactory.INSTANCE;
        bus = new id.i_2<>(factory);
    }

    /**
     * A positive delay starts a new Timer for each call. Zero or a negative delay emits at once on
     * the caller's thread.
     */
    public static void emitDelayed(long delayMs, Object event) {
        if (delayMs > 0L) {
            new Timer().schedule(new DelayedEmit(event), delayMs);
        } else {
            ((gd.a_2) bus.getValue()).n(event);
        }
    }

    public static void subscribe(String key, sd.d_2 eventType, Function1 consumer) {
        // Drops any earlier subscription under this key, so one key holds at most one
        // subscription.
        unsubscribe(key);
        gd.a_2 subject = (gd.a_2) EventBus.bus.getValue();
        Class eventClass = mj.g(eventType);
        subject.getClass();
        // Keep only events of the requested type and cast them to it
        xc.a_2.b_2 typeFilter = new xc.a_2.b_2<>(eventClass);
        ad.b_2 filtered = new ad.b_2<>(subject, typeFilter);
        xc.a_2.a_3 typeCast = new xc.a_2.a_3<>(eventClass);
        j typedEvents = new ad.c_2<>(filtered, typeCast);
        HomeEventObserver observer = new HomeEventObserver(consumer);
        zc.c_2 subscription = new zc.c_2<>(observer);
        typedEvents.B(subscription);
        // Kept so unsubscribe can dispose it later by key.
        pendingSubscriptions.put(key, subscription);
    }

    public static void emit(Object event) {
        emitDelayed(0L, event);
    }

    /**
     * An unknown key is a no-op.
     */
    public static void unsubscribe(String key) {
        tc.b_2 disposable = pendingSubscriptions.remove(key);
        if (disposable != null) {
            disposable.a();
        }
    }
}

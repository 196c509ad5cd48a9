/*
 * Process-wide event bus over one lazily built PublishSubject. Events are emitted at once or after
 * a delay through a Timer. Each subscriber registers under a string key with an event class, and
 * receives only instances of that class through a HomeEventObserver. The Disposable is stored
 * under the key, so subscribing again with the same key replaces the old subscription, and
 * unsubscribe disposes it and forgets it.
 */
package app.notify;

import android.os.Handler;
import android.os.Looper;

import app.home.HomeEventObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class EventBus {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds one live subscription per key; a removed key is no longer in the map.
     */
    public static final HashMap<String, Disposable> subscriptions = new HashMap<>();
    public static final Lazy bus;

    static {
        BusFactory factory = BusFactory.INSTANCE;
        bus = LazyKt.lazy(factory);
    }

    public static void emitDelayed(long delayMs, Object event) {
        // A delay of zero or less emits on the caller's thread right away. Each positive delay
        // creates its own Timer, and therefore its own thread.
        if (delayMs > 0L) {
            new Timer().schedule(new DelayedEmit(event), delayMs);
        } else {
            ((PublishSubject) bus.getValue()).onNext(event);
        }
    }

    public static <T> void subscribe(String key, KClass<T> eventType, Function1<? super T, Unit> consumer) {
        // Disposes any earlier subscription under the same key first, so one key never has two
        // live subscriptions.
        unsubscribe(key);
        PublishSubject subject = (PublishSubject) EventBus.bus.getValue();
        Class eventClass = JvmClassMappingKt.getJavaClass(eventType);
        // Keep only events of the requested type and cast them to it
        Observable typedEvents = subject.ofType(eventClass);
        HomeEventObserver observer = new HomeEventObserver(consumer);
        Disposable subscription = typedEvents.subscribe(observer);
        subscriptions.put(key, subscription);
    }

    public static void emit(Object event) {
        emitDelayed(0L, event);
    }

    public static void unsubscribe(String key) {
        Disposable disposable = subscriptions.remove(key);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

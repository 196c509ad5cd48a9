package app.notify;

import android.os.Handler;

import io.reactivex.subjects.PublishSubject;

import java.util.TimerTask;

public final class DelayedEmit extends TimerTask {

        public final Object payload;

        public DelayedEmit(Object event) {
            super();
            this.payload = event;
        }

        /**
         * Runs on the Timer's background thread, so the event reaches the bus from that thread.
         */
        @Override
        public void run() {
            Handler handler = EventBus.mainHandler;
            ((PublishSubject) EventBus.bus.getValue()).onNext(payload);
        }
    }

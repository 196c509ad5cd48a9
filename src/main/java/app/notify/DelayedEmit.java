/*
 * TimerTask that publishes its payload to the shared EventBus subject when it runs, on the Timer's
 * own thread.
 */
package app.notify;

import io.reactivex.subjects.PublishSubject;

import java.util.TimerTask;

public final class DelayedEmit extends TimerTask {

        public final Object payload;

        public DelayedEmit(Object event) {
            super();
            this.payload = event;
        }

        @Override
        public void run() {
            ((PublishSubject) EventBus.bus.getValue()).onNext(payload);
        }
    }

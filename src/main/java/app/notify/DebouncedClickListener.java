/*
 * Click listener that forwards to an action but drops any click arriving within debounceMillis
 * (1000 ms) of the last accepted click. Time is measured with elapsedRealtime, so changes to the
 * wall clock do not affect it.
 */
package app.notify;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sd.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {

    public final Function1<View, Unit> action;
    public int debounceMillis;
    public long lastClickTime;


    public DebouncedClickListener(Function1<? super View, Unit> action) {
        super();
        this.debounceMillis = 1000;
        this.action = (Function1)action;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.f("v", v);
        // Example: a click accepted at 5000 ms and another at 5600 ms gives 600 < 1000, so the
        // second is dropped. lastClickTime is not updated for it, so the window still counts from
        // 5000. Because lastClickTime starts at 0, a first click is accepted once uptime is at
        // least 1000 ms.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.debounceMillis) {
            return;
        }

        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(v);
    }
}

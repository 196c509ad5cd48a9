/*
 * Helpers that attach a DebouncedClickListener to a view. ClickAction wraps the caller's Function1
 * so it is called with the View and always returns Unit. setOnClick is another name for
 * setDebouncedClickListener.
 */
package app.notify;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickKt {

    /**
     * Replaces any click listener already on the view. Each call makes a new listener with
     * lastClickTime 0, which starts a fresh debounce window.
     */
    public static final void setDebouncedClickListener(View $this$setDebouncedClickListener, Function1 action) {
        $this$setDebouncedClickListener.setOnClickListener(
                new DebouncedClickListener(
                        new ClickAction(action)
        ));
    }

    /**
     * The same debounced listener under the name some callers use.
     */
    public static final void setOnClick(View $this$setOnClick, Function1 action) {
        setDebouncedClickListener($this$setOnClick, action);
    }


    public static final class ClickAction extends Lambda implements Function1 {
        private final Function1 action;

        @Override
        public Object invoke(Object arg) {
            // Casts the argument to View, so a non-View argument throws ClassCastException. Unit
            // is returned whatever the wrapped action returns.
            this.invoke((View)arg);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            // A null view throws here, before the action is called.
            Intrinsics.checkNotNullParameter(it, "it");
            this.action.invoke(it);
        }

        ClickAction(Function1 action) {
            super(1);
            this.action = action;
        }
    }
}

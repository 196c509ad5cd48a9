/*
 * Forwards the receiver view and action unchanged to the static ViewClickKt helper.
 */
package app.notify

import android.view.View

/**
 * ViewClickKt.setDebouncedClickListener as the Kotlin extension its Kotlin callers import.
 */
fun View.setDebouncedClickListener(action: (View) -> Any?) {
    ViewClickKt.setDebouncedClickListener(this, action)
}

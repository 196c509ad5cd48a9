/*
 * Close-button callback that dismisses the choose-location dialog and leaves the current selection
 * unchanged.
 */
package app.chooselocation;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickHandler extends Lambda implements Function1 {
    public final ChooseLocationFragment fragment;

    public ViewClickHandler(ChooseLocationFragment chooseLocationFragment) {
        super(1);
        this.fragment = chooseLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (View) obj);
        // The clicked view is not used beyond the argument check.
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}

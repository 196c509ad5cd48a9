package app.purchase2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument click callback. Any clicked view leads to dismiss() on the held fragment.
 */
public final class DismissOnClickLambda extends Lambda implements Function1 {
    public final LoggedInGoogleDialog fragment;

    public DismissOnClickLambda(LoggedInGoogleDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (View) obj);
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}

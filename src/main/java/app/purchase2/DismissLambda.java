package app.purchase2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

public final class DismissLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NotLoggedInGoogleDialog fragment;

    public DismissLambda(NotLoggedInGoogleDialog notLoggedInGoogleDialog) {
        super(1);
        this.fragment = notLoggedInGoogleDialog;
    }

    /**
     * The argument must be a View. The dialog gets dismiss() whichever view is passed.
     */
    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        this.fragment.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}

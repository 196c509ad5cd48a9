package app.purchase2;

import android.view.View;

public final class DismissLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NotLoggedInGoogleDialog fragment;

    public DismissLambda(NotLoggedInGoogleDialog notLoggedInGoogleDialog) {
        super(1);
        this.fragment = notLoggedInGoogleDialog;
    }

    /**
     * The argument must be a View. The dialog gets e0(false, false) whichever view is passed.
     */
    @Override
    public final Object j(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.e0(false, false);
        return Unit.INSTANCE;
    }
}

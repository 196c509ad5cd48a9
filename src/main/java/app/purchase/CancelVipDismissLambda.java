package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

/**
 * Handler for the No button. It makes the same dismiss() call as tapping the root layout.
 */
public final class CancelVipDismissLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CancelVipDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        this.fragment.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public CancelVipDismissLambda(CancelVipDialogFragment cancelVipDialogFragment) {
        super(1);
        this.fragment = cancelVipDialogFragment;
    }
}

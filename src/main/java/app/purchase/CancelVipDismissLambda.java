package app.purchase;

import android.view.View;

/**
 * Handler for the No button. It makes the same e0(false, false) call as tapping the root layout.
 */
public final class CancelVipDismissLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CancelVipDialogFragment fragment;

    @Override
    public final Object j(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.e0(false, false);
        return Unit.INSTANCE;
    }

    public CancelVipDismissLambda(CancelVipDialogFragment cancelVipDialogFragment) {
        super(1);
        this.fragment = cancelVipDialogFragment;
    }
}

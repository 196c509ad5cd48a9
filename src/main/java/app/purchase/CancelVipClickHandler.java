/*
 * Handles a click on the VIP-success screen: when invoked with the clicked View, it opens a
 * CancelVipDialogFragment on the activity's support fragment manager and returns Unit.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

public final class CancelVipClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseVipSuccessActivity activity;

    public CancelVipClickHandler(PurchaseVipSuccessActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        CancelVipDialogFragment cancelVipDialogFragment = new CancelVipDialogFragment();
        // Each invocation builds a fresh fragment. The tag is the key under which the fragment
        // manager records it.
        cancelVipDialogFragment.show(this.activity.getSupportFragmentManager(), "CancelVipDialog");
        return kotlin.Unit.INSTANCE;
    }
}

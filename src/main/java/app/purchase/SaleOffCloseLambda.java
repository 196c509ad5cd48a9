/*
 * Close-button handler for the sale-off screen: it finishes the activity without any billing check
 * and returns Unit.INSTANCE.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

import com.tp.inappbilling.ui.SaleOffActivity;

public final class SaleOffCloseLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SaleOffActivity activity;

    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public SaleOffCloseLambda(SaleOffActivity activity) {
        super(1);
        this.activity = activity;
    }
}

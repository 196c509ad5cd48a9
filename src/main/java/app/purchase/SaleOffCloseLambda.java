package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

import com.tp.inappbilling.ui.SaleOffActivity;

/**
 * Close handler. It finishes the activity without any billing call.
 */
public final class SaleOffCloseLambda extends sd.j implements rd.l_2 {
    public final SaleOffActivity activity;

    @Override
    public final Object j(Object obj) {
        sd.i_2.f("it", (View) obj);
        this.activity.finish();
        return id.k_2.a;
    }

    public SaleOffCloseLambda(SaleOffActivity activity) {
        super(1);
        this.activity = activity;
    }
}

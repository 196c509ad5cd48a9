package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;

public final class CancelVipClickHandler extends sd.j implements rd.l_2 {
    public final PurchaseVipSuccessActivity activity;

    public CancelVipClickHandler(PurchaseVipSuccessActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        sd.i_2.f("it", (View) obj);
        CancelVipDialogFragment cancelVipDialogFragment = new CancelVipDialogFragment();
        cancelVipDialogFragment.show(this.activity.getSupportFragmentManager(), "CancelVipDialog");
        return id.k_2.a;
    }
}

package app.saleoff;

import android.view.View;

import id.k_2;

import rd.l_2;

import sd.i_2;
import sd.j;

public final class CloseClickHandler extends j implements l_2 {
    public final SaleOffDialog dialog;

    @Override
    public final Object j(Object obj) {
        i_2.f("it", (View) obj);
        this.dialog.dismiss();
        return k_2.a;
    }

    public CloseClickHandler(SaleOffDialog saleOffDialog) {
        super(1);
        this.dialog = saleOffDialog;
    }
}

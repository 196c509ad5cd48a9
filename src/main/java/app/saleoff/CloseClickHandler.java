/*
 * Click handler for the close icon: it ignores the clicked view, dismisses the sale-off dialog and
 * returns Unit as the Kotlin function type requires.
 */
package app.saleoff;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseClickHandler extends Lambda implements Function1 {
    public final SaleOffDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (View) obj);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public CloseClickHandler(SaleOffDialog saleOffDialog) {
        super(1);
        this.dialog = saleOffDialog;
    }
}

/*
 * Click callback for FreeTimeOutDialog's No thanks button that ignores the clicked view, dismisses
 * the dialog and returns Unit.
 */
package app.ui.dialog;

import kotlin.Unit;

public final class NoThanksClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FreeTimeOutDialog dialog;

    public NoThanksClickHandler(FreeTimeOutDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object clickedView) {
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}

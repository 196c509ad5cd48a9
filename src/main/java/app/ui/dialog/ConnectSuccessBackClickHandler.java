/*
 * Acts as a one-argument Kotlin function that dismisses the held ConnectSuccessDialog whatever
 * view it is given, so it can serve as a click handler; it always returns Unit.
 */
package app.ui.dialog;

import kotlin.Unit;

public final class ConnectSuccessBackClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConnectSuccessDialog dialog;

    public ConnectSuccessBackClickHandler(ConnectSuccessDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * The back icon closes the dialog, like BackClickHandler in FreeTimeOutDialog.
     */
    @Override
    public final Object invoke(Object clickedView) {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

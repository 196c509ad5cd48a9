package app.ui.dialog;

import android.view.View;

import kotlin.Unit;

public final class NoThanksClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FreeTimeOutDialog dialog;

    public NoThanksClickHandler(FreeTimeOutDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * Behaves exactly like BackClickHandler.
     */
    @Override
    public final Object invoke(Object imgLight) {
        View view = (View) imgLight;
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}

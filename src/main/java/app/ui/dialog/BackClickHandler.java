package app.ui.dialog;

import kotlin.Unit;

public final class BackClickHandler extends sd.j implements rd.l_2 {
    public final FreeTimeOutDialog dialog;

    public BackClickHandler(FreeTimeOutDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * Behaves exactly like NoThanksClickHandler.
     */
    @Override
    public final Object j(Object clickedView) {
        this.dialog.dismiss();
        return id.k_2.a;
    }
}

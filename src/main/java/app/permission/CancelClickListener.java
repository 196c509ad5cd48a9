package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelClickListener extends Lambda implements Function1 {

    public final NotificationPermissionDialog dialog;

    @Override
    public final Object invoke(Object view) {
        NotificationPermissionDialog dialog = this.dialog;
        // onDestroy() reads this flag, so it is set before the dialog is dismissed.
        dialog.cancelClicked = true;
        dialog.dismiss();
        Unit unit = Unit.INSTANCE;

        return unit;
    }

    public CancelClickListener(NotificationPermissionDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}

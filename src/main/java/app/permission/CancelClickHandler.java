package app.permission;

import android.view.View;

/**
 * Click callback attached to the explain dialog's cancel button in its onCreateView.
 */
public final class CancelClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ExplainPermissionDialog fragment;

    public CancelClickHandler(ExplainPermissionDialog explainPermissionDialog) {
        super(1);
        this.fragment = explainPermissionDialog;
    }

    @Override
    public final Object j(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.e0(false, false);
        return Unit.INSTANCE;
    }

}

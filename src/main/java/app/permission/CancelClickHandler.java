/*
 * Click callback for the explain-permission dialog's cancel button that dismisses the dialog and
 * returns Unit.
 */
package app.permission;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CancelClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ExplainPermissionDialog fragment;

    public CancelClickHandler(ExplainPermissionDialog explainPermissionDialog) {
        // Arity 1 means the lambda takes one argument, the clicked view.
        super(1);
        this.fragment = explainPermissionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        this.fragment.dismiss();
        return kotlin.Unit.INSTANCE;
    }

}

package app.permission;

import android.view.View;

/**
 * Click callback attached to the explain dialog's cancel button in its onCreateView.
 */
public final class CancelClickHandler extends sd.j implements rd.l_2 {

    public final ExplainPermissionDialog fragment;

    public CancelClickHandler(ExplainPermissionDialog explainPermissionDialog) {
        super(1);
        this.fragment = explainPermissionDialog;
    }

    @Override
    public final Object j(Object obj) {
        sd.i_2.f("it", (View) obj);
        this.fragment.e0(false, false);
        return id.k_2.a;
    }

}

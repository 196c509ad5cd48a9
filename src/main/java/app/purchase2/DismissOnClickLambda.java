package app.purchase2;

import android.view.View;

import id.k_2;
import rd.l_2;
import sd.i_2;
import sd.j;

/**
 * One-argument click callback. Any clicked view leads to dismiss() on the held fragment.
 */
public final class DismissOnClickLambda extends j implements l_2 {
    public final LoggedInGoogleDialog fragment;

    public DismissOnClickLambda(LoggedInGoogleDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        i_2.f("it", (View) obj);
        fragment.dismiss();
        return k_2.a;
    }
}

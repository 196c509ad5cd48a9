package viewutils;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** R8's renamed name of androidx.viewbinding.ViewBindings, as the read-back code uses it: a thin alias of the real class. */
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

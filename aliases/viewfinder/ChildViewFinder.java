package viewfinder;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** R8's renamed name of androidx.viewbinding.ViewBindings, as the read-back code uses it: a thin alias of the real class. */
public class ChildViewFinder {
    protected ChildViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

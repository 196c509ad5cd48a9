package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/** R8's renamed name of Hilt's FragmentComponentManager, as the read-back code uses it: a thin alias; b is generatedComponent, c is findActivity. */
public class f extends FragmentComponentManager {
    public f(Fragment fragment) {
        super(fragment);
    }

    public final Object b() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}

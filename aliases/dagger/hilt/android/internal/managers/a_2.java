package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** R8's renamed name of Hilt's ActivityComponentManager, as the read-back code uses it: a thin alias; b is generatedComponent. */
public class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public final Object b() {
        return generatedComponent();
    }
}

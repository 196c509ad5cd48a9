package b8;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

/** R8's renamed name of com.google.android.material.internal.ViewUtils, as the read-back code uses it: a thin alias; a is isLayoutRtl. */
public final class s_2 {
    private s_2() {
    }

    public static boolean a(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}

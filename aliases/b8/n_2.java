package b8;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

/** R8's renamed name of com.google.android.material.internal.ThemeEnforcement, as the read-back code uses it: a thin alias; d is obtainStyledAttributes with no text appearance attributes to check. */
public final class n_2 {
    private n_2() {
    }

    public static TypedArray d(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
    }
}

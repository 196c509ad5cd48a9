package m8;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/** R8's renamed name of com.google.android.material.theme.overlay.MaterialThemeOverlay, as the read-back code uses it: a thin alias; a is wrap. */
public final class a_2 {
    private a_2() {
    }

    public static Context a(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }
}

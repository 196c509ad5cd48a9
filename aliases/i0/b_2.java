package i0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** R8's renamed name of androidx.core.graphics.drawable.DrawableCompat, as the read-back code uses it: a thin alias; f is setHotspotBounds. */
public final class b_2 {
    private b_2() {
    }

    public static void f(Drawable drawable, int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
    }
}

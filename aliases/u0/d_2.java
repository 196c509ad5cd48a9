package u0;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/** R8's renamed name of androidx.core.widget.CompoundButtonCompat's API 23 helper, as the read-back code uses it: a thin alias; a is getButtonDrawable. */
public final class d_2 {
    private d_2() {
    }

    public static Drawable a(CompoundButton button) {
        return CompoundButtonCompat.getButtonDrawable(button);
    }
}

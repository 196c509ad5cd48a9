package u0;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/** R8's renamed name of androidx.core.widget.CompoundButtonCompat, as the read-back code uses it: a thin alias; c is setButtonTintList and a is getButtonTintList. */
public final class c_2 {
    private c_2() {
    }

    public static void c(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }

    public static ColorStateList a(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }
}

package gc;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** R8's renamed name of Hilt's FragmentGetContextFix, as the read-back code uses it: a thin alias; a is isFragmentGetContextFixDisabled. */
public final class a_2 {
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

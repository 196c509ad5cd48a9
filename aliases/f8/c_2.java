package f8;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/** R8's renamed name of com.google.android.material.resources.MaterialResources, as the read-back code uses it: a thin alias; a is getColorStateList(Context, TypedArray, int). */
public final class c_2 {
    private c_2() {
    }

    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}

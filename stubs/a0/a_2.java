// Stand-in for the styleable array the read-back MaterialCheckBox reads (the shrunk app's R.styleable entry under R8's renamed holder): R lists buttonTint, centerIfNoTextEnabled and useMaterialThemeColors at the indexes 0, 1 and 2 that app.ui.checkbox.MaterialCheckBox reads them from. Only the members the library-copy files in src/main/java call.
package a0;

import com.google.android.material.R.attr;

public final class a_2 {
    /** Index 0 buttonTint (a color state list), 1 centerIfNoTextEnabled, 2 useMaterialThemeColors (booleans). */
    public static final int[] R = {attr.buttonTint, attr.centerIfNoTextEnabled, attr.useMaterialThemeColors};

    private a_2() {
    }
}

// Stand-in for datatransport's Logging under its R8 names: a (d with the argument first) and b (e) call the real Logging; c gives the tag it logs under, "TRuntime." + tag, cut to 23 characters before API 26.
package o5;

import android.os.Build;

import com.google.android.datatransport.runtime.logging.Logging;

public final class a_2 {
    private a_2() {
    }

    public static void a(Object arg, String tag, String message) {
        Logging.d(tag, message, arg);
    }

    public static void b(String tag, String message, Throwable error) {
        Logging.e(tag, message, error);
    }

    public static String c(String tag) {
        String full = "TRuntime." + tag;
        if (Build.VERSION.SDK_INT < 26 && full.length() > 23) {
            return full.substring(0, 23);
        }
        return full;
    }
}

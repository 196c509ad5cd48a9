package app.nativeload;

import java.util.Locale;

/** The read-back code's name of com.getkeepsafe.relinker.ReLinkerInstance: a thin alias of the real class; d is its log(String, Object...) made static by R8 (no ReLinker logger is set, so it only formats the message). */
public class NativeLibraryLoader2 extends com.getkeepsafe.relinker.ReLinkerInstance {
    public NativeLibraryLoader2() {
        super();
    }

    public static String d(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}

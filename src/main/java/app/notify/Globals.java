package app.notify;

import android.net.ConnectivityManager;
import android.util.DisplayMetrics;

import app.helper.Helper;

import sd.l_2;
import kotlin.jvm.internal.Reflection;

import yd.KProperty;

/**
 * Only the helper is created in this class; displayMetrics and connectivityManager stay null until
 * something else assigns them.
 */
public final class Globals {

    public static final KProperty<Object>[] delegatedProperties;
    public static final Globals INSTANCE;
    public static DisplayMetrics displayMetrics;
    public static final Helper helper;
    public static ConnectivityManager connectivityManager;

    static {
        // References to the delegated properties of this object
        KProperty[] properties = new KProperty[1];
        l_2 property = new l_2();
        Reflection.a.getClass();
        properties[0] = property;
        delegatedProperties = properties;
        INSTANCE = new Globals();
        helper = new Helper();
    }
}

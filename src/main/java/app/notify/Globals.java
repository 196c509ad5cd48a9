/*
 * Holds process-wide values that other classes read: display metrics, status bar height and the
 * ConnectivityManager. NetworkLiveData treats a null connectivityManager as uninitialised and
 * throws, so that field must be set before its observers become active. delegatedProperties holds
 * a Kotlin property reference for statusBarHeight.
 */
package app.notify;

import android.net.ConnectivityManager;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class Globals {

    public static final KProperty<Object>[] delegatedProperties;
    public static final Globals INSTANCE;
    public static DisplayMetrics displayMetrics;
    public static int statusBarHeight;
    public static ConnectivityManager connectivityManager;

    static {
        // References to the delegated properties of this object
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Globals.class, "statusBarHeight", "getStatusBarHeight()I", 0);
        properties[0] = Reflection.mutableProperty1(property);
        delegatedProperties = properties;
        INSTANCE = new Globals();
    }
}

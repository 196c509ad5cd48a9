/*
 * Holds one shared binder mapper in a static field, created when the class first loads.
 */
package androidx.databinding;

/** R8's renamed name of DataBindingUtil, as the read-back bindings use it: a thin alias; reading a sets up the app's binder mapper. */
public final class f {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}

// Stand-in for R8's renamed name of com.google.android.gms.dynamic.ObjectWrapper (the real class is final with a private constructor): a binder that keeps the object in its one private field, which ObjectWrapper.unwrap reads back by reflection.
// Only the members the library-copy files in src/main/java call.
package q6;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class b_2<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }
}

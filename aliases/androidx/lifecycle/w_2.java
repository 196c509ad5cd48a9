/** R8's renamed name of androidx.lifecycle.Observer, as the read-back code implements it: a thin alias whose onChanged runs e(Object). */
package androidx.lifecycle;

public interface w_2<T> extends Observer<T> {
    void e(Object value);

    @Override
    default void onChanged(T value) {
        e(value);
    }
}

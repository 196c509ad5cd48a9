/** R8's renamed name of com.google.android.gms.tasks.Tasks, as the read-back code uses it: a thin alias (e = forResult). */
package k7;

import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    private l_2() {
    }

    public static <T> i_2<T> e(T result) {
        return i_2.of(Tasks.forResult(result));
    }
}

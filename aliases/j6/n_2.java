package j6;

import com.google.android.gms.common.internal.Preconditions;

/** R8's renamed name of com.google.android.gms.common.internal.Preconditions, as the read-back code uses it: a thin alias. */
public final class n_2 {
    private n_2() {
    }

    /** checkNotNull: the reference itself, or NullPointerException when null. */
    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

package p6;

import dagger.hilt.internal.Preconditions;

/** R8's merged helper class, as the read-back code uses it: a thin alias; c is Hilt's Preconditions.checkState. */
public final class a_2 {
    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

// Stand-in for com.google.firebase.encoders.EncodingException (final, so it cannot be aliased) under its R8 name: what p9.a_2 reports an encoding failure as.
package p9;

public final class b_2 extends RuntimeException {
    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}

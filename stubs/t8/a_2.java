// Stand-in for com.google.firebase.abt.AbtException under its R8 name (firebase-abt is not served): the AbtException stand-in, as FirebaseAbt.b reports a failed experiments update.
package t8;

import com.google.firebase.abt.AbtException;

public class a_2 extends AbtException {
    public a_2(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}

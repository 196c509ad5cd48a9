/** R8's renamed names of datatransport's LogEventDropped (c_2) and its Reason enum (a_2), as the read-back code uses them: a thin alias holding the real constant. */
package n5;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class c_2 {
    private c_2() {
    }

    public static final class a_2 {
        public static final LogEventDropped.Reason MESSAGE_TOO_OLD = LogEventDropped.Reason.MESSAGE_TOO_OLD;

        private a_2() {
        }
    }
}

// Stand-in for the non-public members of DataTransport's SQLiteEventStore that R8-merged copies of
// its code in the app (app/home/LocationSelectObserver, app/purchase2/ResultHandler) name: the
// package-private Function interface (a_2), the Metadata entry (b_2), the private PROTOBUF_ENCODING
// constant (y) and recordLogEventDropped (b), which goes to the real store it wraps.
package r5;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class u_2 {
    public static final Encoding y = Encoding.of("proto");

    public final SQLiteEventStore store;

    public u_2(SQLiteEventStore store) {
        this.store = store;
    }

    public void b(long count, LogEventDropped.Reason reason, String logSource) {
        store.recordLogEventDropped(count, reason, logSource);
    }

    public interface a_2<T, U> {
        U apply(T input);
    }

    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}

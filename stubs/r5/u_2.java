// Stand-in for the non-public members of DataTransport's SQLiteEventStore that an R8-merged copy of
// its loadMetadata row reader in the app (app/home/LocationSelectObserver) names: the package-private
// Function interface (a_2), the Metadata entry (b_2) and the private PROTOBUF_ENCODING constant (y).
package r5;

import com.google.android.datatransport.Encoding;

public final class u_2 {
    public static final Encoding y = Encoding.of("proto");

    private u_2() {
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

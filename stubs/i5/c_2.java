// Stand-in for datatransport's CctTransportBackend (package-private in the served transport-backend-cct) under its R8 names: its data encoder (a) and read timeout (g), its HttpRequest (a_2) and HttpResponse (b_2).
package i5;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class c_2 {
    public final p9.a_2 a;
    public final int g;

    public c_2(DataEncoder dataEncoder, int readTimeout) {
        this.a = new p9.a_2(dataEncoder);
        this.g = readTimeout;
    }

    public static final class a_2 {
        public final URL a;
        public final BatchedLogRequest b;
        public final String c;

        public a_2(URL url, BatchedLogRequest requestBody, String apiKey) {
            this.a = url;
            this.b = requestBody;
            this.c = apiKey;
        }
    }

    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}

// Stand-in for datatransport's LogResponse (abstract, merged by R8 with its AutoValue class) under its R8 names: a(reader) parses with the real LogResponse.fromJson, field a is its next request wait in ms.
package j5;

import com.google.android.datatransport.cct.internal.LogResponse;

import java.io.IOException;
import java.io.Reader;

public final class n_2 {
    public final long a;

    public n_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static n_2 a(Reader reader) throws IOException {
        return new n_2(LogResponse.fromJson(reader).getNextRequestWaitMillis());
    }
}

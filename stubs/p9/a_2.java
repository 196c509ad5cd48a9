// Stand-in for com.google.firebase.encoders.DataEncoder as CctTransportBackend's data encoder field holds it under R8 names: a(value, writer) encodes through the real encoder and flushes, an EncodingException becomes p9.b_2.
package p9;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;

public final class a_2 {
    public final DataEncoder encoder;

    public a_2(DataEncoder encoder) {
        this.encoder = encoder;
    }

    public void a(Object value, Writer writer) throws IOException {
        try {
            encoder.encode(value, writer);
        } catch (EncodingException e) {
            throw new b_2(e.getMessage(), e);
        }
        writer.flush();
    }
}

// Stand-in for R8's renamed name of androidx.emoji2.text.flatbuffer.Utf8Safe (final in emoji2) together with the Utf8.DEFAULT static that the flatbuffer Table constructor fills (private in emoji2): a Utf8 that does its work through a real Utf8Safe.
// Only the members the library-copy files in src/main/java call.
package s8;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;
import java.nio.ByteBuffer;

public final class b_2 extends Utf8 {
    /** The shared instance, made by the first ByteBufferReader. */
    public static Utf8 K;

    private final Utf8Safe safe = new Utf8Safe();

    public b_2() {
    }

    @Override
    public int encodedLength(CharSequence text) {
        return this.safe.encodedLength(text);
    }

    @Override
    public void encodeUtf8(CharSequence text, ByteBuffer out) {
        this.safe.encodeUtf8(text, out);
    }

    @Override
    public String decodeUtf8(ByteBuffer buffer, int offset, int length) {
        return this.safe.decodeUtf8(buffer, offset, length);
    }
}

package app.buffer;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.ByteBuffer;

public class ByteBufferReader {

    public int size;
    public ByteBuffer buffer;
    public int offset;
    public int limit;

    public ByteBufferReader() {
        // Creates the shared static instance the first time any reader is constructed; later
        // constructions reuse it.
        Utf8.getDefault();
    }

    // Entries at or past the limit read as 0.
    public final int readShort(int index) {
        if (index < this.limit) {
            return this.buffer.getShort(this.offset + index);
        }
        return 0;
    }
}

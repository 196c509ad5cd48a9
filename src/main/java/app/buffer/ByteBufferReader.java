/*
 * Reads 16-bit values from a window of a ByteBuffer that starts at offset.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class ByteBufferReader {

    public int size;
    public ByteBuffer buffer;
    public int offset;
    public int limit;

    public ByteBufferReader() {
        if (s8.b_2.K == null) {
            s8.b_2.K = new s8.b_2();
        }
    }

    // Entries at or past the limit read as 0.
    public final int readShort(int index) {
        if (index < this.limit) {
            // The index is relative to the window, so index 2 with offset 8 reads the short at
            // byte 10.
            return this.buffer.getShort(this.offset + index);
        }
        return 0;
    }
}

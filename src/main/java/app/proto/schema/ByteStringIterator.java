/*
 * Walks a ByteSequence from position 0; hasNext turns false once position reaches the size
 * captured at construction.
 */
package app.proto.schema;

public final class ByteStringIterator extends ByteIteratorBase {
    public final ByteSequence data;
    public final int end;
    public int position = 0;

    public ByteStringIterator(ByteSequence byteSequence) {
        this.data = byteSequence;
        this.end = byteSequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.end;
    }
}

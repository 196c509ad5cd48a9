// Stand-in for protobuf-javalite's ByteString under the name the library-copy files use (the real class cannot be subclassed outside its package): it holds a real ByteString.
// Only the members the library-copy files in src/main/java call, plus the way in and out of the real ByteString.
package app.proto.schema;

import com.google.protobuf.ByteString;

public final class ByteSequence {
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.bytes = bytes;
    }

    public static ByteSequence copyFrom(byte[] data) {
        return new ByteSequence(ByteString.copyFrom(data));
    }

    public final int size() {
        return this.bytes.size();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ByteSequence && this.bytes.equals(((ByteSequence) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return this.bytes.hashCode();
    }

    @Override
    public final String toString() {
        return this.bytes.toString();
    }
}

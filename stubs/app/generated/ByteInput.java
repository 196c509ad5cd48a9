// Stand-in for the protobuf-lite input a generated parseFrom takes, under the name the library-copy files use: it holds a real com.google.protobuf.ByteString.
// Only the members the library-copy files in src/main/java call, plus the way in.
package app.generated;

import com.google.protobuf.ByteString;

public final class ByteInput {
    public final ByteString bytes;

    public ByteInput(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.bytes = bytes;
    }

    public static ByteInput copyFrom(byte[] data) {
        return new ByteInput(ByteString.copyFrom(data));
    }
}

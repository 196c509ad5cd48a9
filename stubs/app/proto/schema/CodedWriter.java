// Stand-in for protobuf-javalite's CodedOutputStreamWriter (package-private and final in the library): writes fields to a real CodedOutputStream and reports its IOException unchecked, as the library-copy callers declare none.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class CodedWriter {
    public final CodedOutput output;

    public CodedWriter(CodedOutputStream stream) {
        this.output = new CodedOutput(stream);
    }

    /** Field as a varint (wire type 0). */
    public final void writeUInt64(int fieldNumber, long value) {
        try {
            this.output.stream.writeUInt64(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Field as 8 little-endian bytes (wire type 1). */
    public final void writeFixed64(int fieldNumber, long value) {
        try {
            this.output.stream.writeFixed64(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Field as a length prefix and the bytes (wire type 2). */
    public final void writeBytes(int fieldNumber, ByteSequence value) {
        try {
            this.output.stream.writeBytes(fieldNumber, value.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Field as 4 little-endian bytes (wire type 5). */
    public final void writeFixed32(int fieldNumber, int value) {
        try {
            this.output.stream.writeFixed32(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

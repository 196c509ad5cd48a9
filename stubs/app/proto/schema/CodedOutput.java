// Stand-in for the CodedOutputStream that protobuf-javalite's CodedOutputStreamWriter keeps as its output: it writes to a real CodedOutputStream and reports its IOException unchecked, as the library-copy callers declare none.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class CodedOutput {
    public final CodedOutputStream stream;

    public CodedOutput(CodedOutputStream stream) {
        this.stream = stream;
    }

    /** Writes the tag fieldNumber << 3 | wireType as a varint. */
    public final void writeTag(int fieldNumber, int wireType) {
        try {
            this.stream.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

// Stand-in for protobuf-javalite's size helpers (CodedOutputStream.compute*Size), under the name the library-copy files use; it hands the work to the real CodedOutputStream statics.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import com.google.protobuf.CodedOutputStream;

public final class CodedSizeUtil {
    private CodedSizeUtil() {
    }

    /** Bytes a varint of this int takes on the wire, the int read as unsigned. */
    public static int computeUInt32SizeNoTag(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    /** Bytes a varint of this long takes on the wire, the long read as unsigned. */
    public static int computeUInt64SizeNoTag(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    /** Bytes the tag of this field number takes (the wire type does not change the size). */
    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }
}

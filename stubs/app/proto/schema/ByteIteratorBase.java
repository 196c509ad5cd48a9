// Stand-in for a protobuf-javalite internal that is not public (no served version exposes it): ByteString.AbstractByteIterator.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public abstract class ByteIteratorBase {
    public abstract boolean hasNext();
}

/*
 * A base for lite protobuf messages that carries a SchemaFieldInfo reference.
 */
package app.proto.schema;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract class AbstractSchemaMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public SchemaFieldInfo fieldInfo;

    public AbstractSchemaMessage() {
        int i = SchemaFieldInfo.DEFAULT_VALUE;
        throw null;
    }
}

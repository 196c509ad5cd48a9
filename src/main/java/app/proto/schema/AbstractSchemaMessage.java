package app.proto.schema;

/**
 * Base type for schema-backed messages; fieldInfo holds its SchemaFieldInfo.
 */
public abstract class AbstractSchemaMessage extends MessageBase implements MessageMarker {
    public SchemaFieldInfo fieldInfo;

    public AbstractSchemaMessage() {
        int i = SchemaFieldInfo.DEFAULT_VALUE;
        throw null;
    }
}

/*
 * Chooses the map-field schema factories once, when the class loads: the full one by reflection
 * and the lite one directly.
 */
package app.proto.schema;

public final class SchemaLoader {
    public static final SchemaFactory fullSchema;
    public static final SchemaFactory liteSchema;

    static {
        SchemaFactory schemaFactory = null;
        // Any Exception from the lookup or the construction is caught, not only a missing class.
        try {
            schemaFactory = (SchemaFactory) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // Without the full-runtime class the full schema stays null
        }
        fullSchema = schemaFactory;
        liteSchema = new SchemaFactory();
    }
}

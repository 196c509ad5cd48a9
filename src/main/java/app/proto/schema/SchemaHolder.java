/*
 * Holds one shared SchemaProvider; the field is volatile, so a write to it is visible to other
 * threads.
 */
package app.proto.schema;

public final class SchemaHolder {
    public static volatile SchemaProvider instance;
}

/*
 * Value object pairing a field name with properties keyed by class. Equality and hashing use both,
 * so descriptors with the same name but different properties differ.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    @Override
    public final String toString() {
        StringBuilder withProperties;
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only property values are printed, not their class keys.
        withProperties = sb.append(this.properties.values());
        withProperties.append("}");
        return withProperties.toString();
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor withName(String name) {
        // The empty map is immutable, so a descriptor built this way cannot gain properties.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // A null name throws NullPointerException here and in hashCode.
        if (!this.name.equals(fieldDescriptor.name) || !this.properties.equals(fieldDescriptor.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With name hash h and an empty map (hash 0), this gives 31·h.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }
}

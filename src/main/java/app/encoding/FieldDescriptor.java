/*
 * Pairs a field name with a map of extra properties keyed by class; two descriptors are equal only
 * when both name and properties are equal.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field in object's model. Contains a name and properties.
 */
public final class FieldDescriptor {

    public final Map<Class<?>, Object> properties;
    public final String name;

    /**
     * Both arguments must be non-null, since equals and hashCode call methods on them.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses an empty properties map, so two descriptors built this way are equal exactly when their
     * names are.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor field = (FieldDescriptor) o;
        return name.equals(field.name) && properties.equals(field.properties);
    }

    @Override
    public int hashCode() {
        return properties.hashCode() + (name.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{");
        builder.append("name=");
        builder.append(name);
        builder.append(", properties=");
        // Prints only the property values, so the class keys do not appear in the output.
        builder.append(properties.values());
        builder.append("}");
        return builder.toString();
    }
}

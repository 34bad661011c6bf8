package unnamed;

import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.databind.JsonSerializer;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyName;

/**
 * Simple value class that encapsulates configured Object Identity settings.
 */
public final class ObjectIdConfig
{
    /**
     * Object id property value type.
     */
    public final JavaType valueType;

    /**
     * Explicit name of the property that provides the Object Id; null if none.
     */
    public final SerializableString propertyName;

    /**
     * Generator to use for generating Object Ids.
     */
    public final ObjectIdGenerator<?> generator;

    /**
     * An explicit serializer to use, if any; null if not explicitly configured.
     */
    public final JsonSerializer<Object> serializer;

    /**
     * Property that indicates whether the Object Id reference should always
     * be used (when true), or only when seen more than once for object (when
     * false).
     */
    public final boolean alwaysAsId;

    /*
    /**********************************************************************
    /* Life cycle
    /**********************************************************************
     */

    protected ObjectIdConfig(JavaType valueType, SerializableString propName,
            ObjectIdGenerator<?> gen, JsonSerializer<?> ser, boolean alwaysAsId) {
        this.valueType = valueType;
        propertyName = propName;
        generator = gen;
        // This is an unchecked cast: the serializer is stored as JsonSerializer<Object> whatever
        // its declared type.
        serializer = (JsonSerializer<Object>) ser;
        this.alwaysAsId = alwaysAsId;
    }

    public static ObjectIdConfig construct(JavaType valueType,
            PropertyName propertyName, ObjectIdGenerator<?> gen,
            boolean alwaysAsId) {
        // A null propertyName and a null simple name both leave propertyName null.
        String simpleName = (propertyName == null) ? null : propertyName.getSimpleName();
        SerializedString serName = (simpleName == null) ? null : new SerializedString(simpleName);
        // Instances from construct never carry a serializer; withSerializer adds one.
        return new ObjectIdConfig(valueType, serName, gen, null, alwaysAsId);
    }

    /*
    /**********************************************************************
    /* Factory methods
    /**********************************************************************
     */

    /**
     * Method for creating an instance that has different settings for
     * "always as id" flag (compared to this instance)
     */
    public ObjectIdConfig withAlwaysAsId(boolean newState) {
        // Returns this same instance when the flag is unchanged, so callers cannot rely on getting
        // a new object.
        if (newState == alwaysAsId) {
            return this;
        }
        return new ObjectIdConfig(valueType, propertyName, generator, serializer, newState);
    }

    /**
     * Method for creating and return an instance like this object,
     * but with different {@link JsonSerializer}.
     */
    public ObjectIdConfig withSerializer(JsonSerializer<?> ser) {
        // Always allocates a new instance, even when ser is the current serializer. All other
        // settings carry over.
        return new ObjectIdConfig(valueType, propertyName, generator, ser, alwaysAsId);
    }
}

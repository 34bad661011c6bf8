package unnamed;

import com.fasterxml.jackson.databind.ext.NioPathDeserializer;
import com.fasterxml.jackson.databind.ext.NioPathSerializer;

import java.nio.file.Path;

/**
 * Supplies Jackson's NIO Path serializer and deserializer for the SerializersBase hooks, where
 * null means the type is not handled.
 */
public class NioPathSerializers extends SerializersBase {
    private final Class<?> pathClass = Path.class;

    @Override
    public Class<?> getClassJavaNioFilePath() { return pathClass; }

    @Override
    public ValueSerializer<?> getSerializerForJavaNioFilePath(Class<?> rawType)
    {
        // This matches Path and any class that implements it, so concrete path implementations are
        // serialized too.
        if (pathClass.isAssignableFrom(rawType)) {
            return new NioPathSerializer();
        }
        return null;
    }

    @Override
    public ValueDeserializer<?>
    getDeserializerForJavaNioFilePath(Class<?> rawType)
    {
        // This matches only the exact Path type, so a request for an implementing class gets null.
        if (rawType == pathClass) {
            return new NioPathDeserializer();
        }
        return null;
    }
}

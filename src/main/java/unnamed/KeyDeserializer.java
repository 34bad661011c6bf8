/*
 * Declares the contract for turning a map key string into a key object, plus an abstract None
 * subclass that adds nothing.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;

public abstract class KeyDeserializer {
    public abstract Object deserializeKey(String key, DeserializationContext ctxt) throws IOException;

    public static abstract class None extends KeyDeserializer {
    }
}

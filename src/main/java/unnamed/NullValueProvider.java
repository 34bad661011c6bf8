/*
 * Jackson contract that supplies the value used for a JSON null during deserialization, and says
 * how that value may be accessed or reused.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.util.AccessPattern;

public interface NullValueProvider
{
    public Object getNullValue(DeserializationContext ctxt)
            throws JsonMappingException;

    public AccessPattern getNullAccessPattern();
}

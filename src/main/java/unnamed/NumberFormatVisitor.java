package unnamed;

import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonValueFormatVisitor;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonValueFormat;

import java.util.Set;

/**
 * Callback interface used for collecting information on numeric schema type.
 */
public interface NumberFormatVisitor extends JsonValueFormatVisitor
{
    /**
     * Method called to add information about more specific number type
     * (like BigDecimal)
     */
    void numberType(JsonParser.NumberType type);

    /**
     * Method called to add information about specific restrictions regarding
     * textual format of the number.
     */
    @Override
    void format(JsonValueFormat format);

    /**
     * Method called to add information about possible value set that
     * is supported for the number type being visited.
     */
    @Override
    void enumTypes(Set<String> enums);
}

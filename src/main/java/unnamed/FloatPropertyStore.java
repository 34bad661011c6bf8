/*
 * Stores float arrays for each object and string key, so every (object, key) pair holds indexed
 * values. getFloatValue returns Float.NaN when the object, key, array or index is missing.
 * setFloatValue creates the maps and arrays as needed and grows an array to index + 1, and slots
 * that were never set read as 0, not NaN.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 用于浮动存储属性
 */
public class FloatPropertyStore {
    /**
     * Objects are matched by their equals and hashCode, and the inner map is keyed by property
     * name.
     */
    HashMap<Object, HashMap<String, float[]>> floatValues = new HashMap<>();

    /**
     * Return Float.NaN if it does not exist
     *
     * @param view          属性
     * @param propertyKey   属性key
     * @param propertyIndex 属性索引
     * @return float
     */
    public float getFloatValue(Object view, String propertyKey, int propertyIndex) {
        if (!floatValues.containsKey(view)) {
            return Float.NaN;
        }
        HashMap<String, float[]> properties = floatValues.get(view);
        if (properties == null || !properties.containsKey(propertyKey)) {
            return Float.NaN;
        }
        float value[] = properties.get(propertyKey);
        if (value == null) {
            return Float.NaN;
        }
        // propertyIndex must be non-negative, because a negative index passes this check and then
        // throws ArrayIndexOutOfBoundsException.
        if (value.length > propertyIndex) {
            return value[propertyIndex];
        }
        return Float.NaN;
    }

    /**
     * @param view          view
     * @param propertyKey   key
     * @param propertyIndex index in array
     * @param value         value
     */
    public void setFloatValue(Object view, String propertyKey, int propertyIndex, float value) {
        if (!floatValues.containsKey(view)) {
            HashMap<String, float[]> properties = new HashMap<>();
            // The array is sized index + 1, so index 2 with value 5 gives [0, 0, 5].
            float[] values = new float[propertyIndex + 1];
            values[propertyIndex] = value;
            properties.put(propertyKey, values);
            floatValues.put(view, properties);
            return;
        }
        HashMap<String, float[]> properties = floatValues.get(view);
        if (properties == null) {
            // The new map is empty, so the branch below always runs and stores it back under the
            // object.
            properties = new HashMap<>();
        }
        if (!properties.containsKey(propertyKey)) {
            float[] values = new float[propertyIndex + 1];
            values[propertyIndex] = value;
            properties.put(propertyKey, values);
            floatValues.put(view, properties);
            return;
        }
        float[] values = properties.get(propertyKey);
        if (values == null) {
            values = new float[0];
        }
        if (values.length <= propertyIndex) {
            // The copy keeps the existing values and zero-fills the new slots, e.g. length 2 and
            // index 4 give length 5.
            values = Arrays.copyOf(values, propertyIndex + 1);
        }
        values[propertyIndex] = value;
        // The array is put back because copyOf or the null case may have created a new array.
        properties.put(propertyKey, values);
    }
}

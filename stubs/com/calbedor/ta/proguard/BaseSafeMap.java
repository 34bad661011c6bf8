// Part of the stand-in for the "TA" analytics SDK (closed vendor SDK): the event record, a map
// that drops null keys and values and reads numbers leniently.
package com.calbedor.ta.proguard;

import java.util.HashMap;
import java.util.Map;

public class BaseSafeMap extends HashMap<String, Object> {

    @Override
    public Object put(String key, Object value) {
        if (key == null || value == null) {
            return null;
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends String, ?> m) {
        if (m == null) {
            return;
        }
        for (Map.Entry<? extends String, ?> entry : m.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /** The value as a long: a number, or a numeric string; 0 otherwise. */
    public long getSafeLong(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}

/*
 * Static helpers that turn any object into an int, long, float, double, String, boolean or a cast
 * value. Each numeric or boolean conversion goes through toString() and falls back to a default
 * when the value is null or its text fails to parse. The single-argument numeric and boolean
 * overloads delegate with a default of 0 or false.
 */
package unnamed;

public class ObjectConverter {

    /**
     * The integer part comes from cutting the text at its last dot, then Integer.parseInt: "12.9"
     * gives 12 and "-3.7" gives -3, while "1.2.3" becomes "1.2" and fails, as do "abc" and values
     * beyond int range, all returning defaultValue.
     */
    public static int toInt(Object value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        int result;
        try {
            String text = value.toString().trim();
            // drop any fractional part before parsing
            if (text.contains(".")) {
                text = text.substring(0, text.lastIndexOf("."));
            }
            result = Integer.parseInt(text);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    public static int toInt(Object value) {
        return ObjectConverter.toInt(value, 0);
    }

    /**
     * Same truncate-then-parse path as toInt but with long range, so "9000000000.5" yields
     * 9000000000.
     */
    public static long toLong(Object value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        long result;
        try {
            String text = value.toString().trim();
            // drop any fractional part before parsing
            if (text.contains(".")) {
                text = text.substring(0, text.lastIndexOf("."));
            }
            result = Long.parseLong(text);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    public static long toLong(Object value) {
        return ObjectConverter.toLong(value, 0L);
    }

    /**
     * The default arrives as a long and is converted to float on both the null and failure paths;
     * there is no truncation here, so "2.5" parses to 2.5.
     */
    public static float toFloat(Object value, long defaultValue) {
        if (value == null) {
            return (float) defaultValue;
        }
        float result;
        try {
            result = Float.parseFloat(value.toString().trim());
        } catch (Exception e) {
            result = (float) defaultValue;
        }
        return result;
    }

    public static float toFloat(Object value) {
        return ObjectConverter.toFloat(value, 0L);
    }

    public static double toDouble(Object value, int defaultValue) {
        if (value == null) {
            return (double) defaultValue;
        }
        double result;
        try {
            result = Double.parseDouble(value.toString().trim());
        } catch (Exception e) {
            result = (double) defaultValue;
        }
        return result;
    }

    public static double toDouble(Object value) {
        return ObjectConverter.toDouble(value, 0);
    }

    /**
     * The cast is erased at runtime, so an object of another type is returned as is and any
     * ClassCastException surfaces where the caller uses the result; only null falls back to
     * defaultValue.
     */
    public static <T> T to(Object o, T defaultValue) {
        if (o == null) {
            return defaultValue;
        }
        return (T) o;
    }

    /**
     * A null value throws inside the try and is caught, so null yields the empty string.
     */
    public static String toString(Object value) {
        String str = "";
        try {
            str = value.toString();
        } catch (Exception ee) {
        }
        return str;
    }

    public static boolean toBoolean(Object value, boolean defaultValue) {
        boolean result;
        if (value == null) {
            return defaultValue;
        }
        // The comparison is case-sensitive after trimming: " false " gives false, but "FALSE", "0"
        // or "no" give true.
        try {
            // anything other than "false" counts as true
            result = !"false".equals(value.toString().trim().trim());
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    public static boolean toBoolean(Object value) {
        return ObjectConverter.toBoolean(value, false);
    }

}

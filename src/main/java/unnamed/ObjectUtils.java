/*
 * Null-safe equality: a null first argument matches only null; otherwise o.equals(p) decides.
 */
package unnamed;

public class ObjectUtils {

    /** 相等判断 */
    public static boolean isEquals(Object o, Object p) {
        return o == null ? p == null : o.equals(p);
    }

}

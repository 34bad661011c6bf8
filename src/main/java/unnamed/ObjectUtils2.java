/*
 * Null-tolerant equality and hashing: nulls equal each other, never a non-null, and hash to zero.
 */
package unnamed;

public class ObjectUtils2 {

    // 相等：属性相同   同一对象
    public static boolean areEqual(Object first, Object second) {
        return first == second || first != null && second != null && first.equals(second);
    }

    public static int hashCode(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }
}

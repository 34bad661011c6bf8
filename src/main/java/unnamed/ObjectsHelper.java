/*
 * Null-tolerant equality and multi-value hashing; the private constructor prevents instances.
 */
package unnamed;

import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class ObjectsHelper extends ObjectsHelperBase {
    private ObjectsHelper() {
    }

    public static boolean equal(@CheckForNull Object first, @CheckForNull Object second) {
        // Two nulls are equal, and a null first argument never reaches equals.
        return first == second || (first != null && first.equals(second));
    }

    public static int hashCode(@CheckForNull Object... objects) {
        return Arrays.hashCode(objects);
    }
}

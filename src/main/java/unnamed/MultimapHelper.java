/*
 * Static pass-throughs that hand a raw ValueMultimap's get_2, removeAll_2 and replaceValues_2
 * results straight back to the caller. The class type parameters K and V play no part in these
 * static methods.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

import javax.annotation.CheckForNull;

public final class MultimapHelper<K, V> {
    public static Collection getValues(ValueMultimap multimap, Object key) {
        return multimap.get_2(key);
    }

    /**
     * CanIgnoreReturnValue lets callers drop the returned collection without an Error Prone
     * warning.
     */
    @CanIgnoreReturnValue
    public static Collection removeValues(ValueMultimap multimap, @CheckForNull Object key) {
        return multimap.removeAll_2(key);
    }

    @CanIgnoreReturnValue
    public static Collection replaceValues(ValueMultimap multimap, Object key, Iterable values) {
        return multimap.replaceValues_2(key, values);
    }

}

/*
 * Static null-tolerant helpers built on java.util.Objects for equality, hashing, null checks and
 * string conversion; the private constructor blocks instantiation.
 */
package unnamed;

import java.util.Objects;

public class ObjectUtils3 {

	private ObjectUtils3() {
	}

	public static boolean equals(Object a, Object b) {
		return Objects.equals(a, b);
	}

	public static int hash(Object... values) {
		// Hashes the elements of the varargs array, so calling with no arguments yields 1.
		return Objects.hash(values);
	}

	public static int hashCode(Object o) {
		return (o != null) ? o.hashCode() : 0;
	}

	public static <T> T requireNonNull(T obj) {
		return Objects.requireNonNull(obj);
	}

	/**
	 * Unlike the one-argument form, throws with the caller's own message when obj is null.
	 */
	public static <T> T requireNonNull(T obj, String message) {
		if (obj == null)
			throw new NullPointerException(message);
		return obj;
	}

	public static String toString(Object o, String nullDefault) {
		return (o != null) ? o.toString() : nullDefault;
	}

}

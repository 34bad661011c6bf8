package unnamed;

import java.util.Comparator;

/**
 * Holds static helpers only, and every method delegates to Comparisons, so ordering follows that
 * class.
 */
public final class ComparisonUtils extends OrderingBase {

    private ComparisonUtils() {}

    /**
     * Compares two comparable values.
     */
    public static int compareValues(Comparable<?> left, Comparable<?> right) {
        return Comparisons.compareValues(left, right);
    }

    /** An ordering that uses the natural order of the values. */
    public static Comparator naturalOrder() {
        return Comparisons.naturalOrder();
    }

    /**
     * An ordering that uses the inverse of the natural order of the values.
     */
    public static Comparator reverseOrder() {
        return Comparisons.reverseOrder();
    }
}

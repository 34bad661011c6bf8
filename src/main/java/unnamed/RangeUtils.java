/*
 * Non-instantiable static facade in which every method forwards its arguments unchanged to the
 * same-named method of RangeUtilsBase, which it also extends, and returns that result. It adds no
 * checks or state of its own, so any range behaviour, including the handling of reversed bounds or
 * a zero step, is whatever RangeUtilsBase does.
 */
package unnamed;

public final class RangeUtils extends RangeUtilsBase {
    /**
     * Private so callers use only the static methods.
     */
    private RangeUtils() {
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return RangeUtilsBase.coerceAtMost(value, maximumValue);
    }

    public static long coerceAtMost(long value, long maximumValue) {
        return RangeUtilsBase.coerceAtMost(value, maximumValue);
    }

    public static int coerceAtLeast(int value, int minimumValue) {
        return RangeUtilsBase.coerceAtLeast(value, minimumValue);
    }

    public static IntegerProgression downTo(int from, int to) {
        return RangeUtilsBase.downTo(from, to);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangeUtilsBase.coerceIn(value, minimumValue, maximumValue);
    }

    public static IntegerProgression step(IntegerProgression progression, int step) {
        return RangeUtilsBase.step(progression, step);
    }

    public static IntegerRange until(int from, int to) {
        return RangeUtilsBase.until(from, to);
    }
}

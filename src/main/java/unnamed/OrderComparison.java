/*
 * Builds a chained comparison that stops at the first non-equal result. start() returns an EQUAL
 * object whose compare methods map each outcome to one of three shared instances. Once LESS or
 * GREATER is returned, every later compare returns it unchanged, so only the first difference
 * counts, and result() then gives -1, 0 or 1. For example start().compare(1, 1).compare(2,
 * 5).compare(9, 0).result() stays EQUAL, turns LESS, keeps LESS and returns -1.
 */
package unnamed;

import com.google.common.primitives.Booleans;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;

import java.util.Comparator;

public abstract class OrderComparison {
    /**
     * Unboxes both values, so a null Boolean throws NullPointerException; false orders before
     * true.
     */
    @Deprecated
    public final OrderComparison compare(Boolean o1, Boolean o2) {
        // dispatch to primitive method
        return compareFalseFirst(o1.booleanValue(), o2.booleanValue());
    }
    /**
     * The private constructor keeps the nested classes as the only subclasses.
     */
    private OrderComparison() {
    }

    public abstract OrderComparison compare(double left, double right);

    public abstract OrderComparison compare(float left, float right);

    public abstract OrderComparison compare(int left, int right);

    public abstract OrderComparison compare(long left, long right);

    public abstract OrderComparison compare(Comparable<?> left, Comparable<?> right);

    public abstract <T> OrderComparison compare(T left, T right, Comparator<T> comparator);

    public abstract OrderComparison compareFalseFirst(boolean x, boolean y);

    public abstract OrderComparison compareTrueFirst(boolean x, boolean y);

    public abstract int result();

    /**
     * Terminal state: it ignores all further arguments and reports its fixed value.
     */
    private static final class OrderResult extends OrderComparison {
        final int value;

        OrderResult(int value) {
            this.value = value;
        }

        @Override
        public OrderComparison compare(Comparable<?> left, Comparable<?> right) {
            return this;
        }

        @Override
        public <T> OrderComparison compare(T left, T right, Comparator<T> comparator) {
            return this;
        }

        @Override
        public OrderComparison compare(int left, int right) {
            return this;
        }

        @Override
        public OrderComparison compare(long left, long right) {
            return this;
        }

        @Override
        public OrderComparison compare(float left, float right) {
            return this;
        }

        @Override
        public OrderComparison compare(double left, double right) {
            return this;
        }

        @Override
        public OrderComparison compareFalseFirst(boolean x, boolean y) {
            return this;
        }

        @Override
        public OrderComparison compareTrueFirst(boolean x, boolean y) {
            return this;
        }

        @Override
        public int result() {
            return value;
        }
    }

    private static final OrderComparison LESS = new OrderResult(-1);
    private static final OrderComparison GREATER = new OrderResult(1);

    private static final OrderComparison EQUAL = new OrderComparison() {
        // Collapses any comparison magnitude to its sign; for example 42 maps to GREATER and -7 to
        // LESS.
        OrderComparison resultOf(int value) {
            return value < 0 ? LESS : value > 0 ? GREATER : EQUAL;
        }

        @Override
        @SuppressWarnings("unchecked")
        public OrderComparison compare(Comparable<?> left, Comparable<?> right) {
            // A raw call, so comparing unrelated types can throw ClassCastException from
            // compareTo.
            return resultOf(((Comparable) left).compareTo(right));
        }

        @Override
        public <T> OrderComparison compare(T left, T right, Comparator<T> comparator) {
            return resultOf(comparator.compare(left, right));
        }

        @Override
        public OrderComparison compare(int left, int right) {
            return resultOf(Ints.compare(left, right));
        }

        @Override
        public OrderComparison compare(long left, long right) {
            return resultOf(Longs.compare(left, right));
        }

        @Override
        public OrderComparison compare(float left, float right) {
            // Float.compare orders NaN above all values and -0.0 below 0.0, unlike the < operator.
            return resultOf(Float.compare(left, right));
        }

        @Override
        public OrderComparison compare(double left, double right) {
            return resultOf(Double.compare(left, right));
        }

        @Override
        public OrderComparison compareFalseFirst(boolean x, boolean y) {
            return resultOf(Booleans.compare(x, y));
        }

        @Override
        public OrderComparison compareTrueFirst(boolean x, boolean y) {
            // The swapped arguments place true before false.
            return resultOf(Booleans.compare(y, x));
        }

        @Override
        public int result() {
            return 0;
        }
    };

    public static OrderComparison start() {
        return EQUAL;
    }
}

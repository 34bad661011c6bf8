/*
 * Integer arithmetic modulo fieldSize, here 929 with generator 3. Multiplication, inverse and log
 * go through precomputed power and log tables. The class also hands out shared zero and one
 * FieldPolynomial instances and builds monomials.
 */
package unnamed;

public final class GaloisField {

    public static final GaloisField DEFAULT = new GaloisField(929, 3);

    private final int fieldSize;
    private final int[] expTable;
    private final int[] logTable;
    private final FieldPolynomial zeroPoly;
    private final FieldPolynomial onePoly;

    private GaloisField(int fieldSize, int generator) {
        this.fieldSize = fieldSize;
        expTable = new int[fieldSize];
        logTable = new int[fieldSize];
        int x = 1;
        // expTable[i] is generator^i mod fieldSize, giving 1, 3, 9, 27 and so on; logTable maps
        // those values back to i.
        for (int i = 0; i < fieldSize; i++) {
            expTable[i] = x;
            x = (x * generator) % fieldSize;
        }
        for (int i = 0; i < fieldSize - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zeroPoly = new FieldPolynomial(this, new int[]{0});
        onePoly = new FieldPolynomial(this, new int[]{1});
    }

    int add(int a, int b) {
        return (a + b) % fieldSize;
    }

    FieldPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zeroPoly;
        }
        // Returns the coefficient at index 0 followed by degree zeros; for example, monomial(2, 5)
        // gives {5, 0, 0}.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new FieldPolynomial(this, coefficients);
    }

    int exp(int a) {
        return expTable[a];
    }

    FieldPolynomial one() {
        return onePoly;
    }

    int size() {
        return fieldSize;
    }

    FieldPolynomial zero() {
        return zeroPoly;
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Looks up exp of minus log a. For a = 3, log a is 1, so the index is 929 - 1 - 1 = 927.
        return expTable[fieldSize - logTable[a] - 1];
    }

    int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds the two logs modulo fieldSize - 1. For example, multiply(3, 3) gives 1 + 1 = 2, and
        // expTable[2] = 9. Zero has no log, so it is handled first.
        return expTable[(logTable[a] + logTable[b]) % (fieldSize - 1)];
    }

    int subtract(int a, int b) {
        // Adding fieldSize keeps the result non-negative: subtract(2, 5) = (2 + 929 - 5) % 929 =
        // 926.
        return (a + fieldSize - b) % fieldSize;
    }
}

/*
 * Immutable holder pairing two BigInteger values as public final left and right.
 */
package unnamed;

import java.math.BigInteger;

class BigIntegerPair {

        public final BigInteger left;

        public final BigInteger right;

        public BigIntegerPair(BigInteger left, BigInteger right) {
            this.left = left;
            this.right = right;
        }
    }

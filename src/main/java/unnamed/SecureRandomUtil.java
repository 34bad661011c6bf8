package unnamed;

import java.security.SecureRandom;

public class SecureRandomUtil {
    static int nextBoundedInt(SecureRandom secureRandom, int bound) {
        int result;
        int bits;
        if ((-bound & bound) == bound) {
            // bound is a power of two: take the high-order bits
            result = (int) (((long) bound * (secureRandom.nextInt() >>> 1)) >> 31);
        } else {
            // reject values that would bias the result
            do {
                // The loop condition overflows below zero exactly when bits falls in the
                // incomplete final block, forcing a redraw.
                bits = secureRandom.nextInt() >>> 1;
                result = bits % bound;
            } while (((bound - 1) + (bits - result)) < 0);
        }
        return result;
    }
}

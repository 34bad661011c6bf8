/*
 * Static helpers that OR int flag values together and mask out bit groups. withDefaults and
 * combine3 both end in combine5 with 128 (0x80) as the last value, so any result of those two has
 * the bit that getBit7 keeps.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class BitFlags {
    public static int withDefaults(int newFlag) {
        return combine3(newFlag, 0, 0);
    }

    public static int combine3(int flags, int flags2, int flags3) {
        // The fixed fifth value 128 is bit 7 (0x80).
        return combine5(flags, flags2, flags3, 0, 128);
    }

    @SuppressLint("WrongConstant")
    public static int combine5(int flags, int flags2, int flags3, int flags4, int flags5) {
        return flags | flags2 | flags3 | flags4 | flags5;
    }

    @SuppressLint("WrongConstant")
    public static int getPositionBits(int flags) {
        // Mask 0x18 keeps bits 3 and 4; e.g. 0x9A (1001 1010) gives 0x18.
        return flags & 0x18;
    }

    @SuppressLint("WrongConstant")
    public static int getBit7(int flags) {
        return flags & 0x80;
    }

    @SuppressLint("WrongConstant")
    public static int getLowBits(int flags) {
        // Keeps bits 0 to 2, so the result is always 0 to 7.
        return flags & 7;
    }

    @SuppressLint("WrongConstant")
    public static int getBit6(int flags) {
        return flags & 0x40;
    }

    @SuppressLint("WrongConstant")
    public static int getBit5(int flags) {
        return flags & 0x20;
    }
}

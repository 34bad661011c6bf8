/*
 * Arithmetic modulo the secp256k1 prime P on 256-bit numbers stored as eight 32-bit ints, lowest
 * word first. Most single-width results come back below P. When a result carries out of 2^256 or
 * reaches P, the code adds 2^256 − P = 2^32 + 0x3D1 with add33To, which equals subtracting P.
 * reduce turns a 16-word product into eight words by folding the high half back with the same
 * constant. The Ext methods keep 512-bit accumulators below P² using P_EXT_INV = 2^512 − P², so
 * that a caller can add several products before a single reduce.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public class Secp256k1Field
{
    // 2^256 - 2^32 - 2^9 - 2^8 - 2^7 - 2^6 - 2^4 - 1
    static final int[] P = new int[] { 0xFFFFFC2F, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF };
    // P^2
    private static final int[] P_EXT = new int[]{ 0x000E90A1, 0x000007A2, 0x00000001, 0x00000000, 0x00000000,
        0x00000000, 0x00000000, 0x00000000, 0xFFFFF85E, 0xFFFFFFFD, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
        0xFFFFFFFF, 0xFFFFFFFF };
    // 2^512 - P^2
    private static final int[] P_EXT_INV = new int[]{ 0xFFF16F5F, 0xFFFFF85D, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF,
        0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x000007A1, 0x00000002 };

    /**
     * A carry means the sum is at least 2^256. Adding 2^256 − P and dropping the carry then
     * removes one P. P's top word is all ones, so any value at or above P must have z[7] ==
     * 0xFFFFFFFF, which lets the cheap word test skip the full comparison in most cases.
     */
    public static void add(int[] x, int[] y, int[] z)
    {
        int c = Nat256.add(x, y, z);
        if (c != 0 || ((z[7] == 0xFFFFFFFF) && Nat256.gte(z, P)))
        {
            NatUtil.add33To(8, 0x3D1, z);
        }
    }

    /**
     * Same scheme as add on 16 words. P_EXT_INV is only 10 words long, so a carry out of its
     * addition is carried onward from word 10 by incAt.
     */
    public static void addExt(int[] x, int[] y, int[] z)
    {
        int c = NatUtil.add(16, x, y, z);
        if (c != 0 || ((z[15] == 0xFFFFFFFF) && NatUtil.gte(16, z, P_EXT)))
        {
            if (NatUtil.addTo(P_EXT_INV.length, P_EXT_INV, z) != 0)
            {
                NatUtil.incAt(16, z, P_EXT_INV.length);
            }
        }
    }

    public static void addOne(int[] x, int[] z)
    {
        int c = NatUtil.inc(8, x, z);
        if (c != 0 || ((z[7] == 0xFFFFFFFF) && Nat256.gte(z, P)))
        {
            NatUtil.add33To(8, 0x3D1, z);
        }
    }

    /**
     * Only one subtraction of P is made, so a 256-bit input in [P, 2^256) ends up below P.
     */
    public static int[] fromBigInteger(BigInteger x)
    {
        int[] z = Nat256.fromBigInteger(x);
        if ((z[7] == 0xFFFFFFFF) && Nat256.gte(z, P))
        {
            Nat256.subFrom(P, z);
        }
        return z;
    }

    /**
     * P is odd, so for odd x the sum x + P is even and halves exactly. The carry out of that
     * addition becomes the top bit shifted in. For example, x = 1 gives (1 + P) / 2.
     */
    public static void half(int[] x, int[] z)
    {
        if ((x[0] & 1) == 0)
        {
            NatUtil.shiftDownBit(8, x, 0, z);
        }
        else
        {
            NatUtil.shiftDownBit(8, z, Nat256.add(x, P, z));
        }
    }

    public static void inv(int[] x, int[] z)
    {
        ModInverseUtil.checkedModOddInverse(P, x, z);
    }

    /**
     * Returns −1 (all bits set) when every word is zero, and 0 otherwise, without branching on the
     * data. The shift-or makes d non-negative while keeping it non-zero, so d − 1 is negative only
     * for d = 0. For example, d = 0x80000000 becomes 0x40000000, and subtracting 1 leaves it
     * positive.
     */
    public static int isZero(int[] x)
    {
        int d = 0;
        for (int i = 0; i < 8; ++i)
        {
            d |= x[i];
        }
        d = (d >>> 1) | (d & 1);
        return (d - 1) >> 31;
    }

    public static void multiply(int[] x, int[] y, int[] z)
    {
        int[] tt = Nat256.createExt();
        Nat256.mul(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyAddToExt(int[] x, int[] y, int[] z)
    {
        int c = Nat256.mulAddTo(x, y, z);
        if (c != 0 || ((z[15] == 0xFFFFFFFF) && NatUtil.gte(16, z, P_EXT)))
        {
            if (NatUtil.addTo(P_EXT_INV.length, P_EXT_INV, z) != 0)
            {
                NatUtil.incAt(16, z, P_EXT_INV.length);
            }
        }
    }

    /**
     * Zero maps to P − P = 0 rather than to P, so the result stays below P.
     */
    public static void negate(int[] x, int[] z)
    {
        if (0 != isZero(x))
        {
            Nat256.sub(P, P, z);
        }
        else
        {
            Nat256.sub(P, x, z);
        }
    }

    /**
     * Rejection sampling: 32 random bytes are read little-endian, and a draw is retried whenever
     * the value is at least P.
     */
    public static void random(SecureRandom r, int[] z)
    {
        byte[] bb = new byte[8 * 4];
        do
        {
            r.nextBytes(bb);
            Pack.littleEndianToInt(bb, 0, z, 0, 8);
        }
        while (NatUtil.lessThan(8, z, P) == 0);
    }

    /**
     * Like random, but also redraws zero, so the result lies in 1 to P − 1.
     */
    public static void randomMult(SecureRandom r, int[] z)
    {
        do
        {
            random(r, z);
        }
        while (isZero(z) != 0);
    }

    /**
     * The upper eight words are multiplied by 2^256 mod P and added to the lower eight. The
     * resulting carry word is folded in the same way, and one final conditional correction brings
     * z below P.
     */
    public static void reduce(int[] xx, int[] z)
    {
        int c = Nat256.mul33DWordAdd(0x3D1, Nat256.mul33Add(0x3D1, xx, 8, xx, 0, z, 0), z, 0);
        if (c != 0 || ((z[7] == 0xFFFFFFFF) && Nat256.gte(z, P)))
        {
            NatUtil.add33To(8, 0x3D1, z);
        }
    }

    /**
     * Folds an extra top word x, such as the overflow count from a multi-add, into z using the
     * same 2^256 mod P folding.
     */
    public static void reduce32(int x, int[] z)
    {
        if ((x != 0 && Nat256.mul33WordAdd(0x3D1, x, z, 0) != 0) || ((z[7] == 0xFFFFFFFF) && Nat256.gte(z, P)))
        {
            NatUtil.add33To(8, 0x3D1, z);
        }
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = Nat256.createExt();
        Nat256.square(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares n times in a row, so n = 3 gives x^8. The first squaring happens before the loop, so
     * an n below 1 still squares once.
     */
    public static void squareN(int[] x, int n, int[] z)
    {
        int[] tt = Nat256.createExt();
        Nat256.square(x, tt);
        reduce(tt, z);
        while (--n > 0)
        {
            Nat256.square(z, tt);
            reduce(tt, z);
        }
    }

    /**
     * A borrow means the result wrapped around by 2^256. Subtracting 2^32 + 0x3D1 modulo 2^256
     * then adds P back.
     */
    public static void subtract(int[] x, int[] y, int[] z)
    {
        int c = Nat256.sub(x, y, z);
        if (c != 0)
        {
            NatUtil.sub33From(8, 0x3D1, z);
        }
    }

    public static void subtractExt(int[] xx, int[] yy, int[] zz)
    {
        int c = NatUtil.sub(16, xx, yy, zz);
        if (c != 0)
        {
            if (NatUtil.subFrom(P_EXT_INV.length, P_EXT_INV, zz) != 0)
            {
                NatUtil.decAt(16, zz, P_EXT_INV.length);
            }
        }
    }

    /**
     * Doubles by shifting up one bit. The bit shifted out plays the role of add's carry.
     */
    public static void twice(int[] x, int[] z)
    {
        int c = NatUtil.shiftUpBit(8, x, 0, z);
        if (c != 0 || ((z[7] == 0xFFFFFFFF) && Nat256.gte(z, P)))
        {
            NatUtil.add33To(8, 0x3D1, z);
        }
    }
}

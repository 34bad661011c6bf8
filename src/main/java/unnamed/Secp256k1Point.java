/*
 * Point on the secp256k1 curve held in Jacobian coordinates, where x = X/Z² and y = Y/Z³, with a
 * single Z value. add and twice work on the raw int[] limbs through Secp256k1FieldOps. Scratch
 * arrays are reused for several intermediates, so each buffer is overwritten only after its old
 * value has been used, and reordering the steps would corrupt results. Infinity, equal points and
 * opposite points return early. threeTimes and twicePlus are built from twice and add.
 */
package unnamed;

public class Secp256k1Point
    extends ECPoint2.ECPointBase
{
    Secp256k1Point(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    Secp256k1Point(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    /**
     * The copy is built from the affine coordinates with no curve, so Z is implied to be one.
     */
    @Override
    protected ECPoint2 detachCopy()
    {
        return new Secp256k1Point(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * Jacobian addition. U1 and U2 are the x values scaled to a common Z, and S1 and S2 are the y
     * values scaled the same way. When a Z is one, its scaling multiplications are skipped.
     */
    @Override
    public ECPoint2 add(ECPoint2 b)
    {
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return this;
        }
        if (this == b)
        {
            return twice();
        }

        ECCurve curve = this.getCurve();

        Secp256k1FieldElement X1 = (Secp256k1FieldElement)this.x, Y1 = (Secp256k1FieldElement)y;
        Secp256k1FieldElement X2 = (Secp256k1FieldElement)b.getXCoord(), Y2 = (Secp256k1FieldElement)b.getYCoord();

        Secp256k1FieldElement Z1 = (Secp256k1FieldElement)zs[0];
        Secp256k1FieldElement Z2 = (Secp256k1FieldElement)b.getZCoord(0);

        int c;
        int[] tt1 = Nat256Ext.createExt();
        int[] t2 = Nat256Ext.create();
        int[] t3 = Nat256Ext.create();
        int[] t4 = Nat256Ext.create();

        boolean Z1IsOne = Z1.isOne();
        int[] U2, S2;
        // When Z1 is one, U2 = X2 and S2 = Y2 directly. Otherwise U2 = X2·Z1² and S2 = Y2·Z1³,
        // with S2 holding Z1² first and then being multiplied up in place.
        if (Z1IsOne)
        {
            U2 = X2.x;
            S2 = Y2.x;
        }
        else
        {
            S2 = t3;
            Secp256k1FieldOps.square(Z1.x, S2);

            U2 = t2;
            Secp256k1FieldOps.multiply(S2, X2.x, U2);

            Secp256k1FieldOps.multiply(S2, Z1.x, S2);
            Secp256k1FieldOps.multiply(S2, Y2.x, S2);
        }

        boolean Z2IsOne = Z2.isOne();
        int[] U1, S1;
        if (Z2IsOne)
        {
            U1 = X1.x;
            S1 = Y1.x;
        }
        else
        {
            S1 = t4;
            Secp256k1FieldOps.square(Z2.x, S1);

            U1 = tt1;
            Secp256k1FieldOps.multiply(S1, X1.x, U1);

            Secp256k1FieldOps.multiply(S1, Z2.x, S1);
            Secp256k1FieldOps.multiply(S1, Y1.x, S1);
        }

        int[] H = Nat256Ext.create();
        Secp256k1FieldOps.subtract(U1, U2, H);

        // R overwrites t2, which held U2 when Z1 is not one. This works only because H was
        // computed from U2 in the step before.
        int[] R = t2;
        Secp256k1FieldOps.subtract(S1, S2, R);

        // Check if b == this or b == -this
        if (Nat256Ext.isZero(H))
        {
            if (Nat256Ext.isZero(R))
            {
                // this == b, i.e. this must be doubled
                return this.twice();
            }

            // this == -b, i.e. the result is the point at infinity
            return curve.getInfinity();
        }

        // HSquared takes t3, which held S2, and S2 has already been used by R.
        int[] HSquared = t3;
        Secp256k1FieldOps.square(H, HSquared);

        int[] G = Nat256Ext.create();
        Secp256k1FieldOps.multiply(HSquared, H, G);

        int[] V = t3;
        Secp256k1FieldOps.multiply(HSquared, U1, V);

        Secp256k1FieldOps.negate(G, G);
        // tt1 held U1, which V used one step earlier. tt1 now receives the unreduced 512-bit
        // product S1·(−H³), which becomes the second term of Y3.
        Nat256Ext.mul(S1, G, tt1);

        // G becomes 2V − H³. The overflow count c is folded in by reduce32, so X3 = R² − G gives
        // R² + H³ − 2V.
        c = Nat256Ext.addBothTo(V, V, G);
        Secp256k1FieldOps.reduce32(c, G);

        // X3 takes t4, which held S1 when Z2 is not one. S1 has already been used in tt1.
        Secp256k1FieldElement X3 = new Secp256k1FieldElement(t4);
        Secp256k1FieldOps.square(R, X3.x);
        Secp256k1FieldOps.subtract(X3.x, G, X3.x);

        // Y3 = R·(V − X3) − S1·H³. It is accumulated at 512 bits in tt1 and reduced once at the
        // end.
        Secp256k1FieldElement Y3 = new Secp256k1FieldElement(G);
        Secp256k1FieldOps.subtract(V, X3.x, Y3.x);
        Secp256k1FieldOps.multiplyAddToExt(Y3.x, R, tt1);
        Secp256k1FieldOps.reduce(tt1, Y3.x);

        // Z3 = H·Z1·Z2, with each factor that equals one skipped.
        Secp256k1FieldElement Z3 = new Secp256k1FieldElement(H);
        if (!Z1IsOne)
        {
            Secp256k1FieldOps.multiply(Z3.x, Z1.x, Z3.x);
        }
        if (!Z2IsOne)
        {
            Secp256k1FieldOps.multiply(Z3.x, Z2.x, Z3.x);
        }

        ECFieldElement[] zs = new ECFieldElement[]{ Z3 };

        return new Secp256k1Point(curve, X3, Y3, zs);
    }

    @Override
    public ECPoint2 negate()
    {
        if (this.isInfinity())
        {
            return this;
        }

        // Only Y changes sign. X and the Z array are handed to the new point as they are.
        return new Secp256k1Point(curve, x, y.negate(), zs);
    }

    @Override
    public ECPoint2 threeTimes()
    {
        // A zero y makes twice return infinity, so 3P = 2P + P = P, and the point itself is
        // returned.
        if (this.isInfinity() || this.y.isZero())
        {
            return this;
        }

        // NOTE: Be careful about recursions between twicePlus and threeTimes
        return twice().add(this);
    }

    /**
     * Doubling for a curve with a = 0: M = 3X², S = 4X·Y², X3 = M² − 2S, Y3 = M·(S − X3) − 8Y⁴, Z3
     * = 2Y·Z. A zero Y returns infinity.
     */
    @Override
    public ECPoint2 twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.getCurve();

        Secp256k1FieldElement Y1 = (Secp256k1FieldElement)y;
        if (Y1.isZero())
        {
            return curve.getInfinity();
        }

        Secp256k1FieldElement X1 = (Secp256k1FieldElement)this.x;
        Secp256k1FieldElement Z1 = (Secp256k1FieldElement)zs[0];

        int c;

        int[] Y1Squared = Nat256Ext.create();
        Secp256k1FieldOps.square(Y1.x, Y1Squared);

        int[] T = Nat256Ext.create();
        Secp256k1FieldOps.square(Y1Squared, T);

        int[] M = Nat256Ext.create();
        Secp256k1FieldOps.square(X1.x, M);
        c = Nat256Ext.addBothTo(M, M, M);
        Secp256k1FieldOps.reduce32(c, M);

        int[] S = Y1Squared;
        Secp256k1FieldOps.multiply(Y1Squared, X1.x, S);
        // Multiplies S by 4 in place. The two bits shifted out of the top are returned as c and
        // folded back by reduce32.
        c = NatUtil.shiftUpBits(8, S, 2, 0);
        Secp256k1FieldOps.reduce32(c, S);

        int[] ts = Nat256Ext.create();
        // Writes 8Y⁴ into ts instead of T, so that T's buffer is free to hold X3.
        c = NatUtil.shiftUpBits(8, T, 3, 0, ts);
        Secp256k1FieldOps.reduce32(c, ts);

        Secp256k1FieldElement X3 = new Secp256k1FieldElement(T);
        Secp256k1FieldOps.square(M, X3.x);
        Secp256k1FieldOps.subtract(X3.x, S, X3.x);
        Secp256k1FieldOps.subtract(X3.x, S, X3.x);

        Secp256k1FieldElement Y3 = new Secp256k1FieldElement(S);
        Secp256k1FieldOps.subtract(S, X3.x, Y3.x);
        Secp256k1FieldOps.multiply(Y3.x, M, Y3.x);
        Secp256k1FieldOps.subtract(Y3.x, ts, Y3.x);

        // Z3 takes M's buffer, which was last read when Y3 was computed.
        Secp256k1FieldElement Z3 = new Secp256k1FieldElement(M);
        Secp256k1FieldOps.twice(Y1.x, Z3.x);
        if (!Z1.isOne())
        {
            Secp256k1FieldOps.multiply(Z3.x, Z1.x, Z3.x);
        }

        return new Secp256k1Point(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b)
    {
        // The this == b test comes first and hands over to threeTimes. If y is zero, 2·this is
        // infinity, so the result is just b.
        if (this == b)
        {
            return threeTimes();
        }
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return twice();
        }
        if (y.isZero())
        {
            return b;
        }

        return twice().add(b);
    }
}

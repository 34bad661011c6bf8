/*
 * Point on an elliptic curve over a 384-bit field, held in Jacobian coordinates (X, Y, Z) whose
 * affine form is (X/Z², Y/Z³). Each field element is stored in 12 int words. add and twice do
 * their arithmetic through FieldOps384 on scratch arrays and wrap the results as new points, so
 * the input points are only read. threeTimes and twicePlus are built from twice and add.
 */
package unnamed;

public class Jacobian384Point extends ECPoint2.ECPointBase
{

	Jacobian384Point(Curve curve, FieldElement x, FieldElement y)
	{
		super(curve, x, y);
	}

	Jacobian384Point(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs)
	{
		super(curve, x, y, zs);
	}

	@Override
	protected ECPoint2 detach()
	{
		// Builds the copy from the affine coordinates and attaches no curve.
		return new Jacobian384Point(null, this.getAffineXCoord(), this.getAffineYCoord());
	}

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

		// This catches only the same object; an equal point in a different representation is
		// caught by the zero checks further down.
		if (this == b)
		{
			return twice();
		}

		Curve curve = this.getCurve();

		FieldElement384 X1 = (FieldElement384)this.x;
		FieldElement384 Y1 = (FieldElement384)this.y;

		FieldElement384 X2 = (FieldElement384)b.getXCoord();
		FieldElement384 Y2 = (FieldElement384)b.getYCoord();

		FieldElement384 Z1 = (FieldElement384)this.zs[0];
		FieldElement384 Z2 = (FieldElement384)b.getZCoord(0);

		// t1 and t2 have 24 words so they can hold the unreduced double-width products from
		// Nat384Mul.mul.
		int[] t1$unit = NatUtil.create(24);
		int[] t2$unit = NatUtil.create(24);

		int[] t3$unit = NatUtil.create(12);
		int[] t4$unit = NatUtil.create(12);

		boolean Z1IsOne = Z1.isOne();
		int[] U2, S2;
		// When Z1 is one, U2 and S2 simply alias b's X and Y arrays, which are only read.
		// Otherwise U2 = X2·Z1² and S2 = Y2·Z1³.
		if (Z1IsOne)
		{
			U2 = X2.values;
			S2 = Y2.values;
		}
		else
		{
			FieldOps384.square(Z1.values, t3$unit);
			FieldOps384.multiply(t3$unit, X2.values, U2 = t2$unit);
			FieldOps384.multiply(t3$unit, Z1.values, t3$unit);
			FieldOps384.multiply(t3$unit, Y2.values, S2 = t3$unit);
		}

		boolean Z2IsOne = Z2.isOne();
		// Symmetric: U1 = X1·Z2² and S1 = Y1·Z2³, and the products are skipped when Z2 is one.
		int[] U1, S1;
		if (Z2IsOne)
		{
			U1 = X1.values;
			S1 = Y1.values;
		}
		else
		{
			FieldOps384.square(Z2.values, t4$unit);
			FieldOps384.multiply(t4$unit, X1.values, U1 = t1$unit);
			FieldOps384.multiply(t4$unit, Z2.values, t4$unit);
			FieldOps384.multiply(t4$unit, Y1.values, S1 = t4$unit);
		}

		int[] hInv$unit = NatUtil.create(12);
		// hInv$unit holds H = U1 − U2 and r$unit holds R = S1 − S2. A zero H means the x
		// coordinates are equal; then a zero R means the same point, and otherwise the two points
		// are negatives of each other.
		FieldOps384.subtract(U1, U2, hInv$unit);

		int[] r$unit = NatUtil.create(12);
		FieldOps384.subtract(S1, S2, r$unit);

		// Check if b == this or b == -this
		if (NatUtil.isZero(12, hInv$unit))
		{
			if (NatUtil.isZero(12, r$unit))
			{
				return twice();
			}

			return curve.getInfinity();
		}

		int[] hSquared$unit = t3$unit;
		FieldOps384.square(hInv$unit, hSquared$unit);

		int[] hCubed$unit = NatUtil.create(12);
		FieldOps384.multiply(hSquared$unit, hInv$unit, hCubed$unit);

		// hSquared becomes V = U1·H². H³ is then negated, S1·(−H³) is kept in double width in t1,
		// and hCubed becomes 2V − H³.
		FieldOps384.multiply(hSquared$unit, U1, hSquared$unit);

		FieldOps384.negate(hCubed$unit, hCubed$unit);
		Nat384Mul.mul(S1, hCubed$unit, t1$unit);

		FieldOps384.reduce32(NatUtil.addBothTo(12, hSquared$unit, hSquared$unit, hCubed$unit), hCubed$unit);

		// t4 may hold S1, but S1 has already been folded into t1, so its array can now carry X3 =
		// R² − (2V − H³).
		FieldElement384 X3 = new FieldElement384(t4$unit);
		FieldOps384.square(r$unit, X3.values);
		FieldOps384.subtract(X3.values, hCubed$unit, X3.values);

		// Y3 = R·(V − X3) + S1·(−H³) is summed in double width before a single reduction, and Z3 =
		// H·Z1·Z2.
		FieldElement384 Y3 = new FieldElement384(hCubed$unit);
		FieldOps384.subtract(hSquared$unit, X3.values, Y3.values);
		Nat384Mul.mul(Y3.values, r$unit, t2$unit);
		FieldOps384.addExt(t1$unit, t2$unit, t1$unit);
		FieldOps384.reduce(t1$unit, Y3.values);

		FieldElement384 Z3 = new FieldElement384(hInv$unit);
		if (!Z1IsOne)
		{
			FieldOps384.multiply(Z3.values, Z1.values, Z3.values);
		}
		if (!Z2IsOne)
		{
			FieldOps384.multiply(Z3.values, Z2.values, Z3.values);
		}
		FieldElement[] zs = new FieldElement[]{Z3};
		Jacobian384Point d = new Jacobian384Point(curve, X3, Y3, zs);
		return d;
	}

	@Override
	public ECPoint2 negate()
	{
		if (this.isInfinity())
		{
			return this;
		}

		return new Jacobian384Point(this.curve, this.x, this.y.negate(), this.zs);
	}

	@Override
	public ECPoint2 threeTimes()
	{
		// A zero y marks a point of order two, so 3P equals P.
		if (this.isInfinity() || this.y.isZero())
		{
			return this;
		}

		return this.twice().add(this);
	}

	@Override
	public ECPoint2 twice()
	{
		if (this.isInfinity())
		{
			return this;
		}

		Curve curve = this.getCurve();

		FieldElement384 Y1 = (FieldElement384)this.y;
		if (Y1.isZero())
		{
			return curve.getInfinity();
		}

		FieldElement384 X1 = (FieldElement384)this.x;
		FieldElement384 Z1 = (FieldElement384)this.zs[0];

		int[] t1$unit = NatUtil.create(12);
		int[] t2$unit = NatUtil.create(12);
		int[] t3$unit = NatUtil.create(12);

		// t3 = Y1² and t4 = Y1⁴. t5 is Z1², or Z1 itself when Z1 is one.
		FieldOps384.square(Y1.values, t3$unit);

		int[] t4$unit = NatUtil.create(12);
		FieldOps384.square(t3$unit, t4$unit);

		boolean Z1IsOne = Z1.isOne();
		int[] t5$unit = Z1.values;
		if (!Z1IsOne)
		{
			FieldOps384.square(Z1.values, t2$unit);
			t5$unit = t2$unit;
		}

		// M = 3·(X1 − Z1²)·(X1 + Z1²) is the slope numerator for curves with a = −3. The next
		// steps give S = 4·X1·Y1² in t3 and 8·Y1⁴ in t1.
		FieldOps384.subtract(X1.values, t5$unit, t1$unit);
		FieldOps384.add(X1.values, t5$unit, t2$unit);
		FieldOps384.multiply(t2$unit, t1$unit, t2$unit);

		FieldOps384.reduce32(NatUtil.addBothTo(12, t2$unit, t2$unit, t2$unit), t2$unit);

		FieldOps384.multiply(t3$unit, X1.values, t3$unit);

		FieldOps384.reduce32(NatUtil.shiftUpBits(12, t3$unit, 2, 0), t3$unit);

		FieldOps384.reduce32(NatUtil.shiftUpBits(12, t4$unit, 3, 0, t1$unit), t1$unit);

		// X3 = M² − 2S, Y3 = M·(S − X3) − 8·Y1⁴ and Z3 = 2·Y1·Z1. Each result is written into a
		// scratch array whose old value has already been consumed.
		FieldElement384 X3 = new FieldElement384(t4$unit);
		FieldOps384.square(t2$unit, X3.values);
		FieldOps384.subtract(X3.values, t3$unit, X3.values);
		FieldOps384.subtract(X3.values, t3$unit, X3.values);

		FieldElement384 Y3 = new FieldElement384(t3$unit);
		FieldOps384.subtract(t3$unit, X3.values, Y3.values);
		FieldOps384.multiply(Y3.values, t2$unit, Y3.values);
		FieldOps384.subtract(Y3.values, t1$unit, Y3.values);

		FieldElement384 Z3 = new FieldElement384(t2$unit);
		FieldOps384.twice(Y1.values, Z3.values);
		if (!Z1IsOne)
		{
			FieldOps384.multiply(Z3.values, Z1.values, Z3.values);
		}

		return new Jacobian384Point(curve, X3, Y3, new FieldElement[]{Z3});
	}

	@Override
	public ECPoint2 twicePlus(ECPoint2 b)
	{
		if (this == b)
		{
			return this.threeTimes();
		}
		if (this.isInfinity())
		{
			return b;
		}
		if (b.isInfinity())
		{
			return this.twice();
		}
		// A zero y doubles to infinity, so the sum is just b.
		if (this.y.isZero())
		{
			return b;
		}

		return this.twice().add(b);
	}
}

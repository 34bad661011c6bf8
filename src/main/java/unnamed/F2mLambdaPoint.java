/*
 * Point on an elliptic curve over a binary field, kept in lambda-projective coordinates. The field
 * x holds X, y holds the lambda value L, and zs[0] holds Z, and affine y is recovered as (L + X)·X
 * divided by Z. add, twice and twicePlus work directly on these coordinates and treat a point with
 * x equal to zero separately. When an intermediate term vanishes they return infinity or a point
 * built as (0, sqrt(b)). negate flips L by adding Z, and detach gives a curve-less affine copy.
 */
package unnamed;

public class F2mLambdaPoint extends ECPoint2.AbstractF2m {
    F2mLambdaPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    F2mLambdaPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override // unnamed.ECPoint2
    public ECPoint2 add(ECPoint2 other) {
        // Infinity is the identity, so if either operand is infinity the other is returned
        // unchanged.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        ECFieldElement x2 = other.getRawXCoord();
        // A point with x zero can't be expressed in lambda form. Two such points sum to infinity,
        // because that point is its own negative (negate returns it unchanged). Otherwise the
        // operands are swapped so this point becomes the x-zero operand handled by the branch
        // further down.
        if (x1.isZero()) {
            return x2.isZero() ? curve.getInfinity() : other.add(this);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement z2 = other.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        ECFieldElement u2;
        ECFieldElement s2;
        // Each side is cross-multiplied by the other point's Z so both share a denominator. The
        // multiplication is skipped when Z is one, which is the affine case.
        if (z1IsOne) {
            u2 = x2;
            s2 = l2;
        } else {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        }
        boolean z2IsOne = z2.isOne();
        ECFieldElement s1 = l1;
        if (!z2IsOne) {
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        }
        // In characteristic 2, addition equals subtraction, so these sums are the differences of
        // the scaled lambdas and of the x values.
        ECFieldElement lambdaSum = s1.add(s2);
        ECFieldElement xSum = x1.add(u2);
        // Equal x means the points are either equal or opposite. Equal lambdas lead to a doubling,
        // and different ones cancel to infinity.
        if (xSum.isZero()) {
            return lambdaSum.isZero() ? twice() : curve.getInfinity();
        }
        ECFieldElement x3;
        ECFieldElement l3;
        ECFieldElement z3;
        // This point is normalized to affine form and combined with the other point's raw
        // coordinates. The result comes back with Z set to one.
        if (x2.isZero()) {
            // The other point has x == 0: add using the affine coordinates of this point
            ECPoint2 normalized = normalize();
            ECFieldElement xCoord = normalized.getXCoord();
            ECFieldElement yCoord = normalized.getYCoord();
            ECFieldElement slope = yCoord.add(l2).divide(xCoord);
            x3 = slope.square().add(slope).add(xCoord).addOne();
            // A zero x result is the point with x zero, whose stored y is the square root of b, so
            // it is built directly instead of in lambda form.
            if (x3.isZero()) {
                return new F2mLambdaPoint(curve, x3, curve.getB().sqrt());
            }
            l3 = slope.multiply(xCoord.add(x3)).add(x3).add(yCoord).divide(x3).add(x3);
            z3 = curve.fromBigInteger(ECConstants.ONE);
        } else {
            ECFieldElement xSumSquared = xSum.square();
            ECFieldElement scaledX1 = lambdaSum.multiply(x1);
            ECFieldElement scaledX2 = lambdaSum.multiply(u2);
            x3 = scaledX1.multiply(scaledX2);
            // Same x-zero result as in the branch above.
            if (x3.isZero()) {
                return new F2mLambdaPoint(curve, x3, curve.getB().sqrt());
            }
            ECFieldElement lambdaXSquared = lambdaSum.multiply(xSumSquared);
            if (!z2IsOne) {
                lambdaXSquared = lambdaXSquared.multiply(z2);
            }
            l3 = scaledX2.add(xSumSquared).squarePlusProduct(lambdaXSquared, l1.add(z1));
            // z3 carries the extra z1 factor only when z1 is not one, which keeps x3 and l3 on the
            // same denominator.
            z3 = !z1IsOne ? lambdaXSquared.multiply(z1) : lambdaXSquared;
        }
        return new F2mLambdaPoint(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override // unnamed.ECPoint2
    protected ECPoint2 detach() {
        // Builds a copy with no curve from the affine coordinates.
        return new F2mLambdaPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override // unnamed.ECPoint2
    protected boolean getCompressionYTilde() {
        // The point with x zero always yields false. Otherwise the tilde bit compares bit zero of
        // the raw lambda with bit zero of the raw x.
        ECFieldElement rawXCoord = getRawXCoord();
        if (rawXCoord.isZero()) {
            return false;
        }
        return getRawYCoord().testBitZero() != rawXCoord.testBitZero();
    }

    @Override // unnamed.ECPoint2.AbstractF2m
    public ECFieldElement getYCoord() {
        ECFieldElement x = this.x;
        ECFieldElement l = this.y;
        // For infinity or x zero, the stored y is already plain y and is returned unchanged.
        // Otherwise y is (L + X)·X, divided by Z unless Z is one.
        if (!isInfinity() && !x.isZero()) {
            ECFieldElement y = l.add(x).multiply(x);
            ECFieldElement z = this.zs[0];
            return !z.isOne() ? y.divide(z) : y;
        }
        return l;
    }

    @Override // unnamed.ECPoint2
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement x = this.x;
        // The point with x zero is its own negative.
        if (x.isZero()) {
            return this;
        }
        ECFieldElement l = this.y;
        ECFieldElement z = this.zs[0];
        // Adding Z to L turns affine λ into λ + 1 while X and Z stay the same. For example, with Z
        // = 1 and L = λ the result has L = λ + 1.
        return new F2mLambdaPoint(this.curve, x, l.add(z), new ECFieldElement[]{z});
    }

    @Override // unnamed.ECPoint2
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        // The x-zero point is its own negative, so doubling it gives infinity.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        ECFieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        ECFieldElement z1Squared = z1IsOne ? z1 : z1.square();
        // The doubled x is t squared, so t is zero exactly when the result is the x-zero point.
        ECFieldElement t = l1.square().add(l1z1).add(z1Squared);
        if (t.isZero()) {
            return new F2mLambdaPoint(curve, t, curve.getB().sqrt());
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3 = z1IsOne ? t : t.multiply(z1Squared);
        ECFieldElement l3 = (z1IsOne ? x1 : x1.multiply(z1)).squarePlusProduct(t, l1z1).add(x3).add(z3);
        return new F2mLambdaPoint(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override // unnamed.ECPoint2
    public ECPoint2 twicePlus(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        // Doubling the x-zero point gives infinity, so 2P + Q is just Q.
        if (x1.isZero()) {
            return other;
        }
        ECFieldElement x2 = other.getRawXCoord();
        ECFieldElement z2 = other.getZCoord(0);
        // The combined formula needs the other point in affine form with nonzero x. Otherwise it
        // falls back to doubling and then adding.
        if (x2.isZero() || !z2.isOne()) {
            return twice().add(other);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement x1Squared = x1.square();
        ECFieldElement l1Squared = l1.square();
        ECFieldElement z1Squared = z1.square();
        ECFieldElement l1z1 = l1.multiply(z1);
        ECFieldElement t = z1Squared.add(l1Squared).add(l1z1);
        ECFieldElement aTerm = l2.multiply(z1Squared).add(l1Squared).multiplyPlusProduct(t, x1Squared, z1Squared);
        ECFieldElement x2z1Squared = x2.multiply(z1Squared);
        ECFieldElement bTerm = x2z1Squared.add(t).square();
        // A zero bTerm means 2P and Q share x. A matching zero aTerm then gives 2Q, and otherwise
        // the two cancel to infinity.
        if (bTerm.isZero()) {
            return aTerm.isZero() ? other.twice() : curve.getInfinity();
        } else if (aTerm.isZero()) {
            // A zero aTerm on its own gives the point with x zero.
            return new F2mLambdaPoint(curve, aTerm, curve.getB().sqrt());
        } else {
            ECFieldElement x3 = aTerm.square().multiply(x2z1Squared);
            ECFieldElement z3 = aTerm.multiply(bTerm).multiply(z1Squared);
            return new F2mLambdaPoint(curve, x3, aTerm.add(bTerm).square().multiplyPlusProduct(t, l2.addOne(), z3), new ECFieldElement[]{z3});
        }
    }
}

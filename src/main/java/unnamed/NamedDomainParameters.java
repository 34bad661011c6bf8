/*
 * Domain parameters that also carry a name of type org.bouncycastle.asn1.q, returned by getName.
 * Every constructor ends in a superclass constructor and then stores the name; the four-argument
 * form defaults h to ECConstants.ONE, it and the five-argument form default seed to null, one
 * copies curve, g, n, h and seed from another DomainParameters through its getters, and one hands
 * a CurveParameters to the superclass as is.
 */
package unnamed;

import java.math.BigInteger;

/**
 * EC domain parameters for a named curve.
 */
public class NamedDomainParameters
    extends DomainParameters
{
    private org.bouncycastle.asn1.q name;

    public NamedDomainParameters(
        org.bouncycastle.asn1.q name,
        ECCurve         curve,
        ECPoint2         g,
        BigInteger      n)
    {
        this(name, curve, g, n, ECConstants.ONE, null);
    }

    public org.bouncycastle.asn1.q getName()
    {
        return name;
    }

    public NamedDomainParameters(
        org.bouncycastle.asn1.q name,
        ECCurve         curve,
        ECPoint2         g,
        BigInteger      n,
        BigInteger      h)
    {
        this(name, curve, g, n, h, null);
    }

    public NamedDomainParameters(
        org.bouncycastle.asn1.q name,
        ECCurve         curve,
        ECPoint2         g,
        BigInteger      n,
        BigInteger      h,
        byte[]          seed)
    {
        super(curve, g, n, h, seed);

        this.name = name;
    }

    public NamedDomainParameters(org.bouncycastle.asn1.q name, DomainParameters domainParameters)
    {
        super(domainParameters.getCurve(), domainParameters.getG(), domainParameters.getN(), domainParameters.getH(), domainParameters.getSeed());

        this.name = name;
    }

    public NamedDomainParameters(org.bouncycastle.asn1.q name, CurveParameters domainParameters)
    {
        super(domainParameters);

        this.name = name;
    }
}

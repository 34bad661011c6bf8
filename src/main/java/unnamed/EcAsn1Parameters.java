/*
 * Holds an object identifier and an ASN.1 primitive that together describe the field for
 * elliptic-curve parameters. The public constructors choose prime_field with the prime as the
 * parameter, or id_characteristic_two_field with a q1 built from the field size, a basis
 * identifier and its values. getInstance and the private constructor read the pair back from
 * positions 0 and 1 of a w. toASN1Primitive writes the identifier and then the parameters into a
 * two-element q1.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

public class EcAsn1Parameters
    extends Asn1Element
    implements X962Constants
{
    private ASN1ObjectIdentifier  identifier;
    private ASN1Primitive         parameters;

    public EcAsn1Parameters(
        int fieldSize,
        int order )
    {
        // Delegates with k1 and k2 both zero, so this constructor always takes the trinomial_basis
        // branch.
        this(fieldSize,order,0,0);
    }

    public EcAsn1Parameters(
        int fieldSize,
        int order,
        int k1,
        int k2
    )
    {
        this.identifier = id_characteristic_two_field;

        ASN1EncodableVector  fieldIdParams = new ASN1EncodableVector(3);

        fieldIdParams.add(new org.bouncycastle.asn1.m(fieldSize));

        // A k1 of zero selects the trinomial form and requires k2 to be zero as well. Otherwise k1
        // must exceed order and k2 must exceed k1: order 2, k1 3, k2 10 passes, while order 3, k1
        // 3 throws.
        if (k1 == 0)
        {
            if (k2 != 0)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }
            fieldIdParams.add(trinomial_basis);
            fieldIdParams.add(new org.bouncycastle.asn1.m(order));
        }
        else
        {
            if (k1 <= order || k2 <= k1)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }
            fieldIdParams.add(pentanomial_basis);

            ASN1EncodableVector pentaMontSpecificFieldParams = new ASN1EncodableVector(3);
            pentaMontSpecificFieldParams.add(new org.bouncycastle.asn1.m(order));
            pentaMontSpecificFieldParams.add(new org.bouncycastle.asn1.m(k1));
            pentaMontSpecificFieldParams.add(new org.bouncycastle.asn1.m(k2));
            fieldIdParams.add(new org.bouncycastle.asn1.q1(pentaMontSpecificFieldParams));
        }

        this.parameters = new org.bouncycastle.asn1.q1(fieldIdParams);
    }

    public EcAsn1Parameters(
            BigInteger  prime)
    {
        identifier = prime_field;
        parameters = new org.bouncycastle.asn1.m(prime);
    }

    private EcAsn1Parameters(
        org.bouncycastle.asn1.w      seq)
    {
        this.identifier = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.parameters = seq.getObjectAt(1).toASN1Primitive();
    }

    /**
     * Returns the argument itself when it is already this type, and null for null. Anything else
     * is converted through w.getInstance, and its element at index 0 must be an object identifier.
     */
    public static EcAsn1Parameters getInstance(
        Object  obj)
    {
        if (obj instanceof EcAsn1Parameters)
        {
            return (EcAsn1Parameters)obj;
        }
        else if (obj != null)
        {
            return new EcAsn1Parameters(org.bouncycastle.asn1.w.getInstance(obj));
        }

        return null;
    }

    public ASN1ObjectIdentifier getIdentifier()
    {
        return identifier;
    }

    public ASN1Primitive getParameters()
    {
        return parameters;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(identifier);
        v.add(parameters);

        return new org.bouncycastle.asn1.q1(v);
    }
}

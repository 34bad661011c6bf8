/*
 * Holds two Bouncy Castle ASN.1 object identifiers, each built from a dotted string split across
 * concatenated literals.
 */
package unnamed;

public interface OidConstants
{
    static final org.bouncycastle.asn1.ASN1ObjectIdentifier firstOid = new org.bouncycastle.asn1.ASN1ObjectIdentifier("0.4.0.127.0.15" + ".1.1.13" +
            ".0");
    static final org.bouncycastle.asn1.ASN1ObjectIdentifier secondOid = new org.bouncycastle.asn1.ASN1ObjectIdentifier("0.4.0.127.0" +
            ".15.1.1.14.0");
}

/*
 * Represents a three-part structure made of a version, a tree height and a CryptoAlgorithmInfo
 * digest, and converts it to and from the Bouncy Castle ASN.1 types. toASN1Primitive adds the
 * elements in the order version, height, digest. The private parsing constructor reads indices 0,
 * 1 and 2 in that same order, so an encoded instance can be read back through getInstance.
 */
package unnamed;

public class MerkleTreeInfo
    extends EncodableObject
{
    private final org.bouncycastle.asn1.m version;
    private final int height;
    private final CryptoAlgorithmInfo treeDigest;

    public MerkleTreeInfo(int height, CryptoAlgorithmInfo treeDigest)
    {
        // Objects built through this public constructor always carry version 0. Parsed objects
        // keep whatever element 0 held.
        this.version = new org.bouncycastle.asn1.m(0L);
        this.height = height;
        this.treeDigest = treeDigest;
    }

    /**
     * Returns the same object for a MerkleTreeInfo, parses any other non-null input through
     * w.getInstance, and returns null for null input.
     */
    public static MerkleTreeInfo getInstance(Object o)
    {
        if (o instanceof MerkleTreeInfo)
        {
            return (MerkleTreeInfo)o;
        }
        else if (o != null)
        {
            return new MerkleTreeInfo(org.bouncycastle.asn1.w.getInstance(o));
        }

        return null;
    }

    public int getHeight()
    {
        return height;
    }

    public CryptoAlgorithmInfo getTreeDigest()
    {
        return treeDigest;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        // The add order fixes the element positions that the parsing constructor relies on.
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();
        v.add(version);
        v.add(new org.bouncycastle.asn1.m(height));
        v.add(treeDigest);
        return new org.bouncycastle.asn1.q1(v);
    }

    private MerkleTreeInfo(org.bouncycastle.asn1.w seq)
    {
        version = org.bouncycastle.asn1.m.getInstance(seq.getObjectAt(0));
        // Height is turned into an int with intValueExact rather than a narrowing cast.
        height = org.bouncycastle.asn1.m.getInstance(seq.getObjectAt(1)).intValueExact();
        treeDigest = CryptoAlgorithmInfo.getInstance(seq.getObjectAt(2));
    }
}

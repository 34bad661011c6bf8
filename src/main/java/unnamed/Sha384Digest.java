/*
 * Implements SHA-384 on top of GeneralDigest: reset() loads the initial state words, and doFinal
 * finishes, writes the output and resets for reuse. The copy and encoded-state methods let a
 * running hash be duplicated, or saved and restored.
 */
package unnamed;

public class Sha384Digest extends GeneralDigest {

    public Sha384Digest(Sha384Digest t) {
        super(t);
    }

    @Override
    public Digest copy() {
        return new Sha384Digest(this);
    }

    /**
     * Writes six of the eight 64-bit state words big-endian, 8 bytes each, into out[outOff ..
     * outOff+47], so out needs 48 bytes from outOff; H7 and H8 are not output.
     */
    @Override
    public int doFinal(byte[] out, int outOff) {
        finish();

        Pack.longToBigEndian(H1, out, outOff);
        Pack.longToBigEndian(H2, out, outOff + 8);
        Pack.longToBigEndian(H3, out, outOff + 16);
        Pack.longToBigEndian(H4, out, outOff + 24);
        Pack.longToBigEndian(H5, out, outOff + 32);
        Pack.longToBigEndian(H6, out, outOff + 40);

        // Resetting after output leaves the object ready for a new message.
        reset();

        return 48;
    }


    @Override
    public String getAlgorithmName() {
        return "SHA-384";
    }

    @Override
    public int getDigestSize() {
        return 48;
    }

    @Override
    public byte[] getEncodedState() {
        byte[] state = new byte[getEncodedStateSize()];
        super.populateState(state);
        return state;
    }

    @Override
    public void reset() {
        super.reset();

        /* SHA-384 initial hash value */
        H1 = 0xcbbb9d5dc1059ed8L;
        H2 = 0x629a292a367cd507L;
        H3 = 0x9159015a3070dd17L;
        H4 = 0x152fecd8f70e5939L;
        H5 = 0x67332667ffc00b31L;
        H6 = 0x8eb44a8768581511L;
        H7 = 0xdb0c2e0d64f98fa7L;
        H8 = 0x47b5481dbefa4fa4L;
    }

    /**
     * Rebuilds a digest from bytes produced by getEncodedState.
     */
    public Sha384Digest(byte[] encodedState) {
        restoreState(encodedState);
    }

    /**
     * The cast throws ClassCastException unless other is a Sha384Digest.
     */
    @Override
    public void reset(Digest other) {
        super.copyIn((Sha384Digest) other);
    }

    public Sha384Digest() {
    }

}

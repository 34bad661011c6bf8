/*
 * Buffers input into 4-byte words for a word-oriented digest and leaves the compression to a
 * subclass through processWord, processLength and processBlock. Each update fills the pending word
 * in xBuf, hands every complete word to processWord, and adds to byteCount. finish appends a 0x80
 * byte, then zeros until the word buffer is empty, passes the bit length to processLength and
 * calls processBlock. The partial word, its fill level and the byte count form the state that
 * copyIn duplicates and that writeState and the byte-array constructor encode.
 */
package unnamed;

import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.util.Memoable;
import org.bouncycastle.util.Pack;

public abstract class GeneralDigest
    implements ExtendedDigest, Memoable
{
    /**
     * Holds the bytes of the current incomplete word. xBufOff counts the filled bytes and is
     * between 0 and 3 between calls.
     */
    private final byte[]    xBuf = new byte[4];
    private int             xBufOff;

    private long            byteCount;

    protected GeneralDigest()
    {
        xBufOff = 0;
    }

    protected GeneralDigest(GeneralDigest t)
    {
        copyIn(t);
    }

    protected void copyIn(GeneralDigest t)
    {
        System.arraycopy(t.xBuf, 0, xBuf, 0, t.xBuf.length);

        xBufOff = t.xBufOff;
        byteCount = t.byteCount;
    }

    /**
     * Restores the state from its encoded form.
     */
    protected GeneralDigest(byte[] encodedState)
    {
        // Layout: bytes 0 to 3 hold the partial word, 4 to 7 xBufOff big-endian, and 8 to 15
        // byteCount big-endian. writeState uses the same layout, so the array needs at least 16
        // bytes.
        System.arraycopy(encodedState, 0, xBuf, 0, xBuf.length);

        xBufOff = Pack.bigEndianToInt(encodedState, 4);
        byteCount = Pack.bigEndianToLong(encodedState, 8);
    }

    protected void writeState(byte[] state)
    {
        // Only the filled bytes of the word are copied. The rest of the first four bytes of state
        // keep whatever they held.
        System.arraycopy(xBuf, 0, state, 0, xBufOff);
        Pack.intToBigEndian(xBufOff, state, 4);
        Pack.longToBigEndian(byteCount, state, 8);
    }

    @Override
    public void update(byte in)
    {
        xBuf[xBufOff++] = in;

        if (xBufOff == xBuf.length)
        {
            processWord(xBuf, 0);
            xBufOff = 0;
        }

        byteCount++;
    }

    @Override
    public void update(
        byte[]  in,
        int     inOff,
        int     len)
    {
        // A negative length is treated as zero, so nothing is read and byteCount is unchanged.
        len = Math.max(0, len);

        //
        // fill the current word
        //
        int i = 0;
        if (xBufOff != 0)
        {
            while ((i < len) && (xBufOff != xBuf.length))
            {
                xBuf[xBufOff++] = in[inOff + (i++)];
            }

            if (xBufOff == xBuf.length)
            {
                processWord(xBuf, 0);
                xBufOff = 0;
            }
        }

        //
        // process whole words.
        //
        int limit = ((len - i) & ~3) + i;
        // Example: with xBufOff 3 and len 10, one byte completes the pending word and i becomes 1.
        // Then limit = ((10-1)&~3)+1 = 9, words are read at i 1 and 5, and the last byte waits in
        // xBuf.
        for (; i < limit; i+=4)
        {
            processWord(in, inOff + i);
        }

        //
        // load in the remainder.
        //
        while (i < len)
        {
            xBuf[xBufOff++] = in[inOff + (i++)];
        }

        byteCount += len;
    }

    public void finish()
    {
        // The length is taken before padding, because the padding goes through update and raises
        // byteCount. Example: 5 bytes give 40 bits; after 0x80 the word holds 2 bytes, so two zero
        // bytes complete it.
        long    bitLength = (byteCount << 3);

        //
        // add the pad bytes.
        //
        update((byte)128);

        while (xBufOff != 0)
        {
            update((byte)0);
        }

        processLength(bitLength);

        processBlock();
    }

    @Override
    public void reset()
    {
        byteCount = 0;

        xBufOff = 0;
        for ( int i = 0; i < xBuf.length; i++ )
        {
            xBuf[i] = 0;
        }
    }

    @Override
    public int getByteLength()
    {
        return 64;
    }

    protected abstract void processWord(byte[] in, int inOff);

    protected abstract void processLength(long bitLength);

    protected abstract void processBlock();

    @Override
    public abstract String getAlgorithmName();

    @Override
    public abstract int getDigestSize();

    @Override
    public abstract int doFinal(byte[] out, int outOff);

    @Override
    public abstract Memoable copy();

    @Override
    public abstract void reset(Memoable t);
}

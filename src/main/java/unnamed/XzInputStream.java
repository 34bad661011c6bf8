/*
 * Reads bytes from an underlying stream, passes them through a decoder in a 4096-byte buffer, and
 * hands out the decoded part. Starting at bufferPos, the buffer holds bufferLen decoded bytes
 * ready to copy, followed by pendingLen raw bytes the decoder has not yet released. Each loop
 * copies ready bytes out, compacts the buffer once its end is reached, reads more input into the
 * free tail, and lets decoder.code decide how many pending bytes become ready. At end of input the
 * remaining pending bytes are released without decoding.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.XZIOException;

class XzInputStream extends InputStream {
    static int getPropsSize() {
        return 5;
    }

    private InputStream input;
    private final XzDecoder decoder;
    private final byte[] buffer = new byte[4096];
    private int bufferPos = 0;
    private int bufferLen = 0;
    private int pendingLen = 0;
    private boolean eofReached = false;
    /**
     * Once set, every later available or read call rethrows this same error.
     */
    private IOException ioError = null;
    private final byte[] singleByte = new byte[1];

    XzInputStream(InputStream in, XzDecoder decoder) {
        if (in == null) throw new NullPointerException();
        this.input = in;
        this.decoder = decoder;
    }

    @Override
    public int available() throws IOException {
        if (input == null) throw new XZIOException("Stream closed");
        if (ioError != null) throw ioError;
        // Counts only decoded bytes that are ready, not pending raw ones.
        return bufferLen;
    }

    @Override
    public void close() throws IOException {
        if (input != null) {
            try {
                input.close();
            } finally {
                input = null;
            }
        }
    }

    @Override
    public int read() throws IOException {
        // Masking maps a byte such as 0xFF to 255 instead of -1, so it cannot be mistaken for end
        // of stream.
        return read(singleByte, 0, 1) == -1 ? -1 : singleByte[0] & 0xFF;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        // The check off + len < 0 catches an int overflow of the sum.
        if (off < 0 || len < 0 || off + len < 0 || off + len > buf.length)
            throw new IndexOutOfBoundsException();
        if (len == 0) return 0;
        if (input == null) throw new XZIOException("Stream closed");
        if (ioError != null) throw ioError;
        int size = 0;
        try {
            while (len > 0) {
                int actual = Math.min(bufferLen, len);
                System.arraycopy(buffer, bufferPos, buf, off, actual);
                bufferPos += actual;
                bufferLen -= actual;
                off += actual;
                len -= actual;
                size += actual;
                // Example: with bufferPos 4000, bufferLen 50 and pendingLen 46 the used region
                // ends at 4096, so those 96 bytes move to index 0, leaving 4000 free bytes for the
                // next input read.
                if (bufferPos + bufferLen + pendingLen == buffer.length) {
                    System.arraycopy(buffer, bufferPos, buffer, 0,
                            bufferLen + pendingLen);
                    bufferPos = 0;
                }
                if (len == 0 || eofReached) {
                    break;
                }
                // Reaching this point means every ready byte was copied, so bufferLen is 0 and the
                // pending bytes start at bufferPos; new input goes only into the space after them.
                int read = input.read(buffer,
                        bufferPos + bufferLen + pendingLen,
                        buffer.length - (bufferPos + bufferLen + pendingLen));
                if (read == -1) {
                    // at end of input the unfiltered rest becomes readable as-is
                    eofReached = true;
                    bufferLen = pendingLen;
                    pendingLen = 0;
                    continue;
                }
                pendingLen += read;
                // code looks at the pending bytes from bufferPos and returns how many are ready;
                // the rest stay pending for the next pass.
                bufferLen = decoder.code(buffer, bufferPos, pendingLen);
                pendingLen -= bufferLen;
            }
        } catch (IOException e) {
            // Stored so that the failure repeats on every later call.
            ioError = e;
            throw e;
        }

        // Returns -1 only when nothing was copied, which happens once input has ended and no ready
        // bytes remain.
        return size <= 0 ? -1 : size;
    }
}

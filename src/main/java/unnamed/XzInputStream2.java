/*
 * Wraps an input stream and runs each chunk it reads through an Rc4Decoder in place before
 * returning it, keeping the byte count the source gave. A read failure is stored, and later reads
 * of nonzero length and calls to available rethrow it. Close drops the source, so further use
 * reports a closed stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.XZIOException;

public class XzInputStream2 extends InputStream {

    private final Rc4Decoder decoder;
    private InputStream in;
    private IOException pendingException = null;
    private final byte[] singleByte = new byte[1];

    public XzInputStream2(InputStream in, int memoryLimit) {
        if (in == null)
            throw new NullPointerException();
        this.in = in;
        this.decoder = new Rc4Decoder(memoryLimit);
    }

    @Override
    public int available() throws IOException {
        if (in == null)
            throw new XZIOException("Stream closed");

        if (pendingException != null)
            throw pendingException;

        return in.available();
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            try {
                in.close();
            } finally {
                in = null;
            }
        }
    }

    @Override
    public int read() throws IOException {
        // Reuses a one-byte buffer and masks with 0xFF, so byte 0xF0 returns 240 rather than -16.
        return read(singleByte, 0, 1) == -1 ? -1 : singleByte[0] & 0xFF;
    }

    @Override
    public int read(byte buf[], int off, int len) throws IOException {
        if (len == 0)
            return 0;
        if (in == null)
            throw new XZIOException("Stream closed");

        if (pendingException != null)
            throw pendingException;

        int ret = 0;
        try {
            ret = in.read(buf, off, len);
        } catch (IOException e) {
            throw pendingException = e;
        }
        if (ret == -1) {
            return -1;
        } else {
            // Only the ret bytes actually read are decoded, starting at off.
            decoder.decode(buf, off, ret);
            return ret;
        }
    }
}

/*
 * Declares a codec between bytes and text. Encode and decode write to an OutputStream and return
 * an int, and two helpers map an input length to an output length.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface TextCodec {
    int decode(String data, OutputStream out) throws IOException;

    int decode(byte[] data, int off, int length, OutputStream out) throws IOException;

    int encode(byte[] data, int off, int length, OutputStream out) throws IOException;

    int getEncodedLength(int inputLength);

    int getMaxDecodedLength(int inputLength);
}

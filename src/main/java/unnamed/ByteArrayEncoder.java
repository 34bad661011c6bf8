/*
 * Range-encodes into a fixed byte buffer borrowed from a ByteArrayStore. The inherited encoder
 * appends each byte through writeByte at pos, finish reports how many bytes were produced, and
 * write copies exactly those bytes out. putArraysToCache hands the buffer back to the store.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteArrayEncoder extends RangeEncoderBase {
  private final byte[] buffer;
  private int pos;

  public ByteArrayEncoder(int maxByteSize, ByteArrayStore byteArrays) {
    buffer = byteArrays.getByteArray(maxByteSize, false);
    reset();
  }

  @Override
  void writeByte(int b) {
    buffer[pos++] = (byte) b;
  }

  @Override
  public int finish() {
    try {
      super.finish();
    } catch (IOException e) {
      throw new Error();
    }
    // The return value is the count of encoded bytes in buffer, the same range that write copies.
    return pos;
  }

  @Override
  public int getPendingSize() {
    return pos + (int) cacheSize + 5 - 1;
  }

  public void putArraysToCache(ByteArrayStore byteArrays) {
    byteArrays.putArray(buffer);
  }

  @Override
  public void reset() {
    super.reset();
    pos = 0;
  }

  public void write(OutputStream out) throws IOException {
    out.write(buffer, 0, pos);
  }
}

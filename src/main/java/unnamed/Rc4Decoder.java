/*
 * Adds a byte from state to each byte of buf between start and start+size, then stores the sum
 * back into state, stepping index down each time.
 */
package unnamed;

public class Rc4Decoder extends Rc4Base {
  public Rc4Decoder(int passLen) {
    super(passLen);
  }

  public void decode(byte[] buf, int start, int size) {
    int end = start + size;
    for (int i = start; i < end; i++) {
      buf[i] = (byte) (buf[i] + state[offset + index & 0xff]);
      state[index-- & 0xff] = buf[i];
    }
  }
}

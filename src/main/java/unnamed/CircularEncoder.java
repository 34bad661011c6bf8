/*
 * For each byte, reads the inherited buffer at (distance + position) & 0xFF, overwrites slot
 * position & 0xFF with the input byte and then decrements position, and writes the input minus the
 * byte it read.
 */
package unnamed;

public class CircularEncoder extends Rc4Base
{
    public CircularEncoder(final int keyLength) {
        super(keyLength);
    }
    
    public void encode(final byte[] data, final int off, final int length, final byte[] out) {
        for (int i = 0; i < length; ++i) {
            final byte v = this.buffer[this.distance + this.position & 0xFF];
            this.buffer[this.position-- & 0xFF] = data[i + off];
            out[i] = (byte)(data[i + off] - v);
        }
    }
}

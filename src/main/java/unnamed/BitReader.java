/*
 * Reads bit fields of up to 32 bits from a byte array, most significant bit first. It tracks a
 * byte cursor and a bit position inside that byte, and each read moves both forward.
 */
package unnamed;

public final class BitReader {
    private int bitOffset;
    private int byteOffset;
    private final byte[] data;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int available() {
        return this.data.length * 8 - (this.byteOffset * 8 + this.bitOffset);
    }

    private IllegalArgumentException IllegalArgumentException(int i) {
        return new IllegalArgumentException(String.valueOf(i));
    }

    public int getBitOffset() {
        return this.bitOffset;
    }

    public int getByteOffset() {
        return this.byteOffset;
    }

    /**
     * Example: at bitOffset 5, readBits(6) takes the current byte's low 3 bits and steps to the
     * next byte. It then shifts in that byte's top 3 bits, leaving bitOffset at 3.
     */
    public int readBits(int i) {
        // Counts must lie in 1..32 and fit in the unread bits, so no read indexes past the array.
        if (i <= 0 || i > 32 || i > available()) {
            throw IllegalArgumentException(i);
        }
        int i2;
        int min;
        int i3 = 0;
        if (this.bitOffset > 0) {
            i2 = 8 - this.bitOffset;
            min = Math.min(i, i2);
            i3 = (((255 >> (8 - min)) << (i2 - min)) & this.data[this.byteOffset]) >> (i2 - min);
            i2 = i - min;
            this.bitOffset += min;
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
            i = i2;
        }
        if (i <= 0) {
            return i3;
        }
        while (i >= 8) {
            i3 = ((i3 << 8) | (this.data[this.byteOffset] & 255)) & -1;
            this.byteOffset++;
            i -= 8;
        }
        if (i <= 0) {
            return i3;
        }
        min = 8 - i;
        i3 = (((i3 << i) | ((((255 >> min) << min) & this.data[this.byteOffset]) >> min))) & -1;
        this.bitOffset += i;
        return i3;
    }
}

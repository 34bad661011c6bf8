/*
 * Token that appends its value as bitCount bits and ignores the text array.
 */
package unnamed;

import com.google.zxing.common.BitArray;

final class SimpleToken extends Token {

  private final short value;
  private final short bitCount;

  SimpleToken(Token previous, int value, int bitCount) {
    super(previous);
    this.value = (short) value;
    this.bitCount = (short) bitCount;
  }

  @Override
  void appendTo(BitArray bitArray, byte[] text) {
    bitArray.appendBits(value, bitCount);
  }

  @Override
  public String toString() {
    int value = this.value & ((1 << bitCount) - 1);
    value |= 1 << bitCount;
    // Example: value 5 and bitCount 5 mask to 5, adding bit 32 gives 37, binary 100101, and
    // dropping the leading 1 prints <00101>.
    return '<' + Integer.toBinaryString(value | (1 << bitCount)).substring(1) + '>';
  }
}

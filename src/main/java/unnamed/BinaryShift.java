package unnamed;

import com.google.zxing.common.BitArray;

final class BinaryShift extends Token {
	/**
	 * start and length are narrowed to short, so values above 32767 wrap around.
	 */
	private final short start;
	private final short length;

	BinaryShift(Token previous, int start, int length) {
		super(previous);
		this.start = (short) start;
		this.length = (short) length;
	}

	@Override
	public void appendTo(BitArray bitRow, byte[] text) {
		for (int i = 0; i < length; i++) {
			// For length 40, the header 31,31 comes before byte 0 and the header 31,9 comes before
			// byte 31. For length 100, one header 31 followed by 69 in 16 bits comes before byte
			// 0.
			if (i == 0 || (i == 31 && length <= 62)) {
				// We need a header before the first character, and before
				// character 31 when the total byte code is <= 62
				bitRow.appendBits(31, 5);
				if (length > 62) {
					bitRow.appendBits(length - 31, 16);
				} else if (i == 0) {
					// 1 <= length <= 62
					bitRow.appendBits(Math.min(length, 31), 5);
				} else {
					// 32 <= length <= 62
					bitRow.appendBits(length - 31, 5);
				}
			}
			bitRow.appendBits(text[start + i], 8);
		}
	}

	@Override
	public String toString() {
		// For start 10 and length 3, this gives "<10::12>", an inclusive range.
		return '<' + String.valueOf(start) + "::" + (start+length-1)+ '>';
	}
}

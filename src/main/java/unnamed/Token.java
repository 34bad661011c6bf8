package unnamed;

import com.google.zxing.common.BitArray;

// Immutable chain of tokens; each token links back to the one before it.
abstract class Token {
	/**
	 * This is the root of every chain. Its previous is null, and walking back with getPrevious
	 * ends here.
	 */
	final static Token EMPTY = new SimpleToken(null, 0, 0);
	private final Token previous;

	Token(Token previous) {
		this.previous = previous;
	}

	/**
	 * This returns a new token and leaves the receiver unchanged.
	 */
	final Token addSimple(int value, int bitCount) {
		return new SimpleToken(this, value, bitCount);
	}

	final Token addBinaryShift(int start, int byteCount) {
		return new BinaryShift(this, start, byteCount);
	}

	final Token getPrevious() {
		return previous;
	}

	abstract void appendTo(BitArray bitRow, byte[] text);
}

/*
 * Decodes the eight digits between an EAN-8 barcode's guards in one row. It reads four left
 * digits, finds the middle guard, then reads four right digits, appending each one to result as a
 * character. It returns the row offset just past the last digit read.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

public final class EAN8Reader extends DigitDecoder {

    /**
     * The counters are reused across calls and zeroed at the start of each decode.
     */
    private final int[] counters = new int[4];

    @Override
    protected int decodeMiddle(BitArray row,
                               int[] startRange,
                               StringBuilder result) throws NotFoundException {

        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        // Decoding starts where the start guard ends, at startRange[1].
        int rowOffset = startRange[1];

        // 4 digits
        for (int x = 0; x < 4 && rowOffset < end; x++) {
            // decodeDigit fills counters with the digit's four bar and space widths; summing them
            // moves past the digit, e.g. widths 3,2,1,1 advance 7.
            int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
            result.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        // Searches from the current offset for the middle guard; its end is where the right-hand
        // digits begin.
        int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
        rowOffset = middleRange[1];

        // 4 digits
        for (int x = 0; x < 4 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
            result.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        return rowOffset;
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_8;
    }

}

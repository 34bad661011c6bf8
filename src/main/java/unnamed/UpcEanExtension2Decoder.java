/*
 * Reads the two-digit UPC/EAN add-on that follows a start range on one barcode row. decodeRow
 * resets the shared buffer, then decodeMiddle reads both digits and checks them against the parity
 * of their patterns. The digits then become a Result whose metadata carries them as an issue
 * number.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

final class UpcEanExtension2Decoder {

  /**
   * The buffer and counters are reused on every call, so one instance decodes one row at a time.
   */
  private final StringBuilder decodeRowStringBuffer = new StringBuilder();
  private final int[] counters = new int[4];

  Result decodeRow(int rowNumber, BitArray row, int[] extensionStartRange) throws NotFoundException {
    StringBuilder result = decodeRowStringBuffer;
    result.setLength(0);
    int end = decodeMiddle(row, extensionStartRange, result);
    String resultString = result.toString();
    Map<ResultMetadataType,Object> extensionData = parseExtensionString(resultString);

    Result extensionResult =
        new Result(resultString,
                   null, // no natural byte representation for these barcodes
                   new ResultPoint[] {
                       new ResultPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                       new ResultPoint(end, rowNumber),
                   },
                   BarcodeFormat.UPC_EAN_EXTENSION);
    if (extensionData != null) {
      extensionResult.putAllMetadata(extensionData);
    }
    return extensionResult;
  }

  private int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString) throws NotFoundException {
    int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    int checkParity = 0;

    // Stops early if the row runs out; the length check below then rejects the partial read.
    for (int x = 0; x < 2 && rowOffset < end; x++) {
      int bestMatch = DigitDecoder.decodeDigit(row, counters, rowOffset, DigitDecoder.L_AND_G_PATTERNS);
      // decodeDigit returns 0 to 9 for L patterns and 10 to 19 for G patterns, so % 10 keeps the
      // digit and a value of 10 or more marks G parity.
      resultString.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      if (bestMatch >= 10) {
        // The first digit sets bit 1 and the second sets bit 0.
        checkParity |= 1 << (1 - x);
      }
      if (x != 1) {
        // Read off separator if not last
        rowOffset = row.getNextSet(rowOffset);
        rowOffset = row.getNextUnset(rowOffset);
      }
    }

    if (resultString.length() != 2) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The value mod 4 must equal the parity bits: for 34, 34 % 4 = 2 requires G then L, and for 12
    // the result 0 requires both digits in L.
    if (Integer.parseInt(resultString.toString()) % 4 != checkParity) {
      throw NotFoundException.getNotFoundInstance();
    }

    return rowOffset;
  }

  private static Map<ResultMetadataType,Object> parseExtensionString(String raw) {
    if (raw.length() != 2) {
      return null;
    }
    Map<ResultMetadataType,Object> result = new EnumMap<>(ResultMetadataType.class);
    // Integer.valueOf drops leading zeros, so 05 is stored as 5.
    result.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(raw));
    return result;
  }

}

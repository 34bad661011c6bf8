/*
 * Produces the uppercase hex SHA-1 of a string's UTF-8 bytes. sha1Hex digests the bytes and
 * renders them through toHex; if the algorithm or encoding is unavailable it prints the stack
 * trace and returns null.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Utils {
    public final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String sha1Hex(String str) {
        String digest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            // A null str throws NullPointerException here, which the catch clause does not handle.
            byte[] bytes = str.getBytes("UTF-8");
            messageDigest.update(bytes, 0, bytes.length);
            byte[] result = messageDigest.digest();
            digest = toHex(result);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return digest;
    }

    public static String toHex(byte[] result) {
        char[] tempArr = new char[result.length * 2];
        for (int i = 0; i < result.length; i++) {
            byte b = result[i];
            // Masking with 0xFF avoids a negative index from sign extension; for example, byte -1
            // becomes 255 and yields "FF", and byte 10 yields "0A".
            int ch = b & 0xFF;
            // The high nibble comes first, so each byte fills two adjacent characters and the
            // result is twice the input length.
            tempArr[i * 2] = HEX_DIGITS[ch >>> 4];
            tempArr[i * 2 + 1] = HEX_DIGITS[ch & 0xF];
        }
        return new String(tempArr);
    }
}

/*
 * Static helpers that compute a file's MD5 digest by streaming it in 8 KB chunks and return it as
 * an uppercase hex string.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public final class FileHashUtils {
    private FileHashUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Writes two characters per byte, high nibble first, so 16 digest bytes give 32 characters.
     * The mask after the shift handles sign extension: byte -1 becomes "FF".
     */
    private static String bytes2Hex(byte[] bytes) {
        int length = bytes.length;
        char[] hexChars = new char[length << 1];
        char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int pos = 0;
        for (int i = 0; i < length; i++) {
            int next = pos + 1;
            hexChars[pos] = digits[(bytes[i] >>> 4) & 15];
            pos = next + 1;
            hexChars[next] = digits[bytes[i] & 15];
        }
        return new String(hexChars);
    }

    public static String getFileMD5(File file) throws Exception {
        // A null or missing file yields an empty string rather than an exception.
        if (file == null || !file.exists()) {
            return "";
        }
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            return bytes2Hex(messageDigest.digest());
        } catch (Exception e) {
            // Any failure, including an unknown algorithm or a read error, is rethrown wrapped in
            // a plain Exception. The stream is still closed in the finally block.
            throw new Exception(e);
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

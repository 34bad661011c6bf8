/*
 * Represents server-side encryption types as fixed constants, with KMS as the single instance and
 * the lowercase string "kms" as its value. parseServerEncryption maps text back to that instance
 * and returns null for null or any other string.
 */
package unnamed;

@Deprecated
public final class ServerEncryption {

    // 服务端加密类型，目前仅支持"KMS"
    public static final ServerEncryption KMS = new ServerEncryption("kms");

    private String value;

    private ServerEncryption(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public String getServerEncryption(){
        return value;
    }

    public static ServerEncryption parseServerEncryption(String value) {
        if (value == null) {
            return null;
        }
        // The comparison is case-sensitive, so "KMS" in upper case yields null.
        if (value.equals(KMS.toString())) {
            return KMS;
        } else {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ServerEncryption) {
            // Equality depends only on the stored string, in line with hashCode.
            return this.toString().equals(o.toString());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

}

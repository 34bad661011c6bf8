/*
 * Stores three strings given to the constructor and returns each one unchanged through the
 * RequestSignature getters. Nothing is checked or computed, so null values pass straight through.
 */
package unnamed;

public class SignedRequestInfo implements RequestSignature {
    private String canonicalRequest;
    private String stringToSign;
    private String authorization;

    public SignedRequestInfo(String canonicalRequest, String stringToSign, String authorization) {
        this.canonicalRequest = canonicalRequest;
        this.stringToSign = stringToSign;
        this.authorization = authorization;
    }

    @Override
    public String getAuthorization() {
        return authorization;
    }

    @Override
    public String getCanonicalRequest() {
        return canonicalRequest;
    }

    @Override
    public String getStringToSign() {
        return stringToSign;
    }
}

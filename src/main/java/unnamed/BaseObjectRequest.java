/*
 * Identifies one object by bucket name and object key, plus a header-encoding flag; constructors
 * fill the name and key, and toString prints both with the requester-pays state from BaseRequest.
 */
package unnamed;

public class BaseObjectRequest extends BaseRequest {
    /**
     * Defaults to true, so headers are encoded unless a caller turns it off.
     */
    protected boolean encodeHeaders = true;
    protected String objectKey;

    public BaseObjectRequest() {
    }

    public boolean isEncodeHeaders() {
        return encodeHeaders;
    }

    public void setIsEncodeHeaders(boolean encodeHeaders) {
        this.encodeHeaders = encodeHeaders;
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @Override
    public String toString() {
        return "BaseObjectRequest [bucketName=" + this.bucketName + ", objectKey=" + this.objectKey + ", isRequesterPays()=" + isRequesterPays() + "]";
    }

    public BaseObjectRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public BaseObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }
}

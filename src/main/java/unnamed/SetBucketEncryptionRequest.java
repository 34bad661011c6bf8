/*
 * Holds a bucket name and encryption settings for a bucket request and fixes the HTTP method to
 * PUT; the settings can be swapped after construction through the setter.
 */
package unnamed;

import com.obs.services.model.HttpMethodEnum;

public class SetBucketEncryptionRequest extends BucketRequest {

    private BucketEncryption bucketEncryption;

    public SetBucketEncryptionRequest(String bucketName, BucketEncryption bucketEncryption) {
        super();
        this.httpMethod = HttpMethodEnum.PUT;
        this.bucketName = bucketName;
        this.bucketEncryption = bucketEncryption;
    }

    public BucketEncryption getBucketEncryption() {
        return bucketEncryption;
    }

    public void setBucketEncryption(BucketEncryption bucketEncryption) {
        this.bucketEncryption = bucketEncryption;
    }

    @Override
    public String toString() {
        // The settings are shown through their own toString, so a null value prints as null.
        return "SetBucketEncryptionRequest [bucketEncryption=" + bucketEncryption + ", getBucketName()=" + getBucketName()
            + ", isRequesterPays()=" + isRequesterPays() + "]";
    }
}

/*
 * Request model for setting a custom domain on a storage bucket. It carries the bucket name from
 * BucketRequest plus domainName, and both constructors fix the HTTP method to PUT.
 */
package unnamed;

import com.obs.services.model.HttpMethodEnum;

public class SetBucketCustomDomainRequest extends BucketRequest {
    private String domainName;

    public SetBucketCustomDomainRequest() {
        this.httpMethod = HttpMethodEnum.PUT;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    @Override
    public String toString() {
        // Only the domain and bucket name appear in the string form.
        return "SetBucketCustomDomainRequest [domainName=" + this.domainName + ", bucketName=" + this.getBucketName() + "]";
    }

    /**
     * Assigns the fields directly rather than through the setters.
     */
    public SetBucketCustomDomainRequest(String bucketName, String domainName) {
        this.httpMethod = HttpMethodEnum.PUT;
        this.bucketName = bucketName;
        this.domainName = domainName;
    }
}

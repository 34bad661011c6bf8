/*
 * Request to set a bucket's CORS rules. The constructor fixes the HTTP method to PUT and records
 * the target bucket and the BucketCors configuration, which can be replaced afterwards through the
 * setter.
 */
package unnamed;

import com.obs.services.model.HttpMethodEnum;

/**
 * The request class of the bucket CORS
 */
public class SetBucketCorsRequest extends BucketRequest {
    private BucketCors bucketCors;

    public SetBucketCorsRequest(String bucketName, BucketCors bucketCors) {
        this.httpMethod = HttpMethodEnum.PUT;
        this.bucketName = bucketName;
        this.bucketCors = bucketCors;
    }

    public BucketCors getBucketCors() {
        return bucketCors;
    }

    public void setBucketCors(BucketCors bucketCors) {
        this.bucketCors = bucketCors;
    }

    @Override
    public String toString() {
        // Adds the requester-pays flag from the superclass alongside the bucket name and CORS
        // object.
        return "SetBucketCorsRequest [bucketCors=" + this.bucketCors + ", getBucketName()=" + this.getBucketName()
                + ", isRequesterPays()=" + this.isRequesterPays() + "]";
    }
}

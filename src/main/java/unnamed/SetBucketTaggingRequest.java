/*
 * Request for setting a bucket's tags: both constructors fix the HTTP method to PUT, and it
 * carries a BucketTagInfo alongside the bucket name and requester-pays flag inherited from
 * BucketRequest.
 */
package unnamed;

import com.obs.services.model.HttpMethodEnum;

public class SetBucketTaggingRequest extends BucketRequest
{
    public SetBucketTaggingRequest() {
        this.httpMethod = HttpMethodEnum.PUT;
    }

    private BucketTagInfo bucketTagInfo;

    public BucketTagInfo getBucketTagInfo() {
        return this.bucketTagInfo;
    }

    public void setBucketTagInfo(BucketTagInfo bucketTagInfo) {
        this.bucketTagInfo = bucketTagInfo;
    }

    @Override
    public String toString() {
        return "SetBucketTaggingRequest [bucketTagInfo=" + this.bucketTagInfo + ", getBucketName()=" + getBucketName()
                + ", isRequesterPays()=" + this.isRequesterPays() + "]";
    }

    /**
     * Writes the inherited bucketName field directly, without a setter.
     */
    public SetBucketTaggingRequest(String bucketName, BucketTagInfo bucketTagInfo) {
        this.httpMethod = HttpMethodEnum.PUT;

        this.bucketName = bucketName;
        this.bucketTagInfo = bucketTagInfo;
    }
}

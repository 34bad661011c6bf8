/*
 * Holds the request parameters for deleting a custom domain from a bucket: a bucket name kept by
 * BucketRequest plus the domain name, with the HTTP method set to DELETE by both constructors.
 */
package unnamed;

import com.obs.services.model.HttpMethodEnum;

/**
 * 删除域名的请求参数类
 */
public class DeleteBucketCustomDomainRequest extends BucketRequest {
    private String domainName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    @Override
    public String toString() {
        // Prints only domainName and bucketName; unset fields print as "null".
        return "DeleteBucketCustomDomainRequest [domainName=" + domainName + ", bucketName=" + this.getBucketName() + "]";
    }

    /**
     * This form leaves the bucket and domain names null until they are set afterwards.
     */
    public DeleteBucketCustomDomainRequest() {
        super.httpMethod = HttpMethodEnum.DELETE;
    }

    /**
     * 删除域名的请求参数类构造函数
     *
     * @param bucketName 桶名
     * @param domainName 域名
     */
    public DeleteBucketCustomDomainRequest(String bucketName, String domainName) {
        super.httpMethod = HttpMethodEnum.DELETE;
        this.bucketName = bucketName;
        this.domainName = domainName;
    }
}

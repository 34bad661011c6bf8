/*
 * Bucket request carrying a ColdAccessConfig. The constructor fixes the HTTP method to PUT and
 * stores the bucket name and config. The config can be replaced later, and toString reports it
 * with the bucket name and requester-pays flag.
 */
package unnamed;

import com.obs.services.model.HttpMethodEnum;

public class SetBucketDirectColdAccessRequest extends BucketRequest {

    private ColdAccessConfig access;
    
    public SetBucketDirectColdAccessRequest(String bucketName, ColdAccessConfig access) {
        this.httpMethod = HttpMethodEnum.PUT;
        this.bucketName = bucketName;
        this.access = access;
    }
    
    public ColdAccessConfig getAccess() {
        return access;
    }

    public void setAccess(ColdAccessConfig access) {
        this.access = access;
    }

    @Override
    public String toString() {
        return "SetBucketDirectColdAccessRequest [access=" + access + ", getBucketName()=" + getBucketName()
            + ", isRequesterPays()=" + isRequesterPays() + "]";
    }


}

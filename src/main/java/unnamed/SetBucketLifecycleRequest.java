/*
 * Request object that carries a bucket name and a LifecycleConfig and is fixed to the PUT method.
 * The constructor sets all three values, and the config can be swapped later through its setter.
 */
package unnamed;

import com.obs.services.model.HttpMethodEnum;

/**
 * 设置桶生命周期配置信息的请求对象
 * */
public class SetBucketLifecycleRequest extends BucketRequest
{
    private LifecycleConfig lifecycleConfig;

    public SetBucketLifecycleRequest(String bucketName, LifecycleConfig lifecycle)
    {
        this.httpMethod = HttpMethodEnum.PUT;
        this.bucketName = bucketName;
        this.lifecycleConfig = lifecycle;
    }
    
    public LifecycleConfig getLifecycleConfig()
    {
        return lifecycleConfig;
    }
    
    public void setLifecycleConfig(LifecycleConfig lifecycleConfig)
    {
        this.lifecycleConfig = lifecycleConfig;
    }

    @Override
    public String toString()
    {
        // Adds the bucket name and requester-pays flag from BucketRequest to the config's own
        // string form.
        return "SetBucketLifecycleRequest [lifecycleConfig=" + lifecycleConfig + ", getBucketName()=" + getBucketName()
                + ", isRequesterPays()=" + isRequesterPays() + "]";
    }
    
}

/*
 * Holds the parameters of a POST request that applies a cache option to the objects under a prefix
 * in a bucket. It also carries a ttl that defaults to 24*60*60 = 86400.
 */
package unnamed;

import com.obs.services.model.CacheOptionEnum;
import com.obs.services.model.HttpMethodEnum;

public class ObjectCacheRequest extends BaseRequest{

    private String prefix;

    private CacheOptionEnum cacheOption;

    private long ttl = 24*60*60;

    public ObjectCacheRequest(String bucketName, String prefix) {
        super();
        this.method = HttpMethodEnum.POST;
        this.bucketName = bucketName;
        this.prefix = prefix;
    }

    public CacheOptionEnum getCacheOption() {
        return cacheOption;
    }

    public String getPrefix() {
        return prefix;
    }

    public long getTtl() {
        return ttl;
    }

    public void setCacheOption(CacheOptionEnum cacheOption) {
        this.cacheOption = cacheOption;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setTtl(long ttl) {
        // Values outside 0..259200 are silently ignored and the previous ttl stays. The
        // four-argument constructor assigns ttl without this check.
        if(ttl>=0&&ttl <=259200)
            this.ttl = ttl;
    }

    public ObjectCacheRequest(String bucketName, String prefix, CacheOptionEnum cacheOption, long ttl) {
        super();
        this.method = HttpMethodEnum.POST;
        this.bucketName = bucketName;
        this.prefix = prefix;
        this.cacheOption = cacheOption;
        this.ttl = ttl;
    }

}

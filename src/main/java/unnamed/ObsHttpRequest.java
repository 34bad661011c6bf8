package unnamed;

import com.obs.services.model.HttpMethodEnum;
import com.obs.services.model.SpecialParamEnum;

import java.util.Date;

/**
 * Object for storing HTTP request parameters.
 */
public class ObsHttpRequest extends BaseObsRequest {
    
    /**
     * Constructs an HttpRequest with an HTTP method and a pre-signed URL
     * validity time.
     * 
     * @param method
     *            HTTP method.
     * @param expires
     *            Pre-signed URL validity time.
     */
    public ObsHttpRequest(HttpMethodEnum method, long expires) {
        // Leaves bucket name, object key and special parameter null. Only the method and expires
        // are supplied here.
        super(method, null, null, null, expires);
    }
    
    /**
     * Constructs an empty object.
     */
    public ObsHttpRequest() {
        super();
    }

    /**
     * Constructor.
     *
     * @param method HTTP method used to access the URL.
     * @param bucketName Name of the bucket.
     * @param objectKey Object key of the bucket.
     * @param specialParam Special resource parameter configured for the bucket
     *        or objects.
     * @param expires Pre-signed URL validity time.
     */
    public ObsHttpRequest(HttpMethodEnum method, String bucketName, String objectKey,
        SpecialParamEnum specialParam, long expires) {
        // Same as the six-argument form with expiryDate passed as null. Callers needing an expiry
        // date must use that form.
        this(method, bucketName, objectKey, specialParam, expires, null);
    }
    
    /**
     * Constructor.
     * 
     * @param method
     *            HTTP method used to access the URL.
     * @param bucketName
     *            Name of the bucket.
     * @param objectKey
     *            Object key of the bucket.
     * @param specialParam
     *            Special resource parameter configured for the bucket or
     *            objects.
     * @param expires
     *            Pre-signed URL validity time.
     * @param expiryDate
     *            Expiry date.
     */
    public ObsHttpRequest(HttpMethodEnum method, String bucketName, String objectKey,
        SpecialParamEnum specialParam, long expires, Date expiryDate) {
        // Every constructor except the empty one ends in a BaseObsRequest constructor with these
        // values. The empty one leaves all fields at the base defaults.
        super(method, bucketName, objectKey, specialParam, expires, expiryDate);
    }
}

/*
 * Holds the options for a bucket-listing request: an optional bucket type, null until set, and a
 * location flag that starts as true. toString reports only the location flag.
 */
package unnamed;

import com.obs.services.model.BucketTypeEnum;

public class ListBucketsRequest {
    private BucketTypeEnum bucketType;
    private boolean queryLocation = true;

    public BucketTypeEnum getBucketType() {
        return this.bucketType;
    }

    public boolean isQueryLocation() {
        return this.queryLocation;
    }

    public void setBucketType(BucketTypeEnum bucketType) {
        this.bucketType = bucketType;
    }

    public void setQueryLocation(boolean queryLocation) {
        this.queryLocation = queryLocation;
    }

    @Override
    public String toString() {
        return "ListBucketsRequest [queryLocation=" + this.queryLocation + "]";
    }
}

/*
 * Holds the bucket, current object key and new key of a rename request. Both constructors set the
 * method to POST, and the no-argument constructor leaves newObjectKey null until it is set.
 */
package unnamed;

import com.obs.services.model.HttpMethodEnum;

public class RenameObjectRequest extends BaseObjectRequest{

    private String newObjectKey;

    public RenameObjectRequest() {
        super();
        this.method = HttpMethodEnum.POST;
    }

    public String getNewObjectKey() {
        return newObjectKey;
    }

    public void setNewObjectKey(String newObjectKey) {
        this.newObjectKey = newObjectKey;
    }

    @Override
    public String toString() {
        // Example output: RenameObjectRequest [bucketName=b, objectKey=a, newObjectKey=c,
        // isRequesterPays()=false].
        return "RenameObjectRequest [bucketName=" + bucketName + ", objectKey=" + objectKey + ", newObjectKey="
                + newObjectKey + ", isRequesterPays()=" + isRequesterPays() + "]";
    }

    public RenameObjectRequest(String bucketName, String objectKey, String newObjectKey) {
        super();
        this.method = HttpMethodEnum.POST;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.newObjectKey = newObjectKey;
    }

}

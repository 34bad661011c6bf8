/*
 * Holds the outcome of deleting an object: the delete-marker flag, the version id and the object
 * key, read through getters and printed by toString. Values are set only by the two constructors,
 * and no setters exist in this class.
 */
package unnamed;

public class DeleteObjectResult extends AbortMultipartResult {

    private boolean deleteMarker;
    private String versionId;
    private String objectKey;

    /**
     * Leaves objectKey null, so getObjectKey returns null and toString prints objectKey=null.
     */
    public DeleteObjectResult(boolean deleteMarker, String versionId) {
        this.deleteMarker = deleteMarker;
        this.versionId = versionId;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getVersionId() {
        return versionId;
    }

    public boolean isDeleteMarker() {
        return deleteMarker;
    }

    @Override
    public String toString() {
        return "DeleteObjectResult [deleteMarker=" + deleteMarker + ", objectKey=" + objectKey + ", versionId=" + versionId + "]";
    }

    public DeleteObjectResult(boolean deleteMarker, String objectKey, String versionId) {
        this.deleteMarker = deleteMarker;
        this.objectKey = objectKey;
        this.versionId = versionId;
    }
}

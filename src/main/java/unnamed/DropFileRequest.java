package unnamed;

/**
 * bucketName and objectKey are inherited; versionId is optional and names the version to delete.
 */
public class DropFileRequest extends BaseObjectRequest {
    /**
     * 要删除的文件的版本号
     */
    private String versionId;

    /**
     * @return the versionId
     */
    public String getVersionId() {
        return versionId;
    }

    /**
     * @param versionId the versionId to set
     */
    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Null fields print as the text null.
        return "DropFileRequest [bucketName=" + bucketName + ", objectKey=" + objectKey + ", versionId=" + versionId
            + "]";
    }

    /**
     * DropFileRequest
     */
    public DropFileRequest() {
    }

    /**
     * @param bucketName bucketName
     * @param objectKey objectKey
     */
    public DropFileRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    /**
     * @param bucketName bucketName
     * @param objectKey objectKey
     * @param versionId versionId
     */
    public DropFileRequest(String bucketName, String objectKey, String versionId) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.versionId = versionId;
    }

}

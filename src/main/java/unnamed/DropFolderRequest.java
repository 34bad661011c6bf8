/*
 * Holds the parameters of a folder-deletion request: the bucket name kept in BaseRequest, plus a
 * folder name, an encoding type and a callback typed on DeleteObjectResult. Each constructor fills
 * the leading fields, and anything it leaves out stays null until its setter is called.
 */
package unnamed;

public class DropFolderRequest extends BaseRequest {
    private String folderName;

    private String encodingType;

    private Callback<DeleteObjectResult, String> callback;

    public DropFolderRequest() {
        super();
    }

    /**
     * bucketName is a field inherited from BaseRequest, assigned directly rather than passed to a
     * superclass constructor.
     */
    public DropFolderRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public DropFolderRequest(String bucketName, String folderName) {
        this.bucketName = bucketName;
        this.folderName = folderName;
    }

    public DropFolderRequest(String bucketName, String folderName, String encodingType) {
        this.bucketName = bucketName;
        this.folderName = folderName;
        this.encodingType = encodingType;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getEncodingType() {
        return encodingType;
    }

    public void setEncodingType(String encodingType) {
        this.encodingType = encodingType;
    }

    public void setCallback(Callback<DeleteObjectResult, String> callback) {
        this.callback = callback;
    }

    public Callback<DeleteObjectResult, String> getCallback() {
        return callback;
    }

    @Override
    public String toString() {
        // The callback is left out of the text, so two requests that differ only in callback print
        // the same.
        return "DropFolderRequest [bucketName=" + bucketName + ", folderName=" + folderName + ", encodingType="
                + encodingType + "]";
    }
}

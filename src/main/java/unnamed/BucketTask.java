/*
 * Abstract Runnable base that holds an ObsClient and a bucket name for subclasses to use while
 * running; the constructor sets both, and the setters can replace either one later.
 */
package unnamed;

public abstract class BucketTask implements Runnable {
    private ObsClient obsClient;
    private String bucketName;
    /**
     * Constructor
     * @param obsClient obsClient
     * @param bucketName bucketName
     */
    public BucketTask(ObsClient obsClient, String bucketName) {
        this.obsClient = obsClient;
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public ObsClient getObsClient() {
        return obsClient;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setObsClient(ObsClient obsClient) {
        this.obsClient = obsClient;
    }
}

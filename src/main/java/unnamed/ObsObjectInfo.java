package unnamed;

import java.io.InputStream;

/**
 * Object info model
 */
public class ObsObjectInfo extends ObsObjectBase {
    /**
     * Set the bucket name
     * @param bucketName Bucket name
     */
    @Override
    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
    
    /**
     * Set the object key
     * @param key Object key
     */
    @Override
    public void setObjectKey(String key) {
        // The key is stored as given, with no null or empty check.
        objectKey = key;
    }
    
    /**
     * Set object attribute desc
     * @param metadata Object attribute desc
     */
    @Override
    public void setMetadata(BaseObservableModel metadata) {
        this.metadata = metadata;
    }
    
    /**
     * Set the object content
     * @param objectContent Object content
     */
    @Override
    public void setObjectContent(InputStream objectContent) {
        // The stream is stored as given; this class neither reads nor closes it.
        this.objectContent = objectContent;
    }    
    
    /**
     * Get the bucket name
     * @return Bucket name
     */
    @Override
    public String getBucketName() {
        return bucketName;
    }
    
    /**
     * Get the object key
     * @return Object key
     */
    @Override
    public String getObjectKey() {
        return objectKey;
    }
    
    /**
     * Get the object attribute desc
     * @return Object attribute desc
     */
    @Override
    public BaseObservableModel getMetadata() {
        // Creates empty metadata on first access, so this getter never returns null. Changes a
        // caller makes to the returned object persist on this object.
        if (null == metadata) {
            metadata = new BaseObservableModel();
        }
        return metadata;
    }
    
    /**
     * Get the object content
     * @return Input stream of object content
     */
    @Override
    public InputStream getObjectContent() {
        return objectContent;
    }

    /**
     * Print string
     * @return Printable string
     */
    @Override
    public String toString() {
        // Reads the metadata field directly, so it prints null when metadata has never been set or
        // fetched.
        return "ObsObject [bucketName=" + bucketName + ", objectKey=" + objectKey
            + ", owner=" + owner + ", metadata=" + metadata
            + ", objectContent=" + objectContent + "]";
    }

    @Override
    public void setOwner(ObjectOwner owner) {
        this.owner = owner;        
    }

    @Override
    public ObjectOwner getOwner() {
        return this.owner;
    }
}

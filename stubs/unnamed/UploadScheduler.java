// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// told of each stored record; decides when to upload.
package unnamed;

public interface UploadScheduler {
    void notifyDataInserted(long rowId, boolean uploadNow);
}

/*
 * A runnable task that uploads one object through the OBS client and reports success or an
 * ObsException to its callback. It also updates the shared task status: success, failure and
 * executed counts, progress and the transferred-byte total. Progress is notified every
 * taskProgressInterval executions and again when the executed count reaches the total.
 */
package unnamed;

import com.obs.services.exception.ObsException;

public class PutObjectTask extends BaseObsTask {
    private PutObjectRequest taskRequest;

    public PutObjectTask(ObsClient obsClient, String bucketName, PutObjectRequest taskRequest, Callback<PutObjectResult, BaseObjectRequest> callback, TaskProgressListener progressListener, ProgressManager progressManager, int taskProgressInterval) {
        super(obsClient, bucketName, callback, progressListener, progressManager, taskProgressInterval);
        this.taskRequest = taskRequest;
    }

    /**
     * Only ObsException is caught and reported. Any other exception propagates, but the finally
     * block still updates the counts and progress.
     */
    private void putObjects() {
        PutObjectResult response;
        try {
            try {
                response = getObsClient().putObject(this.taskRequest);
                getTaskStatus().succeedTaskIncrement();
                // The callback receives a new result built from the response's fields, not the
                // response object itself.
                PutObjectResult result = new PutObjectResult(response.getBucketName(), response.getObjectKey(), response.getEtag(), response.getVersionId(), response.getObjectUrl(), response.getResponseHeaders(), response.getStatusCode());
                getCallback().onSuccess(result);
            } catch (ObsException e) {
                getTaskStatus().failTaskIncrement();
                getCallback().onException(e, this.taskRequest);
            }
        } finally {
            getTaskStatus().execTaskIncrement();
            if (getProgressListener() != null) {
                // For example, with an interval of 10 and 25 tasks, the listener fires at 10, 20
                // and 25 executions.
                if (getTaskStatus().getExecTaskNum() % getTaskProgressInterval() == 0) {
                    getProgressListener().progressChanged(getTaskStatus());
                }
                if (getTaskStatus().getExecTaskNum() == getTaskStatus().getTotalTaskNum()) {
                    getProgressListener().progressChanged(getTaskStatus());
                }
            }
            String objectKey = this.taskRequest.getObjectKey();
            // Adds this object's transferred bytes to the ending total before removing its entry,
            // so the bytes are counted even after the per-key entry is gone.
            TransferStatus taskStatus = getTaskStatus().getTaskStatus(objectKey);
            if (taskStatus != null) {
                getTaskStatus().addEndingTaskSize(taskStatus.getTransferredBytes());
            }
            getTaskStatus().removeTaskTable(objectKey);
        }
    }

    public PutObjectRequest getTaskRequest() {
        return this.taskRequest;
    }

    @Override
    public void run() {
        putObjects();
    }

    public void setTaskRequest(PutObjectRequest taskRequest) {
        this.taskRequest = taskRequest;
    }
}

/*
 * Runs a single object restore request as a task on an OBS client, reporting the outcome to a
 * callback and progress to an optional listener. run performs one restoreObjectV2 call, updates
 * the shared progress counters and then notifies the listener at the configured interval and when
 * the last task has run. The holder-only constructor leaves the request and callback null, so they
 * must be set through the setters before run.
 */
package unnamed;

import com.obs.services.exception.ObsException;

public class RestoreObjectTask extends BaseObsTask {

    protected Callback<RestoreResult, RestoreRequest> callback;

    private RestoreRequest taskRequest;

    public RestoreObjectTask(ObsClientBase obsClient, String taskId, RestoreRequest taskRequest,
            Callback<RestoreResult, RestoreRequest> callback) {
        super(obsClient, taskId);
        this.taskRequest = taskRequest;
        this.callback = callback;
    }

    public RestoreObjectTask(ObsClientBase obsClient, String taskId, RestoreRequest taskRequest,
            Callback<RestoreResult, RestoreRequest> callback,
            ProgressListener progressListener, TaskConfig config,
            int taskProgressInterval) {
        super(obsClient, taskId, config, progressListener, taskProgressInterval);
        this.taskRequest = taskRequest;
        this.callback = callback;
    }

    public RestoreObjectTask(ObsClientHolder obsClientHolder, String taskId) {
        super(obsClientHolder, taskId);
    }

    private void restoreObjects() {
        try {
            RestoreResult result = getObsClient().restoreObjectV2(taskRequest);
            // Success is counted before the callback runs; an ObsException is counted as a failure
            // and passed to onException with the request. Other exceptions are not caught and skip
            // the counting below.
            getProgressStatus().succeedTaskIncrement();
            callback.onSuccess(result);
        } catch (ObsException e) {
            getProgressStatus().failTaskIncrement();
            callback.onException(e, taskRequest);
        }

        // Counted whether the call succeeded or failed, so the executed count reaches the total
        // once every task has run.
        getProgressStatus().execTaskIncrement();
        if (getProgressListener() != null) {
            // The interval must not be zero, or this modulo throws ArithmeticException. With
            // interval 10 and 25 tasks, notifications come at 10, 20 and 25; with 20 tasks, the
            // 20th notifies twice.
            if (getProgressStatus().getExecTaskNum() % getTaskProgressInterval() == 0) {
                getProgressListener().progressChanged(getProgressStatus());
            }
            // 最后一个任务要打印一次进度
            if (getProgressStatus().getExecTaskNum() == getProgressStatus().getTotalTaskNum()) {
                getProgressListener().progressChanged(getProgressStatus());
            }
        }
    }

    public Callback<RestoreResult, RestoreRequest> getCallback() {
        return callback;
    }

    public RestoreRequest getTaskRequest() {
        return taskRequest;
    }

    @Override
    public void run() {
        restoreObjects();
    }

    public void setCallback(Callback<RestoreResult, RestoreRequest> callback) {
        this.callback = callback;
    }

    public void setTaskRequest(RestoreRequest taskRequest) {
        this.taskRequest = taskRequest;
    }

}

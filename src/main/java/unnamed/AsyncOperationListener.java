package unnamed;

import org.greenrobot.greendao.async.AsyncOperation;

/**
 * Listener interface to get notified when an AsyncOperation has completed.
 */
public interface AsyncOperationListener {
    /**
     * Called once the operation finishes; check the operation for failure before using its result.
     */
    void onAsyncOperationCompleted(AsyncOperation operation);
}

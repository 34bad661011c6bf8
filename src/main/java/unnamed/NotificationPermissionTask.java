/*
 * Asks an ActivityHost for notification permission. start grants at once if the host can already
 * notify and otherwise shows a rationale. execute sends a bridge request whose onCallback checks
 * canNotify again, and cancel reports a denial.
 */
package unnamed;

import com.yanzhenjie.permission.bridge.BridgeRequest;
import com.yanzhenjie.permission.bridge.RequestManager;

class NotificationPermissionTask extends PermissionTaskBase implements CancellableTask, BridgeRequest.Callback {
    private ActivityHost request;

    NotificationPermissionTask(ActivityHost request) {
        super(request);
        this.request = request;
    }

    @Override
    public void execute() {
        BridgeRequest actionRequest = new BridgeRequest(this.request);
        actionRequest.setType(6);
        actionRequest.setCallback(this);
        RequestManager.get().add(actionRequest);
    }

    @Override
    public void onCallback() {
        if(this.request.canNotify()) {
            this.dispatchGranted();
        } else {
            this.dispatchDenied();
        }

    }

    @Override
    public void start() {
        if(this.request.canNotify()) {
            this.dispatchGranted();
        } else {
            // Passes this task, whose execute and cancel are the two ways forward from the
            // rationale.
            this.showRationale(this);
        }

    }

    @Override
    public void cancel() {
        this.dispatchDenied();
    }
}

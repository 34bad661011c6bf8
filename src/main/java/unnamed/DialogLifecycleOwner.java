/*
 * Drives a LifecycleRegistry from dialog callbacks so the dialog can act as a lifecycle owner:
 * showing the dialog moves the state to CREATED and dismissing it moves the state to DESTROYED.
 * Observers registered on getLifecycle() are told of both moves.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

public abstract class DialogLifecycleOwner<T extends BaseDialog> extends DialogLifecycleCallback<T> {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * 当前Dialog创建 执行
     *
     * @param dialog 当前Dialog
     */
    public void onShow(T dialog) {
        // Any exception the registry raises here is caught and ignored, leaving the state as it
        // was.
        try {
            if (lifecycleRegistry.getCurrentState() != Lifecycle.State.CREATED) {
                lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            }
        }catch (Exception e) {
        }
    }

    /**
     * 当前Dialog内容Dismiss 执行
     *
     * @param dialog 当前Dialog
     */
    public void onDismiss(T dialog) {
        try {
            if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
                lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            }
        }catch (Exception e) {
        }
    }
}

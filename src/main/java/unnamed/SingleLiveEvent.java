/*
 * A LiveData that delivers each value at most once: setValue raises a shared pending flag, and the
 * wrapper observer forwards a change only if it atomically clears that flag.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 通知事件（单一）
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean isPending = new AtomicBoolean(false);

    /**
     * 置空
     */
    public void call() {
        setValue(null);
    }

    /**
     * 重写注册观察者
     *
     * @param owner 生命周期持有者
     * @param observer 观察者
     */
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // The flag is shared, so with several observers only the first to clear it receives the
        // value.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // A repeat delivery when the observer becomes active again finds the flag false
                // and is skipped.
                if (isPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        isPending.set(true);
        super.setValue(t);
    }
}

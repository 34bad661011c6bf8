/*
 * Returns the given owner's Lifecycle by calling its getLifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

/**
 * 生命周期访问组件
 *
 */
public final class LifecycleAccessor {

    public static Lifecycle getLifecycle(LifecycleOwner provider) {

        return provider.getLifecycle();

    }

}

/*
 * Restates the lifecycle Observer callback so that implementations receive each changed value.
 */
package unnamed;

import androidx.lifecycle.Observer;

public interface ValueObserver<T> extends Observer<T> {
	void onChanged(T t);
}

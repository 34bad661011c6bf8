/*
 * Callback that receives a list of T once an operation completes.
 */
package unnamed;

import java.util.List;

public interface ListCallback<T> {
    void onComplete(List<T> result);
}

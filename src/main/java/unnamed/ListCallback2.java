/*
 * A callback that receives a loaded list and whether it came from a refresh; onComplete does
 * nothing unless overridden.
 */
package unnamed;

import java.util.ArrayList;

public class ListCallback2<T> {
    public void onComplete(ArrayList<T> dataList, boolean isRefresh) {
    }
}

/*
 * Lets callers show, dismiss and query a popup and reach its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopupView {
    ListView getListView();
    void show();
    void dismiss();
    boolean isShowing();
}

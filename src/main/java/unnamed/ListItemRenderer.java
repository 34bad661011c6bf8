/*
 * Declares one callback receiving an item, its position, a reusable view and parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ListItemRenderer<D> {

    void getView(D item, int position, View convertView, ViewGroup parent);

}

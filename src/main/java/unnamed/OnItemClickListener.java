/*
 * Callback for a list item click, with the view and its position.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener {
  void onItemClick(View v, int position);
}

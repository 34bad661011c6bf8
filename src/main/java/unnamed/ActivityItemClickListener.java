/*
 * Big-image click listener adding an onClick that also receives the Activity, clicked view and
 * position.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface ActivityItemClickListener extends cc.shinichi.library.view.listener.OnBigImageClickListener {
    void onClick(Activity activity, View v, int position);
}

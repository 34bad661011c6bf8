package unnamed;

import android.app.Activity;
import android.view.View;

public interface ActivityItemClickListener {
    /**
     * Receives the host activity along with the clicked view and its position.
     */
    void onClick(Activity activity, View v, int position);
}

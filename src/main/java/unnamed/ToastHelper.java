/*
 * Shows a short toast for an activity by running the toast on that activity's UI thread, through
 * one shared instance that holds no state.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short messages at the bottom of the screen.
 */
public class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void _short(final Activity activity, final String text) {
        // A null or finishing activity gets no toast, because the toast uses the activity as its
        // context.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

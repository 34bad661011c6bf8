package unnamed;

import android.view.View;

/**
 * Forwards each click to one callback with a fixed index, so one callback can serve several views.
 */
public final class IndexedClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int index;
    public IndexedClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }
    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(index, view);
    }
    public interface ClickCallback {
        void _internalCallbackOnClick(int index, View view);
    }
}

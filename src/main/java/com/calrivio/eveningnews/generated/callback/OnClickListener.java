/*
 * Forwards each click of a view to a shared Listener, together with the index fixed at
 * construction, so one listener can tell many views apart.
 */
package com.calrivio.eveningnews.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener callback;
    final int index;
    public OnClickListener(Listener callback, int index) {
        this.callback = callback;
        this.index = index;
    }
    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(index, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int index, View view);
    }
}

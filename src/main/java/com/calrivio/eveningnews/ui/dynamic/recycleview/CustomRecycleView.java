/*
 * RecyclerView whose scrolling can be switched off. lockScroll sets a flag, and while it is set
 * the list neither intercepts touches nor handles move events. It also turns off nested scrolling,
 * so a scrolling parent is not driven by this list.
 */
package com.calrivio.eveningnews.ui.dynamic.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List whose scrolling can be switched off (lockScroll(true)), e.g. inside a dialog that scrolls
 * itself.
 */
public class CustomRecycleView extends RecyclerView {

    private boolean scrollLocked;

    public CustomRecycleView(Context context) {
        super(context);
    }

    public CustomRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void lockScroll(boolean lock) {
        scrollLocked = lock;
        setNestedScrollingEnabled(!lock);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // While locked it never intercepts, so child views keep their touches.
        return !scrollLocked && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only moves are dropped; down and up still reach RecyclerView, so taps on items keep
        // working.
        if (scrollLocked && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.onTouchEvent(e);
    }
}

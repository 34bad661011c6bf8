/*
 * A touch listener that lets touches inside the dialog's content pass through. For a touch
 * outside, it gives the Dialog a copy of the event. On P and above, an ACTION_UP copy becomes
 * ACTION_OUTSIDE. Below P, the copy becomes an ACTION_DOWN placed outside the window. The copy is
 * recycled after the dialog has handled it.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 触摸落在Dialog内容区域之外时，重新生成一个Touch事件交给Dialog处理；
 * 低于Android P时把该事件的位置移到窗口之外
 */
public class OutsideTouchListener implements View.OnTouchListener {

    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    /**
     * padding.left and padding.top shift the content rectangle. touchSlop is the window touch slop
     * for the dialog's context.
     */
    public OutsideTouchListener(Dialog dialog, Rect padding) {
        this.dialog = dialog;
        left = padding.left;
        top = padding.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);
        // For example, a padding left of 20 with content at left 0 and width 300 accepts x from 20
        // to 320.
        int _left = left + contentView.getLeft();
        int _right = _left + contentView.getWidth();
        int _top = top + contentView.getTop();
        int _bottom = _top + contentView.getHeight();
        RectF cornerRect = new RectF(_left, _top, _right, _bottom);
        if (cornerRect.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent newEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            newEvent.setAction(MotionEvent.ACTION_DOWN);
            // Moving the copy to -touchSlop - 1 places it beyond the slop margin above and to the
            // left of the window, so the dialog sees it as outside.
            newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        boolean handled = dialog.onTouchEvent(newEvent);
        // obtain made a separate event, so it is recycled here. The original event still belongs
        // to the caller.
        newEvent.recycle();
        return handled;
    }
}

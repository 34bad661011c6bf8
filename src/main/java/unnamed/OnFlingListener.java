package unnamed;

import android.view.MotionEvent;

/**
 * Fling callback. Velocities are in pixels per second along each axis.
 */
public interface OnFlingListener {
    /**
     *
     * @param e1 第一个ACTION_DOWN MotionEvent 事件
     * @param e2 最后一个ACTION_MOVE MotionEvent 事件
     * @param velocityX X轴上的移动速度，像素/秒
     * @param velocityY Y轴上的移动速度，像素/秒
     * @return boolean
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}

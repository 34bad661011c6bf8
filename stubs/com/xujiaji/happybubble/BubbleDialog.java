// Stand-in for HappyBubble's BubbleDialog (com.xujiaji.happybubble, not served by any registry): a
// dialog whose content floats next to a clicked view (below it for Position.BOTTOM, and so on).
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {
    private final FrameLayout bubble;
    private Position position = Position.BOTTOM;
    private int offsetY;
    private View clickedView;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The bubble here is a plain white rounded box with no arrow. HappyBubble's dialog draws a
        // bubble whose arrow points at the clicked view.
        bubble = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        bubble.setBackground(background);
        setContentView(bubble);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** The view shown inside the bubble. */
    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T addContentView(View view) {
        bubble.removeAllViews();
        bubble.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T setPosition(Position position) {
        this.position = position;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T setClickedView(View view) {
        this.clickedView = view;
        return (T) this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null && clickedView != null) {
            int[] location = new int[2];
            clickedView.getLocationOnScreen(location);
            bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = bubble.getMeasuredWidth();
            int height = bubble.getMeasuredHeight();
            int centerX = location[0] + clickedView.getWidth() / 2;
            int centerY = location[1] + clickedView.getHeight() / 2;
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            switch (position) {
                case TOP:
                    params.x = centerX - width / 2;
                    params.y = location[1] - height;
                    break;
                case LEFT:
                    params.x = location[0] - width;
                    params.y = centerY - height / 2;
                    break;
                case RIGHT:
                    params.x = location[0] + clickedView.getWidth();
                    params.y = centerY - height / 2;
                    break;
                default:
                    params.x = centerX - width / 2;
                    params.y = location[1] + clickedView.getHeight();
                    break;
            }
            params.y += offsetY;
            window.setAttributes(params);
        }
        super.show();
    }

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }
}

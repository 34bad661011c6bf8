/*
 * Draws the same drawable in the selected and default states, tinting it with a fixed color
 * through a SRC_ATOP color filter while selected and removing the filter otherwise.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectableStateDrawable extends StateListDrawable {

    private int selectedColor;

    public SelectableStateDrawable(Drawable defaultDrawable, int selectedColor) {
        this.selectedColor = selectedColor;
        // 添加选中和默认状态的可绘制对象
        addState(new int[]{android.R.attr.state_selected}, defaultDrawable);
        addState(new int[]{}, defaultDrawable);
    }

    @Override
    public boolean isStateful() {
        // Returning true makes the drawable receive state changes, so the tint can follow
        // selection.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] states) {
        // 检查是否包含选中状态
        boolean isSelected = false;
        for (int state : states) {
            if (state == android.R.attr.state_selected) {
                isSelected = true;
                break;
            }
        }

        if (isSelected) {
            // 选中状态下设置颜色过滤器
            super.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            // 默认状态下清除颜色过滤器
            super.clearColorFilter();
        }

        // The superclass still picks the matching entry and reports whether the drawable changed.
        return super.onStateChange(states);
    }
}

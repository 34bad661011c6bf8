/*
 * Static binding helper that picks a MyGridView's horizontal and vertical spacing from a small
 * integer code, converting dp to pixels.
 */
package com.calrivio.eveningnews.binding.gridview;

import com.blankj.utilcode.util.SizeUtils;
import com.calrivio.eveningnews.widget.MyGridView;

public class GridViewAdapter {
    /**
     * 设置间隔
     *
     * @param view
     * @param marginSpacing
     */
    public static void setMarginSpacing(MyGridView view, int marginSpacing) {
        // 2 gives 6dp, 3 gives 3dp, and any other value, including 0, gives 5dp, always the same
        // gap in both directions.
        switch (marginSpacing) {
            case 2:
                view.setHorizontalSpacing(SizeUtils.dp2px(6));
                view.setVerticalSpacing(SizeUtils.dp2px(6));
                break;
            case 3:
                view.setHorizontalSpacing(SizeUtils.dp2px(3));
                view.setVerticalSpacing(SizeUtils.dp2px(3));
                break;
            default:
                view.setHorizontalSpacing(SizeUtils.dp2px(5));
                view.setVerticalSpacing(SizeUtils.dp2px(5));
                break;
        }

    }
}

// Stand-in for MagicIndicator's DrawablePagerIndicator (not served by any registry): draws a drawable
// over the bounds of the current title, sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class DrawablePagerIndicator extends View implements IPagerIndicator {
    private Drawable mIndicatorDrawable;
    private List<Rect> mTitleBounds = new ArrayList<>();
    private int mPosition;
    private float mOffset;

    public DrawablePagerIndicator(Context context) {
        super(context);
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndicatorDrawable == null || mTitleBounds.isEmpty()) {
            return;
        }
        int index = Math.min(mPosition, mTitleBounds.size() - 1);
        Rect current = mTitleBounds.get(index);
        Rect next = mTitleBounds.get(Math.min(index + 1, mTitleBounds.size() - 1));
        int left = (int) (current.left + (next.left - current.left) * mOffset);
        int right = (int) (current.right + (next.right - current.right) * mOffset);
        mIndicatorDrawable.setBounds(left, current.top, right, current.bottom);
        mIndicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Takes a plain list of Rect bounds in this stub, whereas MagicIndicator's indicator receives
     * its titles' positions as a list of PositionData; the list is kept by reference and read
     * again on each onDraw.
     */
    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
        invalidate();
    }
}

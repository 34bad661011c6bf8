// Stand-in for MagicIndicator's IPagerIndicator (not served by any registry): the mark drawn under the
// current tab; it gets the titles' bounds and follows the pager's position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of every title, in the navigator's content coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);
}

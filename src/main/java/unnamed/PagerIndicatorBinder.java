package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Keeps a tab strip in step with a ViewPager2: the pager's scroll and selection move the strip.
 */
public class PagerIndicatorBinder {

    public static void bind(MagicIndicator indicator, ViewPager2 pager) {
        bind(indicator, pager, null);
    }

    public static void bind(MagicIndicator indicator, ViewPager2 pager, PageSelectListener listener) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
                if (listener != null) listener.selectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    /** The bottom bar follows the pager; the bar's own taps are handled by the screen. */
    public static void bind(NavigationController navigation, ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                navigation.setSelect(position);
            }
        });
    }
}

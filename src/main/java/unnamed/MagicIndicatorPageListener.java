/*
 * Callbacks a page indicator receives: pager scroll state, scroll offsets and selection, plus
 * attach, detach and data-change notifications.
 */
package unnamed;

public interface MagicIndicatorPageListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onAttachToMagicIndicator();
    void onDetachFromMagicIndicator();
    void notifyDataSetChanged();
}

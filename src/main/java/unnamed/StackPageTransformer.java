package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows the pager's pages as a stack of cards: the current card in front, the next ones smaller
 * and peeking out beside it, a card that is swiped away slides off.
 */
public class StackPageTransformer implements ViewPager2.PageTransformer {

    private static final int VISIBLE_CARDS = 3;
    private static final float SCALE_STEP = 0.08f;

    private final float offsetPx;

    public StackPageTransformer(ViewPager2 viewPager) {
        viewPager.setOffscreenPageLimit(VISIBLE_CARDS);
        offsetPx = 12 * viewPager.getResources().getDisplayMetrics().density;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0f) {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f + Math.max(-1f, position));
            page.setTranslationZ(0f);
        } else {
            float scale = 1f - SCALE_STEP * position;
            page.setScaleX(scale);
            page.setScaleY(scale);
            // cancels the pager's own sliding so that the card stays behind the current one
            page.setTranslationX(-page.getWidth() * position + offsetPx * position);
            page.setAlpha(position > VISIBLE_CARDS ? 0f : 1f);
            page.setTranslationZ(-position);
        }
    }
}

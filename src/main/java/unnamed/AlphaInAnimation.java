/*
 * Fades item views in for a RecyclerView adapter: createAnimators hands BaseAnimation one
 * ObjectAnimator that drives the view's alpha from startAlpha to fully opaque.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlphaInAnimation extends BaseAnimation {
    private final float startAlpha;

    /**
     * Defaults the start alpha to 0, so views fade in from fully transparent.
     */
    public AlphaInAnimation(RecyclerView.Adapter adapter) {
        this(adapter, 0.0f);
    }

    public AlphaInAnimation(RecyclerView.Adapter adapter, float f) {
        super(adapter);
        this.startAlpha = f;
    }

    @Override
    protected Animator[] createAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", this.startAlpha, 1.0f)};
    }
}

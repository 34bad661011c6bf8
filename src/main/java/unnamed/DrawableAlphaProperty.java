/*
 * Wraps a Drawable's alpha as an Integer Property for animators, reached only through the shared
 * ALPHA instance because the constructor is private.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    private final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override

    public Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override

    public void set(Drawable drawable, Integer alpha) {
        // The Integer is unboxed here, so a null alpha throws NullPointerException.
        drawable.setAlpha(alpha);
    }
}

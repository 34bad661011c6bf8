/*
 * Draws a downward arrow whose tip sits at the bottom center of the bounds: two wings reach the
 * left and right edges at mid-height, and a shaft of width sideSize runs to the top. The path is
 * cached and rebuilt only when width or height differ from the previous draw, and it is filled
 * with the inherited paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class TooltipArrowDrawable extends BaseShapeDrawable {

    private int lastWidth = 0;
    private int lastHeight = 0;
    private final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        final int w = bounds.width();
        final int h = bounds.height();

        // rebuild the arrow outline only when the bounds change
        if (lastWidth != w || lastHeight != h) {
            // The shaft width is 30/225 of the width using integer division, so w=225 gives 30 and
            // w=100 gives 13 (3000/225 truncated); 0.70710677 is √2/2, which offsets the wing
            // edges at 45 degrees.
            final int sideSize = 30 * w / 225;
            path.reset();
            final float midBottomL = sideSize * 0.70710677F;
            final float midBottom2L = sideSize / 0.70710677F;
            path.moveTo(w / 2f, h);
            path.lineTo(0, h / 2f);
            path.lineTo(midBottomL, h / 2f - midBottomL);
            path.lineTo(w / 2f - sideSize / 2f, h - midBottom2L - sideSize / 2f);
            path.lineTo(w / 2f - sideSize / 2f, 0);
            path.lineTo(w / 2f + sideSize / 2f, 0);
            path.lineTo(w / 2f + sideSize / 2f, h - midBottom2L - sideSize / 2f);
            path.lineTo(w - midBottomL, h / 2f - midBottomL);
            path.lineTo(w, h / 2f);
            path.close();

            lastWidth = w;
            lastHeight = h;
        }
        canvas.drawPath(path, paint);
    }
}

package com.calrivio.eveningnews.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calrivio.eveningnews.widget.realtimeblurview.RenderScriptBlur;

/**
 * Frosted-glass panel (e.g. under a banner title): it shows a blurred, scaled-down copy of what
 * lies beneath it in a rounded rectangle, under a light tint. Where blurring is unavailable only
 * the tint is drawn.
 */
public class CustomShapeBlurView extends View {

    private static final float DOWNSAMPLE = 4f;
    private static final float BLUR_RADIUS = 10f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();
    private final float cornerRadius;
    private final int overlayColor = Color.argb(0x66, 0xFF, 0xFF, 0xFF);
    private RenderScriptBlur blur;
    private boolean blurFailed;
    private boolean capturing;
    private Bitmap source;
    private Bitmap blurred;

    public CustomShapeBlurView(Context context) {
        this(context, null);
    }

    public CustomShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (capturing) {
            // this view is being drawn into its own background copy
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        if (captureAndBlur()) {
            int save = canvas.save();
            clip.reset();
            clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clip);
            canvas.scale(DOWNSAMPLE, DOWNSAMPLE);
            paint.setAlpha(0xFF);
            canvas.drawBitmap(blurred, 0, 0, paint);
            canvas.restoreToCount(save);
        }
        paint.setColor(overlayColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    private boolean captureAndBlur() {
        View root = getRootView();
        int w = (int) Math.ceil(getWidth() / DOWNSAMPLE);
        int h = (int) Math.ceil(getHeight() / DOWNSAMPLE);
        if (blurFailed || root == null || root == this || w <= 0 || h <= 0) {
            return false;
        }
        try {
            if (source == null || source.getWidth() != w || source.getHeight() != h) {
                source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                if (blur == null) {
                    blur = new RenderScriptBlur();
                }
                if (!blur.prepare(getContext(), source, BLUR_RADIUS)) {
                    blurFailed = true;
                    return false;
                }
            }
            int[] rootPos = new int[2];
            int[] pos = new int[2];
            root.getLocationInWindow(rootPos);
            getLocationInWindow(pos);
            Canvas canvas = new Canvas(source);
            canvas.scale(1 / DOWNSAMPLE, 1 / DOWNSAMPLE);
            canvas.translate(rootPos[0] - pos[0], rootPos[1] - pos[1]);
            capturing = true;
            root.draw(canvas);
            blur.blur(source, blurred);
            return true;
        } catch (Throwable e) {
            // no RenderScript on this device / host
            blurFailed = true;
            return false;
        } finally {
            capturing = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (blur != null) {
            blur.release();
            blur = null;
        }
        source = null;
        blurred = null;
    }
}

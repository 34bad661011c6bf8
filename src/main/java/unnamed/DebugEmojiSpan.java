/*
 * A debug emoji span. It draws its emoji metadata the same way as the plain span, but first fills
 * a rectangle behind it when the EmojiCompat span indicator is enabled.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import androidx.emoji2.text.EmojiCompat;

public final class DebugEmojiSpan extends EmojiSpan {
    private static Paint debugPaint;

    public DebugEmojiSpan(androidx.emoji2.text.f metadata) {
        super(metadata);
    }

    /**
     * Builds one fill paint lazily and shares it across all instances. The indicator colour is
     * read only when the paint is first created, so later colour changes are not picked up.
     */
    private static Paint getDebugPaint() {
        if (debugPaint == null) {
            TextPaint textPaint = new TextPaint();
            debugPaint = textPaint;
            textPaint.setColor(EmojiCompat.get().getEmojiSpanIndicatorColor());
            debugPaint.setStyle(Paint.Style.FILL);
        }
        return debugPaint;
    }

    @Override // unnamed.EmojiSpan
    public void draw(Canvas canvas, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
            // The rectangle spans the span's measured width and runs from top to bottom of the
            // line.
            canvas.drawRect(x, top, x + getWidth(), bottom, getDebugPaint());
        }
        getMetadata().draw(canvas, x, y, paint);
    }
}

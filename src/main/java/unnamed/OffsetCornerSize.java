/*
 * A CornerSize that adds a fixed offset to another CornerSize and never returns less than zero.
 * The constructor flattens nested offsets into one wrapper around the innermost size, so equals
 * and hashCode compare that innermost size together with the summed offset.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A CornerSize implementation where the original {@link CornerSize} is offset with a given absolute
 * value.
 */
public final class OffsetCornerSize implements CornerSize {

    private final CornerSize cornerSize;
    private final float offset;

    public OffsetCornerSize(float offset, CornerSize cornerSize) {
        // Example: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores base with offset
        // 5, which equals new OffsetCornerSize(5, base).
        while (cornerSize instanceof OffsetCornerSize) {
            OffsetCornerSize other = (OffsetCornerSize) cornerSize;
            cornerSize = other.cornerSize;
            offset += other.offset;
        }
        this.cornerSize = cornerSize;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }

        OffsetCornerSize other = (OffsetCornerSize) o;
        return this.cornerSize.equals(other.cornerSize) && this.offset == other.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {this.cornerSize, this.offset});
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Example: a base size of 4 with offset -6 gives max(0, -2) = 0.
        return Math.max(0, cornerSize.getCornerSize(bounds) + offset);
    }
}

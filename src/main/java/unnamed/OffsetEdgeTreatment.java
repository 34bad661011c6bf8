/*
 * Wraps another EdgeTreatment, shifts the interpolation it receives by a fixed offset and forwards
 * the empty-edge check.
 */
package unnamed;

public final class OffsetEdgeTreatment extends EdgeTreatment {
    private final  EdgeTreatment delegate;
    private final float offset;

    public OffsetEdgeTreatment(EdgeTreatment delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    boolean isEmptyEdge() {
        return this.delegate.isEmptyEdge();
    }

    @Override
    public void getEdgePath(float length, float interpolation, float size, ShapePath shapePath) {
        // Subtracting the offset means interpolation 1.0 with offset 0.25 reaches the delegate as
        // 0.75.
        this.delegate.getEdgePath(length, interpolation - this.offset, size, shapePath);
    }
}

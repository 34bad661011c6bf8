/*
 * A mutable integer rectangle. Width and height are edge differences and go negative when the
 * edges are reversed.
 */
package unnamed;

public class IntRect {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public int height() {
        return this.bottom - this.top;
    }

    public int width() {
        return this.right - this.left;
    }
}

/*
 * Callback that receives a selection as two ints, type and from.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(int type, int from);
}

/*
 * Callback for a RecyclerView to request loading more items.
 */
package unnamed;

public interface PreloadListener {

    void onRecyclerViewPreloadMore();
}

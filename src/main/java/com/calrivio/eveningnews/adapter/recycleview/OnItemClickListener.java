package com.calrivio.eveningnews.adapter.recycleview;

/**
 * Tap on a row of a {@link CommonRecyclerAdapter}.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}

/*
 * Item click listener that hands over the clicked item as an untyped Object, which receivers must
 * cast.
 */
package com.calrivio.eveningnews.interfaces;

public interface OnItemOnClickListener {
    void onItemClick(Object object);
}

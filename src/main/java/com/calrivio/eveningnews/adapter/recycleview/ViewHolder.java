/*
 * Caches a row's child views by id, so later binds of a recycled row skip findViewById. Every
 * setter returns the holder, so calls can be chained in convert.
 */
package com.calrivio.eveningnews.adapter.recycleview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a {@link CommonRecyclerAdapter}: finds the row's views by id (once each) and sets
 * their text, image, colour and visibility.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Lives as long as the holder. Because the holder always wraps the same row view, each cached
     * view stays valid across reuse for other items.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // On a miss the view is looked up and stored. An id not in the row stores null, so it is
        // looked up again next time. The cast to T is unchecked, so a wrong type fails with
        // ClassCastException at the caller's assignment.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they also give up their space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}

/*
 * Adapts a list to a RecyclerView with a single row layout. onCreateViewHolder inflates that
 * layout into a ViewHolder, and onBindViewHolder has the subclass fill the row through convert
 * before attaching a tap handler. Taps are passed to the listener set with setOnItemClickListener.
 * The list is kept as given, not copied, so changes the caller makes to it show once the adapter
 * is notified.
 */
package com.calrivio.eveningnews.adapter.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter for one row layout: subclasses fill a row in {@link #convert}; a tap on a row
 * reports its position to the listener.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected final Context mContext;
    protected final List<T> mData;
    private final int mLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public CommonRecyclerAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mData = data;
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        convert(holder, mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, because
                // the row may have moved since binding. NO_POSITION means the row is being removed
                // or the data changed before layout, and such a tap is dropped.
                int current = holder.getAdapterPosition();
                if (mOnItemClickListener != null && current != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public abstract void convert(ViewHolder holder, T item);
}

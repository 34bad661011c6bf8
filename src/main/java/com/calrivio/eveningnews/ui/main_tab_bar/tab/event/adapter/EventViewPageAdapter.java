/*
 * Recycler adapter that shows one poster image per event from the caller's list, kept by
 * reference. It reports a tap on the poster to the callback given at construction, passing the
 * position and the entity.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.event.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.adapter.BindingViewHolder;
import com.calrivio.eveningnews.databinding.EventPageItemBinding;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

public class EventViewPageAdapter extends RecyclerView.Adapter<BindingViewHolder<EventPageItemBinding>> {
    List<EventInfoEntity> eventInfoEntityList = new ArrayList<>();
    OnItemClick mOnItemClick;

    public EventViewPageAdapter(List<EventInfoEntity> list, OnItemClick onItemClick) {
        eventInfoEntityList = list;
        mOnItemClick = onItemClick;
    }

    /**
     * Receives the position the holder was bound at and the entity at that index.
     */
    public interface OnItemClick {
        void onClick(int pos, EventInfoEntity item);
    }

    @NonNull
    @Override
    public BindingViewHolder<EventPageItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it to the parent, leaving that to the
        // RecyclerView.
        return new BindingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.event_page_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<EventPageItemBinding> holder, int position) {
        GlideUtils.loadImage(holder.getBinding().getRoot().getContext(), eventInfoEntityList.get(position).getPosterImageUrl(), holder.getBinding().image);
        holder.getBinding().image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is replaced on every bind, so a recycled holder reports the
                // position and entity of its latest bind.
                mOnItemClick.onClick(position, eventInfoEntityList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return eventInfoEntityList.size();
    }
}

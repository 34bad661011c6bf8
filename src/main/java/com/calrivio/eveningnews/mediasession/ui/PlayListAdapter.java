/*
 * Binds each play-list entry to a row with an animated indicator and a title, whose colour and
 * indicator visibility show whether that entry is the one playing. The base adapter inflates
 * play_list_item_layout and calls convert once for each bound item.
 */
package com.calrivio.eveningnews.mediasession.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.calrivio.eveningnews.adapter.recycleview.CommonRecyclerAdapter;
import com.calrivio.eveningnews.adapter.recycleview.ViewHolder;
import com.calrivio.eveningnews.mediasession.model.PlayListItemBean;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.ralronor.R;

import java.util.List;

/**
 * 描述：播放清单适配器
 */
public class PlayListAdapter extends CommonRecyclerAdapter<PlayListItemBean> {

    public PlayListAdapter(Context context, List<PlayListItemBean> data) {
        super(context, data, R.layout.play_list_item_layout);
    }



    @Override
    public void convert(ViewHolder holder, PlayListItemBean entity) {

        // The GIF is loaded into every row, and the playing flag below only decides whether it is
        // shown.
        GlideUtils.loadGif(holder.itemView.getContext(), R.drawable.playing,
                (ImageView) holder.getView(R.id.state_iv));

        // Both branches set the colour and the visibility, so a recycled row never keeps the
        // previous item's playing look.
        if (entity.isPlaying()) {
            holder.setTextColor(R.id.title_tv, ResourcesCompat.getColor(holder.itemView.getResources(), R.color.color_EB3700, null));
            holder.setVisible(R.id.state_iv, true);
        } else {
            holder.setTextColor(R.id.title_tv, ResourcesCompat.getColor(holder.itemView.getResources(), R.color.color_2C2C2C, null));
            holder.setVisible(R.id.state_iv, false);
        }

        holder.setText(R.id.title_tv, entity.getTitle());
    }
}

/*
 * Binds video list rows by storing the row position on the player container, queuing the first
 * video URL for preloading under that position, writing the duration into the start_play label and
 * loading the first-frame thumbnail. Any exception in these steps is only printed, and the base
 * binding runs afterwards in every case.
 */
package com.calrivio.eveningnews.ui.video.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.databinding.VideoListItemLayoutBinding;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.ralronor.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 视频列表
 */
public class VideoListRecycleViewAdapter extends BindingRecyclerViewAdapter<NewsDetailEntity> {

    public VideoListRecycleViewAdapter() {
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        return super.onCreateBinding(inflater, layoutId, viewGroup);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, final NewsDetailEntity item) {
        try {
            VideoListItemLayoutBinding itemBinding = (VideoListItemLayoutBinding) binding;
            // Stores the adapter position under the R.id.index tag, so code holding only the
            // container can read which row it belongs to.
            itemBinding.playerContainer.setTag(R.id.index, position);
            if (!TextUtils.isEmpty(item.getFirstVideoUrl())) {
                //添加播放任务到预加载器
                PreloadManager.getInstance(binding.getRoot().getContext()).addPreloadTask(item.getFirstVideoUrl(), position);
            }
            PrepareView prepareView = itemBinding.prepareView;
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            TextView startPlay = prepareView.findViewById(R.id.start_play);
            // The duration is in milliseconds, and integer division drops the leftover fraction of
            // a second.
            long durationSec = item.getFirstVideoDuration() / 1000;
            // Uses hours only for durations strictly over one hour: 3,725,000 ms gives 3725 s and
            // shows "01:02:05", while exactly 3,600,000 ms shows "60:00".
            if (item.getFirstVideoDuration() > 1000L * 60 * 60) {
                startPlay.setText(String.format(Locale.US, "%02d:%02d:%02d", durationSec / 3600, durationSec / 60 % 60, durationSec % 60));
            } else {
                startPlay.setText(String.format(Locale.US, "%02d:%02d", durationSec / 60, durationSec % 60));
            }
            if (!TextUtils.isEmpty(item.getFirstVideoFirstFrameUrl())) {
                GlideUtils.loadImage(itemBinding.getRoot().getContext(), item.getFirstVideoFirstFrameUrl(), thumb);
            } else {
                // Clears the thumbnail so a recycled row does not keep the previous item's image.
                thumb.setImageDrawable(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

}

/*
 * Shows a guide banner of drawable resources given by id. Each bind sets the page image and shows
 * the title view only on the last page, judged against the current list size; with three pages,
 * only position 2 shows it. updateData replaces the list in place and redraws, and a recycled
 * holder is reset because the title is hidden on every other page.
 */
package com.calrivio.eveningnews.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ralronor.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/****************
 *
 * 轮播图指南
 */
public class ImageGuideAdapter extends BannerAdapter<Integer, ImageTitleHolder> {

    public void updateData(List<Integer> data) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public ImageGuideAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_guide, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, Integer data, int position, int size) {
        ImageView imageView = holder.imageView;
        // Each item is a drawable resource id, resolved through the view's own context.
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), data));
        if (position + 1 == mDatas.size()) {
            holder.title.setVisibility(View.VISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
        }
    }
}

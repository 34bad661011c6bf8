/*
 * Grid adapter that turns a list of picture URLs into cells. Each cell is a FrameLayout holding a
 * centre-cropped image with 4dp rounded corners, plus a centred 28dp play icon when the adapter
 * was built with view type 3. A cell is as tall as one column is wide. Cells are built once and
 * reused through convertView, where only the image is loaded again.
 */
package com.calrivio.eveningnews.ui.dynamic.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.ralronor.R;

import java.util.List;

/**
 * The pictures of a dynamic's card on the map, as square grid cells; a video (view type 3) shows
 * its cover with a play mark.
 */
public class DynamicMapItemAdapter extends BaseAdapter {

    private static final int TYPE_VIDEO = 3;

    private final List<String> images;
    private final int viewType;

    public DynamicMapItemAdapter(List<String> images, int viewType) {
        this.images = images;
        this.viewType = viewType;
    }

    @Override
    public int getCount() {
        // A null list counts as no items, so the grid never asks getItem or getView for a
        // position.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell;
        ImageView image;
        if (convertView instanceof FrameLayout) {
            cell = (FrameLayout) convertView;
            // The picture is child 0 because it is added before any play icon.
            image = (ImageView) cell.getChildAt(0);
        } else {
            cell = new FrameLayout(parent.getContext());
            // Column count comes from the GridView, clamped to at least 1 to avoid dividing by
            // zero; any other parent is assumed to have 3.
            int columns = parent instanceof android.widget.GridView ? Math.max(1, ((android.widget.GridView) parent).getNumColumns()) : 3;
            // E.g. a 960px-wide grid with 3 columns gives cells 320px tall; before layout, when
            // the width is 0, the height falls back to 100dp. The height is fixed when the cell is
            // made and kept on reuse.
            int side = parent.getWidth() > 0 ? parent.getWidth() / columns : ConvertUtils.dp2px(100);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // viewType is final, so a reused cell already has the play icon exactly when this
            // adapter needs it.
            if (viewType == TYPE_VIDEO) {
                ImageView play = new ImageView(parent.getContext());
                play.setImageResource(R.mipmap.icon_play);
                int size = ConvertUtils.dp2px(28);
                cell.addView(play, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
            }
        }
        GlideUtils.loadRoundCircleImage(parent.getContext(), images.get(position), image, ConvertUtils.dp2px(4));
        return cell;
    }
}

/*
 * Binds each live picture row by sizing its image to the screen width minus 40dp at a 16:9 ratio
 * and loading the item's first cover with rounded corners, then lets the base adapter bind the
 * layout variables.
 */
package com.calrivio.eveningnews.ui.video.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.databinding.LiveListItemLayoutBinding;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.utils.GlideUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 图片直播列表
 */
public class LiveListAdapter extends BindingRecyclerViewAdapter<NewsDetailEntity> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, NewsDetailEntity item) {
        // Any exception, such as a binding that is not a LiveListItemLayoutBinding, is only
        // printed, and the base binding below still runs.
        try {
            LiveListItemLayoutBinding liveListItemLayoutBinding = (LiveListItemLayoutBinding) binding;
            ImageView imageView = liveListItemLayoutBinding.image;
            int width  = ScreenUtils.getAppScreenWidth()- ConvertUtils.dp2px(40);
            // Divides the width by 16/9 and truncates the result, so a width of 1040px gives a
            // height of 585px.
            int height = (int)(width / (16d / 9d));
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width  = width;
            layoutParams.height = height;
            imageView.setLayoutParams(layoutParams);
            GlideUtils.loadRoundCircleImage(binding.getRoot().getContext(), item.getFirstCoverImage(), imageView, 4);
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}

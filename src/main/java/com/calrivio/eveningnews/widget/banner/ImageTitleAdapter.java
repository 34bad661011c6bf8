/*
 * Shows news items as banner pages through data binding. onCreateHolder inflates the binding, and
 * onBindView recovers it from the item view, sets the item and applies it at once. For items with
 * covers, it then sizes the image from the first item's aspect ratio and loads the first cover
 * with rounded corners. Every page therefore has the same height, whatever its own cover's shape.
 */
package com.calrivio.eveningnews.widget.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.databinding.BannerImageTitleBinding;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.ralronor.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<NewsDetailEntity, ImageTitleHolder> {

    public void updateData(List<NewsDetailEntity> data) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public ImageTitleAdapter(List<NewsDetailEntity> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The binding is inflated here so onBindView can get it back from itemView with getBinding
        // instead of keeping it in the holder.
        BannerImageTitleBinding bannerImageTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_image_title, parent, false);
        return new ImageTitleHolder(bannerImageTitleBinding.getRoot());
    }

    @Override
    public void onBindView(ImageTitleHolder holder, NewsDetailEntity data, int position, int size) {
        BannerImageTitleBinding bannerImageTitleBinding = DataBindingUtil.getBinding(holder.itemView);
        bannerImageTitleBinding.setItem(data);
        // Runs the bindings now rather than on the next frame, so the sizing below works on views
        // that are already filled.
        bannerImageTitleBinding.executePendingBindings();

        // Items without covers keep the layout's size and get no image load.
        if (data.getCoverImages() != null && data.getCoverImages().size() > 0) {
            // 宽高比取第一条数据的封面比例，缺省为 0.875
            Double firstCoverImageAspectRatio = mDatas.get(0).getFirstCoverImageAspectRatio() == 0d ? 0.875 : mDatas.get(0).getFirstCoverImageAspectRatio();
            int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(40);
            int height = (int) (width / (firstCoverImageAspectRatio));
            ViewGroup.LayoutParams layoutParams = bannerImageTitleBinding.image.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            bannerImageTitleBinding.image.setLayoutParams(layoutParams);

            GlideUtils.loadRoundCircleImage(holder.itemView.getContext(), data.getCoverImages().get(0).getUrl(), bannerImageTitleBinding.image, 14);
        }
    }
}

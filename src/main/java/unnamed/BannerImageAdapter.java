/*
 * Shows news entries as banner pages: onCreateHolder inflates a data-binding layout for each page,
 * and onBindView takes that binding back from the item view to attach the entry. onBindView then
 * sizes the image as a square and loads a rounded cover into it. It also writes the formatted
 * publish time into the title view.
 */
package unnamed;

import com.calrivio.eveningnews.widget.banner.ImageTitleHolder;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<NewsDetailEntity, ImageTitleHolder> {
    public BannerImageAdapter(List<NewsDetailEntity> data) {
        super(data);
    }

    /**
     * Rebinds every page; call it after the entries given to the constructor have changed.
     */
    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // onBindView fetches this binding back from itemView, so the layout must produce
        // an AudioBannerImageTitleBinding.
        AudioBannerImageTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.audio_banner_image_title, parent, false);
        return new ImageTitleHolder(binding.getRoot());
    }

    @Override
    public void onBindView(ImageTitleHolder holder, NewsDetailEntity data, int position, int size) {
        //绑定
        AudioBannerImageTitleBinding bind = DataBindingUtil.getBinding(holder.itemView);
        bind.setItem(data);
        bind.executePendingBindings();
        // The width is the app screen width minus 40dp of margin, e.g. 1080px at density 3 gives
        // 1080 − 120 = 960px.
        int width = ScreenUtils.getAppScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(40.0F);
        // The height equals the width, so the image is always square.
        int picHeight = width;
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = picHeight;
        holder.imageView.setLayoutParams(layoutParams);
        // The first cover image is used when the entry has any; otherwise imgUrl is used, both
        // with a corner radius of 14.
        if (data.getCoverImages() != null && data.getCoverImages().size() > 0) {
            GlideUtils.loadRoundCircleImage(holder.itemView.getContext(), data.getFirstCoverImage(), holder.imageView, 14.0F);
        } else {
            GlideUtils.loadRoundCircleImage(holder.itemView.getContext(), data.getImgUrl(), holder.imageView, 14.0F);
        }
        // When the publish time is empty the title view is not touched, so it keeps whatever text
        // it already had.
        if (!TextUtils.isEmpty(data.getPublishTime())) {
            holder.titleView.setText(CommUtils.dateFormat(data.getPublishTime()));
        }
    }
}

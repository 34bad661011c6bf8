/*
 * Binds news detail rows to RecyclerView items, adding per-type setup before the base binding.
 * Video rows get a position tag, a preload request, a duration label and a first-frame thumbnail.
 * Ad rows get an image sized to the screen and loaded from the ad's URL. Any exception in that
 * setup is printed and swallowed, and the base binding still runs.
 */
package unnamed;


import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import com.calrivio.eveningnews.utils.GlideUtils;
import android.text.TextUtils;
import java.util.Locale;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;

public class NewsDetailBindingAdapter extends BindingRecyclerViewAdapter<NewsDetailEntity> {

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int viewType, ViewGroup container) {
        // Adds nothing to the base behaviour.
        return super.onCreateBinding(inflater, viewType, container);
    }

    @Override
    public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, NewsDetailEntity entity) {
        try {
            if (binding instanceof VideoListItemLayoutBinding) {
                VideoListItemLayoutBinding videoItemBinding = (VideoListItemLayoutBinding) binding;
                // Keeps the adapter position on the item's frame layout under R.id.index.
                videoItemBinding.frameLayout.setTag(R.id.index, position);
                if (!TextUtils.isEmpty(entity.getFirstVideoUrl())) {
                    // The preload task uses the first video URL and this row's position; rows
                    // without a URL queue nothing.
                    PreloadManager.getInstance(binding.getRoot().getContext()).addPreloadTask(entity.getFirstVideoUrl(), position);
                }

                View prepareView = videoItemBinding.prepareView;
                ImageView thumb = prepareView.findViewById(R.id.thumb);
                TextView startPlay = prepareView.findViewById(R.id.start_play);

                // Durations over 3,600,000 ms get an hours field. 3,725,000 ms shows 01:02:05 and
                // 125,000 ms shows 02:05; exactly 3,600,000 ms is not over, so it shows 60:00.
                if (entity.getFirstVideoDuration() > 1000 * 60 * 60) {
                    startPlay.setText(String.format(Locale.US, "%02d:%02d:%02d", entity.getFirstVideoDuration() / 3600000,
                            entity.getFirstVideoDuration() / 60000 % 60, entity.getFirstVideoDuration() / 1000 % 60));
                } else {
                    startPlay.setText(String.format(Locale.US, "%02d:%02d", entity.getFirstVideoDuration() / 60000,
                            entity.getFirstVideoDuration() / 1000 % 60));
                }

                if (!TextUtils.isEmpty(entity.getFirstVideoFirstFrameUrl())) {
                    GlideUtils.loadImage(videoItemBinding.getRoot().getContext(), entity.getFirstVideoFirstFrameUrl(), thumb);
                }
            } else if (binding instanceof ItemAdBinding) {
                AdImageInfo adImageInfo = entity.getAdImageInfo();
                if (adImageInfo == null) {
                    // Ad rows with no AdImageInfo clear the image and go straight to the base binding.
                    ((ItemAdBinding) binding).adLayout.adImage.setImageDrawable(null);
                    super.onBindBinding(binding, variableId, layoutRes, position, entity);
                    return;
                }

                ItemAdBinding adBinding = (ItemAdBinding) binding;

                // The cast assumes the ad image sits in a RelativeLayout; any failure here lands
                // in the catch below.
                RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) adBinding.adLayout.adImage.getLayoutParams();
                // Width is the app screen width less 40dp: on a 1080 px screen at density 3, that
                // is 1080 - 120 = 960 px.
                int width = (int) (ScreenUtils.getAppScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(40));
                imageLayoutParams.width = width;
                // 计算比例
                double radio = 1.7819148936170213;
                // Height follows the fixed width-to-height ratio and is truncated: 960 / 1.7819...
                // gives 538 px.
                int height = (int) (width / radio);
                imageLayoutParams.height = height;
                //更新view的布局参数
                adBinding.adLayout.adImage.setLayoutParams(imageLayoutParams);

                GlideUtils.loadImage(adBinding.getRoot().getContext(),
                        adImageInfo.getPublishUrl(),
                        adBinding.adLayout.adImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs for every row that reaches here, including rows whose setup threw; the null-ad
        // branch above made its own call and returned.
        super.onBindBinding(binding, variableId, layoutRes, position, entity);
    }
}

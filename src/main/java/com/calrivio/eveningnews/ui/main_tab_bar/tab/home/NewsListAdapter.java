/*
 * Sizes and fills each home news row just before it is bound, choosing the work by the item's
 * style type, which must be a NewsItemStyleTypeEnum. Banner-style rows (big image, image only,
 * live) share loadImage, which sets a screen-wide box from an aspect ratio and loads a compressed,
 * rounded cover. Video rows also size the player frame, queue the first video for preloading and
 * show its duration and first frame. Single-image and multi-image rows set observableNewsLable on
 * their item from the news label. Only after this per-type work does the base adapter bind the
 * item to its layout.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.databinding.ItemHomeBigImageBinding;
import com.calrivio.eveningnews.databinding.ItemHomeLiveBroadcastBinding;
import com.calrivio.eveningnews.databinding.ItemHomeMultiGraphBinding;
import com.calrivio.eveningnews.databinding.ItemHomeNormalBinding;
import com.calrivio.eveningnews.databinding.ItemHomeVideoBinding;
import com.calrivio.eveningnews.databinding.ItemOnlyImageLayoutBinding;
import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.enums.NewsItemStyleTypeEnum;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.GridSpaceItemDecoration;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiGraphViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.ralronor.R;

import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class NewsListAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {

    /**
     * Owning view model passed in at construction and exposed publicly.
     */
    public BaseViewModel mBaseViewModel;

    public NewsListAdapter(BaseViewModel baseViewModel) {
        this.mBaseViewModel = baseViewModel;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MultiItemViewModel item) {
        // Any failure in the per-type work, such as a ClassCastException from a binding or item
        // that doesn't match its style type or a null entity, is printed and swallowed, so the row
        // is still bound by the super call below.
        try {
            NewsItemStyleTypeEnum newsItemStyleTypeEnum = (NewsItemStyleTypeEnum) item.getItemType();

            switch (newsItemStyleTypeEnum) {
                case newsBigImage: {
                    // Big image rows are 16:9; on a 1080 px screen at 3x density the width is 1080
                    // - 120 = 960 and the height 540.
                    double aspectRatio = 16d / 9;
                    ItemHomeBigImageBinding itemHomeBigImageBinding = (ItemHomeBigImageBinding) binding;
                    loadImage(binding, (NewsListNewsViewModel) item, aspectRatio, itemHomeBigImageBinding.iv);
                    break;
                }
                case newsOnlyImage: {
                    // Image-only banners are three times as wide as tall, so a 960 px width gives
                    // a 320 px height.
                    double aspectRatio = 3;
                    ItemOnlyImageLayoutBinding itemOnlyImageLayoutBinding = (ItemOnlyImageLayoutBinding) binding;
                    loadImage(binding, (NewsListNewsViewModel) item, aspectRatio, itemOnlyImageLayoutBinding.image);
                    break;
                }
                case newsLive: {
                    double aspectRatio = 16d / 9;
                    ItemHomeLiveBroadcastBinding itemHomeLiveBroadcastBinding = (ItemHomeLiveBroadcastBinding) binding;
                    loadImage(binding, (NewsListNewsViewModel) item, aspectRatio, itemHomeLiveBroadcastBinding.iv);
                    break;
                }
                case newsVideo: {
                    NewsDetailEntity newsDetail = ((NewsListNewsViewModel) item).entity.get();
                    double aspectRatio = 16d / 9;
                    ItemHomeVideoBinding itemHomeVideoBinding = (ItemHomeVideoBinding) binding;
                    FrameLayout playContainer = itemHomeVideoBinding.playerContainer;
                    // Same width rule as loadImage (screen width less 40 dp), so video frames line
                    // up with the banner rows.
                    int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(40);
                    int height = (int) (width / aspectRatio);
                    ViewGroup.LayoutParams params = playContainer.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    playContainer.setLayoutParams(params);

                    // 记录条目位置
                    playContainer.setTag(R.id.index, position);

                    // Preloading is keyed by adapter position and skipped when the entity has no
                    // first video URL.
                    if (!TextUtils.isEmpty(newsDetail.getFirstVideoUrl())) {
                        PreloadManager.getInstance(binding.getRoot().getContext()).addPreloadTask(newsDetail.getFirstVideoUrl(), position);
                    }
                    PrepareView mPrepareView = itemHomeVideoBinding.prepareView;

                    ImageView mThumb = mPrepareView.findViewById(R.id.thumb);
                    TextView play = mPrepareView.findViewById(R.id.start_play);
                    // Durations from 3,600,000 ms (one hour) show hours; shorter ones use mm:ss.
                    long duration = newsDetail.getFirstVideoDuration();
                    if (duration >= 60 * 60 * 1000) {
                        // Example: 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 =
                        // 5 seconds, shown as 01:02:05; Locale.US keeps the digits ASCII.
                        play.setText(String.format(Locale.US, "%02d:%02d:%02d", duration / 3600000, duration / 60000 % 60, duration / 1000 % 60));
                    } else {
                        // Example: 125,000 ms gives 2 minutes and 125 % 60 = 5 seconds, shown as
                        // 02:05.
                        play.setText(String.format(Locale.US, "%02d:%02d", duration / 60000, duration / 1000 % 60));
                    }
                    if (!TextUtils.isEmpty(newsDetail.getFirstVideoFirstFrameUrl())) {
                        String url = newsDetail.getFirstVideoFirstFrameUrl();
                        if (!TextUtils.isEmpty(url)) {
                            // The compressed URL is requested at the frame width so the thumbnail
                            // is fetched near its display size.
                            url = CommUtils.getCompressUrl(url, width);
                        }
                        GlideUtils.loadImage(itemHomeVideoBinding.getRoot().getContext(), url, mThumb);
                    } else {
                        // Clearing the thumbnail stops a recycled row from still showing the
                        // previous video's frame.
                        mThumb.setImageDrawable(null);
                    }
                    break;
                }
                case newsOneImage: {
                    double aspectRatio = 1.5;
                    ItemHomeNormalBinding itemHomeNormalBinding = (ItemHomeNormalBinding) binding;
                    ImageView imageView = itemHomeNormalBinding.iv;
                    // Three thumbnails share the width left after 52 dp of spacing; on a 1080 px
                    // screen at 3x density that is (1080 - 156) / 3 = 308 px wide and 308 / 1.5 =
                    // 205 px tall after truncation.
                    int width = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(52)) / 3;
                    int height = (int) (width / aspectRatio);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    imageView.setLayoutParams(layoutParams);
                    String url = (((NewsListNewsViewModel) item).entity.get().getFirstCoverImage());
                    if (!TextUtils.isEmpty(url)) {
                        url = CommUtils.getCompressUrl(url, width);
                    }
                    // The trailing 4 is the corner radius argument, the same value loadImage
                    // passes.
                    GlideUtils.loadRoundCircleImage(binding.getRoot().getContext(),
                            url, imageView, 4);
                    // The flag is reset to false when the label is empty, so a recycled item never
                    // keeps a stale label state.
                    if (!TextUtils.isEmpty(((NewsListNewsViewModel) item).entity.get().getNewsLabel())) {
                        ((NewsListNewsViewModel) item).observableNewsLable.set(true);
                    } else {
                        ((NewsListNewsViewModel) item).observableNewsLable.set(false);
                    }
                    break;
                }
                case newsMultiGraph: {
                    NewsListMultiGraphViewModel newsViewModel = ((NewsListMultiGraphViewModel) item);
                    NewsDetailEntity newsDetailEntity = newsViewModel.entity.get();
                    List<CoverImagesInfo> coverImagesInfoList = newsDetailEntity.getCoverImages();
                    // With a null or empty cover list nothing here runs and control falls through
                    // to the default branch, leaving the grid as it was.
                    if (coverImagesInfoList != null && coverImagesInfoList.size() != 0) {
                        int spanCount = 3;
                        // Two or four images use two columns so they form full rows (1x2 or 2x2);
                        // every other count uses three columns.
                        if (coverImagesInfoList.size() == 2 || coverImagesInfoList.size() == 4) {
                            spanCount = 2;
                        } else if (coverImagesInfoList.size() == 3) {
                            spanCount = 3;
                        } else {
                            spanCount = 3;
                        }
                        GridLayoutManager layoutManager
                                = new GridLayoutManager(binding.getRoot().getContext(), spanCount);

                        ItemHomeMultiGraphBinding itemHomeMultiGraphBinding = (ItemHomeMultiGraphBinding) binding;
                        itemHomeMultiGraphBinding.recyclerView.setLayoutManager(layoutManager);
                        // Rows are recycled and bound again, so the earlier spacing decoration is
                        // removed before a new one is added; without this the gaps would grow on
                        // each bind. Only the decoration at index 0 is removed.
                        if (itemHomeMultiGraphBinding.recyclerView.getItemDecorationCount() != 0)
                            itemHomeMultiGraphBinding.recyclerView.removeItemDecoration(itemHomeMultiGraphBinding.recyclerView.getItemDecorationAt(0));
                        // Adds 3 dp of spacing between cells, using the same span count as the
                        // layout manager.
                        itemHomeMultiGraphBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(spanCount, ConvertUtils.dp2px(3), ConvertUtils.dp2px(3)));
                        if (!TextUtils.isEmpty(((NewsListMultiGraphViewModel) item).entity.get().getNewsLabel())) {
                            ((NewsListMultiGraphViewModel) item).observableNewsLable.set(true);
                        } else {
                            ((NewsListMultiGraphViewModel) item).observableNewsLable.set(false);
                        }
                        break;
                    }
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the per-type work, so layout sizes and the label flag are already set when
        // the base adapter binds the item to the row.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }

    /**
     * Used by the big image, image-only and live rows; the width is always the screen width less
     * 40 dp, and the height is that width divided by the aspect ratio and truncated to an int.
     */
    private void loadImage(ViewDataBinding binding,
                           NewsListNewsViewModel item,
                           double aspectRatio,
                           ImageView imageView) {
        int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(40);
        int height = (int) (width / aspectRatio);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        // An empty cover URL skips compression and is passed to GlideUtils as it is.
        String url = (((NewsListNewsViewModel) item).entity.get().getFirstCoverImage());
        if (!TextUtils.isEmpty(url)) {
            url = CommUtils.getCompressUrl(url, width);
        }
        GlideUtils.loadRoundCircleImage(binding.getRoot().getContext(),
                url, imageView, 4);

    }
}

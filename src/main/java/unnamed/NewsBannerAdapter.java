/*
 * Carousel adapter that inflates banner_image_title items and binds each NewsDetailEntity to one
 * of them. For an item with cover images, it sizes bannerView from the screen width and loads the
 * first cover through GlideUtils. It then fills iconView with a blurred copy of the rendered
 * banner, cached in ImageCache by URL. The URL is stored as bannerView's tag before loading and
 * compared after the load and again in the posted snapshot, so a holder rebound to another item
 * drops stale work.
 */
package unnamed;

import com.calrivio.eveningnews.widget.banner.ImageTitleHolder;
import com.calrivio.eveningnews.utils.GlideUtils;
import me.goldze.mvvmhabit.utils.KLog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 轮播页适配器
 */
public class NewsBannerAdapter extends BannerAdapter<NewsDetailEntity, ImageTitleHolder> {

    public NewsBannerAdapter(List<NewsDetailEntity> data) {
        super(data);

    }

    /**
     * Replaces the contents of the adapter's own list instead of the list object, then asks every
     * page to rebind.
     */
    public void updateData(List<NewsDetailEntity> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(ImageTitleHolder holder, NewsDetailEntity data, int position, int size) {
        try {
            // This lookup works because onCreateHolder inflated the item through DataBindingUtil.
            // executePendingBindings applies the item immediately, before the sizing below.
            BannerImageTitleBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setItem(data); //绑定变量置视图
            binding.executePendingBindings();
            if (data.getCoverImages() != null && data.getCoverImages().size() > 0) {
                // Every page takes its aspect ratio from the first item in the list, falling back
                // to 0.875 when that ratio is 0. For example, a 1080-px screen where 40 dp is 120
                // px gives a width of 960 and a height of (int)(960 / 0.875) = 1097.
                Double scale = mDatas.get(0).getFirstCoverImageAspectRatio() == 0 ? 0.875 : mDatas.get(0).getFirstCoverImageAspectRatio();
                int bannerWidth = ScreenUtils.getAppScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(40);
                int bannerHeight = (int) (bannerWidth / scale);
                ViewGroup.LayoutParams layoutParams = binding.bannerView.getLayoutParams();
                layoutParams.width = bannerWidth;//像素
                layoutParams.height = bannerHeight;//像素
                binding.bannerView.setLayoutParams(layoutParams);
                // The drawing cache is enabled so the posted runnable can snapshot what bannerView
                // shows. The URL tag marks which item the view currently belongs to.
                binding.bannerView.setDrawingCacheEnabled(true);
                binding.bannerView.setTag(data.getCoverImages().get(0).getUrl());
                GlideUtils.loadRoundCircleImage(holder.itemView.getContext(), data.getCoverImages().get(0).getUrl(), 14, new DrawableImageViewTarget(binding.bannerView) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        binding.bannerView.setImageDrawable(resource);
                        if (!binding.bannerView.getTag().equals(data.getCoverImages().get(0).getUrl())) {
                            return;
                        }
                        // A blurred bitmap already cached for this URL is reused without capturing
                        // or blurring again.
                        if (ImageCache.getBitmap(data.getCoverImages().get(0).getUrl()) != null) {
                            binding.iconView.setImageDrawable(new BitmapDrawable(BaseApplication.getInstance().getResources(), ImageCache.getBitmap(data.getCoverImages().get(0).getUrl())));
                        } else {
                            try {
                                // Posted so the capture runs after bannerView has drawn the new
                                // drawable. The tag is checked again because the holder may have
                                // been rebound in between.
                                binding.bannerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (!binding.bannerView.getTag().equals(data.getCoverImages().get(0).getUrl())) {
                                                return;
                                            }
                                            binding.bannerView.buildDrawingCache();
                                            // Copies the cached drawing, blurs it with 25f and
                                            // stores the result under the URL, so later binds of
                                            // the same cover skip this work.
                                            Bitmap bitmap = Bitmap.createBitmap(binding.bannerView.getDrawingCache());

                                            if (!bitmap.isRecycled()) {
                                                Bitmap blurBitmap = BlurUtils.blurByRender(BaseApplication.getInstance(), bitmap, binding.iconView, 25f);
                                                ImageCache.put(data.getCoverImages().get(0).getUrl(), blurBitmap);
                                                KLog.e("save--------------" + data.getName());
                                                binding.iconView.setImageDrawable(new BitmapDrawable(BaseApplication.getInstance().getResources(), blurBitmap));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // Shows subtitleView only when ad info exists and its logo flag is set. INVISIBLE
            // keeps the view's space reserved in the layout.
            if (data.getAdImageInfo() != null && data.getAdImageInfo().getIfShowAdLogo()) {
                binding.subtitleView.setVisibility(View.VISIBLE);
            } else {
                binding.subtitleView.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            // Any failure while binding is only printed, which leaves the page partly bound.
            e.printStackTrace();

        }

    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the caller attaches the holder's view. The
        // binding stays reachable through getBinding on that root.
        BannerImageTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_image_title, parent, false);
        return new ImageTitleHolder(binding.getRoot());
    }
}

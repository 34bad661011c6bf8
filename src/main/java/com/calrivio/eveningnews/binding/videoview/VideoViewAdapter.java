/*
 * Holds binding adapters for media views. The banner is set up only once, with an indicator, a
 * start position, its adapter and the first list. The video view gets a StandardVideoController
 * built from the current activity with prepare, complete, error, title, on-demand and gesture
 * components. Its url is then resolved, sending .mp4 urls through PreloadManager, and playback
 * starts at once.
 */
package com.calrivio.eveningnews.binding.videoview;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.calrivio.eveningnews.widget.banner.ImageTitleAdapter;
import com.ralronor.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoViewAdapter {
    /**
     * 设置Banner适配器
     */

    @BindingAdapter(value = {"android:setBannerAdapter", "android:imageTitleAdapter"})
    public static void setBannerAdapter(Banner banner, List<NewsDetailEntity> list, ImageTitleAdapter imageTitleAdapter) {
        // Setup runs only while the banner has no adapter, so later list changes do not reach
        // updateData through this adapter.
        if (banner.getAdapter() == null) {
            banner.setIndicator(new RectangleIndicator(banner.getContext()));
            banner.setStartPosition(1);
            banner.setAdapter(imageTitleAdapter);
            imageTitleAdapter.updateData(list);
        }
    }

    /**
     * 播放视频
     *
     * @param videoView video
     * @param item      实体类
     */

    @BindingAdapter(value = {"android:playVideo"})
    public static void playVideo(VideoView videoView, DynamicCommentEntity item) {
        // Every controller component is built with AppManager's current activity, not with
        // videoView's context.
        StandardVideoController controller = new StandardVideoController(AppManager.getAppManager().currentActivity());
        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(AppManager.getAppManager().currentActivity());//准备播放界面
        prepareView.setClickStart();
        ImageView thumb = (ImageView) prepareView.findViewById(R.id.thumb);//封面图
        // The cover image goes into the prepare view's thumb.
        GlideUtils.loadImage(AppManager.getAppManager().currentActivity(), item.getVideoImg(), thumb);
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(AppManager.getAppManager().currentActivity()));
        controller.addControlComponent(new ErrorView(AppManager.getAppManager().currentActivity()));
        TitleView titleView = new TitleView(AppManager.getAppManager().currentActivity());//标题栏
        controller.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(AppManager.getAppManager().currentActivity());//点播控制条
        controller.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(AppManager.getAppManager().currentActivity());//滑动控制视图
        controller.addControlComponent(gestureControlView);
        // Gestures can't seek the video.
        controller.setCanChangePosition(false);//设置是否可以通过手势滑动调整进度

        // The controller is attached before setUrl and start.
        videoView.setVideoController(controller);
        String playUrl = item.getVideoUrl();
        // Only urls ending in ".mp4" in any case, such as "a.MP4", are swapped for the url
        // PreloadManager returns; all other urls play as given.
        if (playUrl.toLowerCase().endsWith(".mp4")) {
            playUrl = PreloadManager.getInstance(AppManager.getAppManager().currentActivity()).getPlayUrl(playUrl);
        }
        videoView.setUrl(playUrl);

        // Playback starts as soon as the item is bound.
        videoView.start();
    }
}

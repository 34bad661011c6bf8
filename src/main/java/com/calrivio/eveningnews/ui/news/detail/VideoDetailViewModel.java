/*
 * Adds video-specific behaviour to the shared detail view model: collecting is gated by login,
 * sharing is logged to analytics, the video list is assembled with its head section, and the mute
 * preference is saved through the repository.
 */
package com.calrivio.eveningnews.ui.news.detail;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.enums.ArticleTypeEnum;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import unnamed.EveningNewsRepository;
import unnamed.NewsEventReporter;

/**
 * 视频播放详情 ViewModel
 */
public class VideoDetailViewModel extends BaseDetailViewModel {


    public VideoDetailViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }


    @Override
    protected void onCollect(boolean isCollect) {
        // Without login, the activity is asked to open login. isCollect is the current state, so
        // false adds the collect and true removes it.
        if (!loginState.getValue()) {
            uiEvents.loginRequest.call();
        } else {
            if (!isCollect) {
                addVideoCollect();
            } else {
                deleteVideoCollect();
            }
        }
    }

    @Override
    protected void onShare() {
        super.onShare();
        try {
            NewsDetailEntity entity = uiEvents.newsDetail.getValue();
            // Nothing is logged until the detail has loaded.
            if (entity == null) return;
            NewsEventReporter.addRecord("视频详情页", "C21", entity.getId(), entity.getTitle()
                    , "视频详情页底部按钮", "B0022015", "A0022");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Head section of the list: the like bar, plus the detail row that the activity inserts at
     * index 0.
     */
    public ObservableList<MultiItemViewModel> detailItems2 = new ObservableArrayList<>();

    public void iniVideoDetailList() {
        detailItems2.clear();
        detailItems2.add(likeBar);
        detailItems.clear();
        // The order of these inserts fixes the row order: head section, recommendations, comments.
        detailItems.insertList(detailItems2);
        detailItems.insertList(recommendItems);
        detailItems.insertList(commentItems);
        // Loads video recommendations into recommendItems.
        getRecommend(ArticleTypeEnum.VIDEO);
    }

    /**
     * The mute flag is kept in the repository, which the player's volume control writes through
     * setVideoMute.
     */
    public boolean isVideoMute() {
        return model.isVideoMute();
    }
    public void setVideoMute(boolean mute) {
        model.setVideoMute(mute);
    }

}

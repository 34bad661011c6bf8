/*
 * Drives the article detail screen. It builds one merged list of sections: the top slot, the
 * web-view article, the bottom slot, the author row, the like bar, recommendations and comments.
 * It also acts as the page-load and JavaScript callback for the web-view item. Section lists from
 * the base view model go into detailItems by reference, so later edits such as insertAd filling
 * videoItems or subscriptionItems show in the merged list without a rebuild. The font size cycles
 * through three saved values and reaches the screen through fontSizeLiveData.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.calrivio.eveningnews.web.dsbridge.JsCallback;
import com.calrivio.eveningnews.event.BroadcastEvent;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.enums.ArticleTypeEnum;

import unnamed.AdHelper;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DetailAdItemViewModel;
import com.calrivio.eveningnews.web.WebViewLoadCallback;
import com.calrivio.eveningnews.ui.news.detail.item.DetailNewsItemViewModel;
import unnamed.EveningNewsRepository;
import unnamed.NewsEventReporter;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.SingleLiveEvent;
import com.calrivio.eveningnews.ui.news.detail.item.DetailWebViewItemViewModel;

/**
 * 资讯详情页的ViewModel
 */
public class NewsDetailViewModel extends BaseDetailViewModel implements WebViewLoadCallback, JsCallback {

    public ObservableField<Boolean> isFontModeEnabled = new ObservableField<>(false);
    /**
     * Switched on by fontMode() when the page reports font-mode support; nothing in this class
     * sets it back to false.
     */
    public ObservableField<Boolean> isFontModeActive = new ObservableField<>(false);

    public WebViewLoadCallback detailListener;
    /** The article author row; it gets the article when the detail arrives. */
    public DetailNewsItemViewModel subscribeItem = new DetailNewsItemViewModel(this, null);
    public JsCallback shareListener;

    public NewsDetailViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);

        // The view model serves as both callbacks handed to the web-view item in
        // iniDetailListDate, so page-finished and JavaScript calls such as fontMode() and
        // showShare() come back here.
        detailListener = this;
        shareListener = this;

    }

    /**
     * 初始化数据
     */
    public void iniDetailListDate() {
        // Clearing first lets the method run again without duplicating sections; the insertion
        // order below is the on-screen order.
        if (detailItems.size() > 0) {
            detailItems.clear();
        }
        //视频
        detailItems.insertList(videoItems);
        //文章
        detailItems.insertItem(new DetailWebViewItemViewModel(this, url.get(), shareListener, detailListener));
        //底
        detailItems.insertList(subscriptionItems);
        //频道订阅item
        detailItems.insertItem(subscribeItem);

        detailItems.insertItem(likeBar);

        detailItems.insertList(recommendItems);
        //评论
        detailItems.insertList(commentItems);
        //获取推荐数据
        getRecommend(ArticleTypeEnum.COMPO);
    }


    /**
     * 初始化字号设置
     */
    public int fontSizeSetting = 1;

    public void iniTextType() {
        // Loads the saved setting and publishes it once through the single-shot live event;
        // fontSizeCommand later cycles on from this value.
        fontSizeSetting = model.getFontSizeSetting();
        fontSizeLiveData.setValue(fontSizeSetting);
    }

    public final BindingCommand playVoiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            NewsDetailEntity newsDetailEntity = uiEvents.newsDetailEvent.getValue();
            // The voice event is posted on RxBus only when the article has story properties with a
            // non-empty TTS audio URL; otherwise the tap does nothing.
            if (newsDetailEntity != null && newsDetailEntity.getStoryProperties() != null && !TextUtils.isEmpty(newsDetailEntity.getStoryProperties().getTtsMp3())) {
                //播放语音
                RxBus.getDefault().post(new BroadcastEvent(
                        "play_one_voice",
                        newsDetailEntity));
            }
        }
    });

    public SingleLiveEvent<Integer> fontSizeLiveData = new SingleLiveEvent<>();

    public final BindingCommand fontSizeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //字号设置
            if (fontSizeSetting == 1) {
                fontSizeSetting = 2;
                fontSizeLiveData.setValue(2);
                model.saveFontSizeSetting(2);
            } else if (fontSizeSetting == 2) {
                fontSizeSetting = 0;
                fontSizeLiveData.setValue(0);
                model.saveFontSizeSetting(0);
            } else if (fontSizeSetting == 0) {
                fontSizeSetting = 1;
                fontSizeLiveData.setValue(1);
                model.saveFontSizeSetting(1);
            }
        }
    });

    // The names the screen's layout binds: the list, the font-size button (shown once the page
    // supports font modes), the listen button (shown when the article has speech), the share
    // button and the bottom comment bar.
    public final MergeObservableList<MultiItemViewModel> list = detailItems;
    public final ObservableField<Boolean> hasFontMode = isFontModeActive;
    public final ObservableField<Boolean> hasVoice = isFontModeEnabled;
    public final BindingCommand commentClickCommand = fontSizeCommand;
    public final BindingCommand voiceClickCommand = playVoiceCommand;
    public final BindingCommand moreClickCommand = shareCommand;
    public final CommentBarViewModel commentBarViewModel = this;

    /**
     * 插入广告信息
     */
    public void insertAd() {
        // Each ad replaces whatever its slot list held with a single ad item and reports an
        // impression; a null ad leaves that slot untouched.
        if (topAdInfo != null) {
            videoItems.clear();
            videoItems.add((new DetailAdItemViewModel(this, topAdInfo, "top")));
            AdHelper.uploadAdShow(topAdInfo, model, this);
        }
        if (bottomAdInfo != null) {
            subscriptionItems.clear();
            subscriptionItems.add((new DetailAdItemViewModel(this, bottomAdInfo, "bottom")));
            AdHelper.uploadAdShow(bottomAdInfo, model, this);
        }
    }

    /**
     * 分享的内容
     *
     * @param info
     */
    @Override
    public void shareInfo(ShareInfoEntity info) {
    }

    @Override
    public void showShare() {
        // Snapshot sharing is switched on before delegating, so the base share flow gets info
        // whose snapshot click raises shareSnapshotEvent; with no share info the base flow runs
        // unchanged.
        if (shareInfo != null) {
            shareInfo.setHasSnapshot(true);
            shareInfo.setOnShareSnapshotClick(new ShareInfoEntity.OnShareSnapshotClick() {
                @Override
                public void onClick() {
                    uiEvents.shareSnapshotEvent.call();
                }
            });
        }
        super.showShare();
    }

    /**
     * 广告点击
     *
     * @param bean
     */
    public void uploadAdClick(AdImageInfo bean) {
        AdHelper.uploadAdClick(bean, model, this);
    }

    @Override
    public void fontMode() {
        isFontModeActive.set(true);
    }


    @Override
    public void onPageStarted() {

    }

    @Override
    public void onPageFinished() {
        uiEvents.pageFinishedEvent.call();
    }

    /**
     * 收藏
     *
     * @param isCollect 收藏
     */
    @Override
    protected void onCollect(boolean isCollect) {
        // Without login the screen is asked to open login. Otherwise isCollect is the current
        // state, so false adds a favourite and true removes it.
        if (!loginState.getValue()) {
            uiEvents.toLoginEvent.call();
        } else {
            if (!isCollect) {
                addCollect("");
            } else {
                deleteCollect();
            }
        }
    }

    @Override
    protected void onShare() {
        // The analytics record is written after the base share handling. A missing article skips
        // it, and any exception from reporting is only printed, so sharing still goes ahead.
        super.onShare();
        try {
            NewsDetailEntity newsDetailEntity = uiEvents.newsDetailEvent.getValue();
            if (newsDetailEntity == null) {
                return;
            }
            NewsEventReporter.addRecord("文章详情页", "C01", newsDetailEntity.getId(), newsDetailEntity.getTitle(), "新闻详情页顶部按钮", "B0022002", "A0022");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * View model for the photo gallery screen, extending the shared detail view model. It adds a
 * controls-visibility flag that the activity toggles on tap, collect handling tagged as a photo
 * collection, a share analytics record, and construction of share info from the loaded detail. The
 * activity calls iniShareInfo once the detail event arrives.
 */
package com.calrivio.eveningnews.ui.news.detail;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.enums.NewsFlagEnum;

import java.util.HashMap;
import java.util.Map;

import unnamed.EveningNewsRepository;
import unnamed.NewsEventReporter;

public class ImageCollectionViewModel extends BaseDetailViewModel {

    /**
     * Starts true, so the controls are visible until the first tap.
     */
    public ObservableField<Boolean> controlsVisible = new ObservableField<>(true);

    public ImageCollectionViewModel(Application application, EveningNewsRepository eveningNewsRepository) {
        super(application, eveningNewsRepository);
    }

    @Override
    protected void onCollect(boolean collected) {
        // A logged-out user gets loginEvent, which the activity answers by opening login.
        // Otherwise, collected selects between adding and removing the collect.
        if (!loginState.getValue()) {
            uiEvents.loginEvent.call();
            return;
        }
        if (!collected) {
            Map<String, Object> params = new HashMap<>();
            // Only additions carry the photo-collection flag as a JSON body; deletion takes no
            // parameters here.
            params.put("newsFlag", NewsFlagEnum.photoCollection.getCode());
            //收藏文章
            addCollect(GsonUtils.toJson(params));
        } else {
            //取消收藏文章
            deleteCollect();
        }
    }

    @Override
    protected void onShare() {
        super.onShare();

        // Records the share with fixed page and event codes after the base share logic runs; it is
        // skipped when no detail has loaded yet, and failures are only printed.
        try {
            NewsDetailEntity newsDetailEntity = uiEvents.newsDetailEvent.getValue();
            if (newsDetailEntity == null) {
                return;
            }
            NewsEventReporter.addRecord( "文章详情页", "C11", newsDetailEntity.getId(), newsDetailEntity.getTitle(),
                    "图集顶部", "B0022005", "A0022"
            );
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void iniShareInfo(NewsDetailEntity newsDetailEntity) {
        shareInfo = new ShareInfoEntity(newsDetailEntity.getId(), 2, newsDetailEntity.getNewsUrl(),
                newsDetailEntity.getTitle(), newsDetailEntity.getSummary(),
                newsDetailEntity.getFirstCoverImage(), true);
    }


}

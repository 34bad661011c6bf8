/*
 * Declares the device-side store the data layer uses for state that outlives a request: onboarding
 * and policy flags, login tokens and user profile, cached app config and column data, search
 * history, per-item like markers, and playback and font preferences. Each value pairs a save, add
 * or set method with a matching getter, and only oauth info, user info and search history have
 * clear methods.
 */
package com.calrivio.eveningnews.data.source;

import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;

import java.util.List;

public interface LocalDataSource {
    void saveGuide(boolean isGuide);
    boolean isGuide();
    void saveOauthInfo(OauthInfoEntity oauthInfoEntity);
    void clearOauthInfo();
    OauthInfoEntity getOauthInfoEntity();
    void saveUserInfo(UserInfoEntity userInfoEntity);
    UserInfoEntity getLocalUserInfo();
    void clearUserInfo();
    void saveAppConfig(List<AppConfigEntity> appConfigEntities);
    List<AppConfigEntity> getAppConfigCache();
    void saveSearchList(List<String> list);
    List<String> getSearchList();
    void clearSearchList();
    void saveAgreePolicy(boolean isAgree);
    boolean isAgreePolicy();
    /**序列化数据*/
    void saveServiceColumnData(String json);
    /**反序列化数据*/
    String getServiceColumnData();
    /**
     * The three like families are kept separately by id, so one id can be marked in one family and
     * not another.
     */
    void addLikeInfo(String id);
    boolean hasLikeInfo(String id);
    void addCommLikeInfo(String id);
    boolean hasCommLikeInfo(String id);
    void addDynamicLikeInfo(String id);
    boolean hasDynamicLikeInfo(String id);

    void setEnableNotWifiVideoPlay(boolean enable);
    boolean getEnableNotWifiVideoPlay();

    void saveFontSizeSetting(int fontSize);
    int getFontSizeSetting();
}

/*
 * Persists the app's local state in two stores: settings, flags, strings and Gson-serialised
 * entities go into SPUtils key-value preferences, while per-item like records go into greenDAO
 * tables through the shared DaoSession. Each setter writes straight through under a fixed key and
 * each getter reads that key back with its own default, so the class keeps no data beyond its
 * singleton reference. The JSON readers parse the stored string and, after printing any exception,
 * turn an empty value or a parse failure into null or an empty list. Each like kind pairs a
 * has-query by id with an add that inserts or replaces a row.
 */
package com.calrivio.eveningnews.data.source.local;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.AdInfoEntity;
import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.SkinConfigEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.greendao.GreenDaoManager;
import com.calrivio.eveningnews.greendao.db.CommentLikeInfo;
import com.calrivio.eveningnews.greendao.db.DynamicLikeInfo;
import com.calrivio.eveningnews.greendao.db.NewsLikeInfo;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.BundleKeys;
import unnamed.UGCVideoLikeInfo;
import me.goldze.mvvmhabit.utils.SPUtils;
import unnamed.LocalDataStore;

/**
 * 描述：本地数据源实现类
 */
public class LocalDataSourceImpl implements LocalDataStore {

    /**
     * volatile so that the double-checked lock in getInstance never hands another thread a
     * reference to a half-built object.
     */
    private static volatile LocalDataSourceImpl instance = null;

    private LocalDataSourceImpl() {

    }

    /**
     * Drops the singleton so the next getInstance builds a fresh one; no stored data is lost,
     * since all of it lives in preferences and the database.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The unsynchronised first check keeps later calls lock-free, and the second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static LocalDataSourceImpl getInstance() {
        if (instance == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (instance == null) {
                    instance = new LocalDataSourceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void saveUserInfo(UserInfoEntity info) {
        // A null entity is ignored, which leaves any stored user in place; clearUserInfo is the
        // way to remove it.
        if (info != null) {
            try {
                SPUtils.getInstance().put("userInfo", GsonUtils.toJson(info));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clearUserInfo() {
        // Stores an empty string rather than removing the key, and getLocalUserInfo treats that
        // the same as nothing saved by returning null.
        SPUtils.getInstance().put("userInfo", "");
    }

    @Override
    public UserInfoEntity getLocalUserInfo() {

        String userInfo = SPUtils.getInstance().getString("userInfo");
        // Null comes back when nothing is stored, after clearUserInfo, or when the stored JSON no
        // longer parses into UserInfoEntity.
        if (!TextUtils.isEmpty(userInfo)) {
            try {
                UserInfoEntity userInfoEntity = GsonUtils.fromJson(SPUtils.getInstance().getString("userInfo"), UserInfoEntity.class);

                return userInfoEntity;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void saveGuide(boolean isGuide) {
        SPUtils.getInstance().put("isGuideNew", isGuide);
    }

    @Override
    public boolean isGuide() {
        // Unlike most flags here, this defaults to true when no value was ever saved.
        return SPUtils.getInstance().getBoolean("isGuideNew", true);
    }

    @Override
    public void saveIsMaskAd(boolean isMaskAd) {
        SPUtils.getInstance().put("isMaskAd", isMaskAd);
    }

    @Override
    public boolean isMaskAd() {
        return SPUtils.getInstance().getBoolean("isMaskAd", false);
    }

    @Override
    public void saveFontSizeSetting(int data) {
        SPUtils.getInstance().put("font_size_setting", data);
    }

    @Override
    public int getFontSizeSetting() {
        // Defaults to 1 when no size was saved.
        return SPUtils.getInstance().getInt("font_size_setting", 1);
    }

    @Override
    public void setVideoMute(boolean isMute) {
        SPUtils.getInstance().put("videoMuteConfig", isMute);
    }

    @Override
    public boolean isVideoMute() {
        // Defaults to true, so video reads as muted until setVideoMute(false) is stored.
        return SPUtils.getInstance().getBoolean("videoMuteConfig", true);
    }

    @Override
    public void setEnableNotWifiVideoPlay(boolean isEnable) {
        SPUtils.getInstance().put("enable_wifi_video_play", isEnable);
    }

    @Override
    public boolean getEnableNotWifiVideoPlay() {
        return SPUtils.getInstance().getBoolean("enable_wifi_video_play", false);
    }

    @Override
    public void saveOauthInfo(OauthInfoEntity entity) {
        // Follows the same rules as saveUserInfo: null is skipped, and a serialisation exception
        // is only printed.
        if (entity != null) {
            try {
                SPUtils.getInstance().put("oauthInfo", GsonUtils.toJson(entity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clearOauthInfo() {
        // Writes an empty string, which getOauthInfoEntity turns into null.
        SPUtils.getInstance().put("oauthInfo", "");
    }

    @Override
    public OauthInfoEntity getOauthInfoEntity() {
        String oauthInfo = SPUtils.getInstance().getString("oauthInfo");
        if (!TextUtils.isEmpty(oauthInfo)) {
            try {
                OauthInfoEntity oauthInfoEntity = GsonUtils.fromJson(SPUtils.getInstance().getString("oauthInfo"), OauthInfoEntity.class);
                return oauthInfoEntity;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public boolean isAgreePolicy() {
        return SPUtils.getInstance().getBoolean("isAgreePolicy", false);
    }

    @Override
    public void saveAgreePolicy(boolean isAgree) {
        SPUtils.getInstance().put("isAgreePolicy", isAgree);
    }

    @Override
    public void saveChannelAdjust(boolean isSuc) {
        SPUtils.getInstance().put(BundleKeys.CHANNEL_ADJUST, isSuc);
    }

    @Override
    public boolean getChannelAdjust() {
        // Reads the same BundleKeys constant that saveChannelAdjust writes and defaults to false.
        return SPUtils.getInstance().getBoolean(BundleKeys.CHANNEL_ADJUST, false);
    }

    @Override
    public void saveServiceColumnData(String data) {
        SPUtils.getInstance().put("serviceColumnData", data);
    }

    @Override
    public String getServiceColumnData() {
        return SPUtils.getInstance().getString("serviceColumnData", "");
    }

    @Override
    public boolean hasLikeInfo(String articleId) {
        try {
            // The id is bound to the ? placeholder rather than joined into the SQL text, and any
            // matching row counts as a like. A database exception is printed and reported as
            // false.
            List<NewsLikeInfo> list = GreenDaoManager.getInstance().getDaoSession().queryRaw(NewsLikeInfo.class, " where ARTICLE_ID = ?", articleId);
            if (list != null && list.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void addLikeInfo(String articleId) {
        NewsLikeInfo likeInfo = new NewsLikeInfo(articleId);
        // insertOrReplace replaces a row whose key already exists instead of throwing. Unlike
        // addCommLikeInfo, a database exception here reaches the caller.
        GreenDaoManager.getInstance().getDaoSession().insertOrReplace(likeInfo);
    }

    @Override
    public boolean hasDynamicLikeInfo(String dynamicId) {
        try {
            // Uses the same query pattern as hasLikeInfo against the DYNAMIC_ID column.
            List<DynamicLikeInfo> list = GreenDaoManager.getInstance().getDaoSession().queryRaw(DynamicLikeInfo.class, " where DYNAMIC_ID = ?", dynamicId);
            if (list != null && list.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void addDynamicLikeInfo(String dynamicId) {
        DynamicLikeInfo likeInfo = new DynamicLikeInfo(dynamicId);
        GreenDaoManager.getInstance().getDaoSession().insertOrReplace(likeInfo);
    }

    @Override
    public boolean hasUGCVideoLikeInfo(String videoId) {
        try {
            // Uses the same query pattern as hasLikeInfo against the VIDEO_ID column.
            List<UGCVideoLikeInfo> list = GreenDaoManager.getInstance().getDaoSession().queryRaw(UGCVideoLikeInfo.class, " where VIDEO_ID = ?", videoId);
            if (list != null && list.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void addUGCVideoLikeInfo(String videoId) {
        UGCVideoLikeInfo likeInfo = new UGCVideoLikeInfo(videoId);
        GreenDaoManager.getInstance().getDaoSession().insertOrReplace(likeInfo);
    }

    @Override
    public boolean getIsShowAdTag() {
        return SPUtils.getInstance().getBoolean("isShowAdTag", false);
    }

    @Override
    public void saveIsShowAdTag(boolean data) {
        SPUtils.getInstance().put("isShowAdTag", data);
    }

    @Override
    public void clearSearchList() {
    }


    @Override
    public List<String> getSearchList() {
        // The history is kept as one comma-joined string, the form saveSearchList writes.
        String cache = SPUtils.getInstance().getString("search_history_data", "");
        List<String> searchList = new ArrayList<>();
        if (!TextUtils.isEmpty(cache)) {
            // Splitting on commas means a term that itself contained a comma comes back as
            // separate entries; saving ["a,b"] reads back as ["a", "b"].
            String[] split = cache.split(",");
            for (String search : split) {
                searchList.add(search);
            }
        }
        // Caps the result at 20, so with 25 stored terms only the first 20 are returned, as a
        // subList view backed by searchList.
        if (searchList.size() > 20) {
            return searchList.subList(0, 20);
        }
        return searchList;
    }

    @Override
    public void saveSearchList(List<String> list) {
        // A null list leaves the stored history unchanged. An empty list stores "", which
        // getSearchList reads back as an empty list.
        if (null == list) return;
        StringBuilder sb = new StringBuilder();
        // isAdd puts a comma before every term except the first, so ["x", "y", "z"] becomes
        // "x,y,z" with no trailing separator.
        boolean isAdd = false;
        for (String search : list) {
            if (isAdd) {
                sb.append(",");
            } else {
                isAdd = true;
            }
            sb.append(search);
        }
        SPUtils.getInstance().put("search_history_data", sb.toString());
    }

    @Override
    public void saveSkinConfig(SkinConfigEntity config) {

        // A null config is stored as an empty string rather than the JSON text "null".
        if (config != null) {
            SPUtils.getInstance().put("skinConfig", GsonUtils.toJson(config));
        } else {
            SPUtils.getInstance().put("skinConfig", "");
        }
    }

    @Override
    public SkinConfigEntity getLocalSkinConfig() {
        SkinConfigEntity skinConfigEntity = null;
        try {
            // There is no emptiness check before parsing, and any parse exception is printed and
            // answered with null. Guava's TypeToken supplies the reflect Type that GsonUtils
            // takes.
            skinConfigEntity = GsonUtils.fromJson(SPUtils.getInstance().getString("skinConfig"), new TypeToken<SkinConfigEntity>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return skinConfigEntity;
    }

    @Override
    public void saveAdInfo(List<AdInfoEntity> adInfos) {
        // Serialises the whole list with GsonUtils; getAdInfo parses it back with a plain Gson
        // instance and a Guava TypeToken for the generic List type.
        SPUtils.getInstance().put("adInfo", GsonUtils.toJson(adInfos));
    }

    @Override
    public List<AdInfoEntity> getAdInfo() {
        // Starting from an empty list means callers get an empty list when nothing is stored or
        // when parsing throws.
        List<AdInfoEntity> list = new ArrayList<>();
        String adInfo = SPUtils.getInstance().getString("adInfo", "");
        if (!TextUtils.isEmpty(adInfo)) {
            try {
                list = new Gson().fromJson(adInfo, new TypeToken<List<AdInfoEntity>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    public void saveAdUrl(String jumpUrl) {
        SPUtils.getInstance().put("adUrl", jumpUrl);
    }

    @Override
    public String getAdUrl() {
        return SPUtils.getInstance().getString("adUrl", "");
    }

    @Override
    public void saveAppConfig(List<AppConfigEntity> appConfigEntities) {
        SPUtils.getInstance().put("appConfig", GsonUtils.toJson(appConfigEntities));
    }

    @Override
    public List<AppConfigEntity> getAppConfigCache() {
        // Follows the same pattern as getAdInfo: the result is an empty list when nothing is
        // cached or when the JSON fails to parse.
        List<AppConfigEntity> list = new ArrayList<>();
        String appJson = SPUtils.getInstance().getString("appConfig", "");
        if (!TextUtils.isEmpty(appJson)) {
            try {
                list = new Gson().fromJson(appJson, new TypeToken<List<AppConfigEntity>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    @Override
    public void saveAdImageUrl(String url) {
        SPUtils.getInstance().put("adImageUrl", url);
    }

    @Override
    public String getAdImageUrl() {
        return SPUtils.getInstance().getString("adImageUrl", "");
    }

    @Override
    public void saveAdTitle(String adTitle) {
        SPUtils.getInstance().put("adTitle", adTitle);
    }

    @Override
    public String getAdTitle() {
        return SPUtils.getInstance().getString("adTitle", "");
    }

    @Override
    public boolean hasCommLikeInfo(String commId) {
        try {
            // Uses the same query pattern as hasLikeInfo against the COMM_ID column.
            List<CommentLikeInfo> list = GreenDaoManager.getInstance().getDaoSession().queryRaw(CommentLikeInfo.class, " where COMM_ID = ?", commId);
            if (list != null && list.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    @Override
    public void addCommLikeInfo(String commId) {
        CommentLikeInfo likeInfo = new CommentLikeInfo(commId);
        // Unlike the other add methods, this one prints and swallows a database exception, so the
        // caller cannot tell that the like was not stored.
        try {
            GreenDaoManager.getInstance().getDaoSession().insertOrReplace(likeInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearAdAlert(String adID) {
        // Each ad id gets its own key, "adAlertState" followed by the id, and clearing writes
        // false rather than removing that key.
        SPUtils.getInstance().put("adAlertState" + adID, false);
    }

    @Override
    public void saveAdAlert(String adID) {
        SPUtils.getInstance().put("adAlertState" + adID, true);
    }

    @Override
    public boolean getAdAlertState(String adID) {
        // No default is passed, so SPUtils falls back to false for an id that was never saved, the
        // same answer as after clearAdAlert.
        return SPUtils.getInstance().getBoolean("adAlertState" + adID);
    }

}

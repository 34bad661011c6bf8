package unnamed;

import com.calrivio.eveningnews.entity.AdInfoEntity;
import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.SkinConfigEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;

import java.util.List;

/**
 * 本地化缓存
 */
public interface LocalDataStore {
    /**
     * 本地化缓存用户信息
     *
     * @param userInfo UserInfoEntity
     */
    void saveUserInfo(UserInfoEntity userInfo);

    /**
     * 获取本地化缓存用户信息
     *
     * @return UserInfoEntity
     */
    UserInfoEntity getLocalUserInfo();

    /**
     * 清除本地化缓存用户信息
     */
    void clearUserInfo();

    /**
     * 本地化缓存皮肤配置
     *
     * @param localSkinConfig SkinConfigEntity
     */
    void saveSkinConfig(SkinConfigEntity localSkinConfig);

    /**
     * 获取本地皮肤配置
     *
     * @return SkinConfigEntity
     */
    SkinConfigEntity getLocalSkinConfig();

    /**
     * 保存App配置信息
     *
     * @param appConfigs List<AppConfigEntity>
     */
    void saveAppConfig(List<AppConfigEntity> appConfigs);

    /**
     * 获取App配置缓存
     *
     * @return List<AppConfigEntity>
     */
    List<AppConfigEntity> getAppConfigCache();

    /**
     * 本地保存服务栏栏目数据
     *
     * @param serviceColumnData String
     */
    void saveServiceColumnData(String serviceColumnData);

    /**
     * 获取服务栏数据
     *
     * @return String
     */
    String getServiceColumnData();

    /**
     * Search list storage: save replaces the list, get reads it and clear empties it.
     */
    void saveSearchList(List<String> searchList);

    List<String> getSearchList();

    void clearSearchList();

    /**
     * 保存广告信息
     *
     * @param adInfoEntities List<AdInfoEntity>
     */
    void saveAdInfo(List<AdInfoEntity> adInfoEntities);

    /**
     * 获取广告信息
     *
     * @return List<AdInfoEntity>
     */
    List<AdInfoEntity> getAdInfo();


    /**
     * 保存点赞信息
     */
    void addLikeInfo(String id);

    /**
     * Each has method checks ids given to the add method of the same name. The four pairs are
     * queried separately.
     */
    boolean hasLikeInfo(String id);

    void addCommLikeInfo(String id);

    boolean hasCommLikeInfo(String id);

    void addDynamicLikeInfo(String id);

    boolean hasDynamicLikeInfo(String id);

    /**
     * UGC 视频点赞 缓存
     */
    void addUGCVideoLikeInfo(String id);

    boolean hasUGCVideoLikeInfo(String id);

    /**
     * 设置广告不再提醒
     *
     * @param adName String
     */
    void saveAdAlert(String adName);

    /**
     * 根据广告名称获取是否提醒的状态
     *
     * @param adName String
     */
    boolean getAdAlertState(String adName);

    /**
     * 清除广告类型不再提醒状态
     *
     * @param adName String
     */
    void clearAdAlert(String adName);

    /**
     * 保存OAuth验证信息
     *
     * @param oauthInfoEntity OauthInfoEntity
     */
    void saveOauthInfo(OauthInfoEntity oauthInfoEntity);

    /**
     * 获取OAuth验证信息
     *
     * @return OauthInfoEntity
     */
    OauthInfoEntity getOauthInfoEntity();

    /**
     * 清除OAuth验证信息
     */
    void clearOauthInfo();

    /**
     * The ad image URL, title and link are stored one by one. Each getter reads back what its save
     * method stored.
     */
    String getAdImageUrl();

    String getAdTitle();

    void saveAdImageUrl(String adImageUrl);

    void saveAdTitle(String adTitle);

    String getAdUrl();

    void saveAdUrl(String url);

    /**
     * Stored flag deciding whether the ad tag is shown.
     */
    boolean getIsShowAdTag();

    void saveIsShowAdTag(boolean isShowAdTag);

    boolean isGuide();

    void saveGuide(boolean guide);

    /**
     * Stored channel-adjust flag, read back by getChannelAdjust.
     */
    void saveChannelAdjust(boolean channelAdjust);

    boolean getChannelAdjust();

    /**
     * The font size is kept as an int. This interface sets no range for it.
     */
    int getFontSizeSetting();

    void saveFontSizeSetting(int fontSizeSetting);

    /**
     * Whether the user has agreed to the policy.
     */
    boolean isAgreePolicy();

    void saveAgreePolicy(boolean agreePolicy);

    boolean isVideoMute();

    void setVideoMute(boolean videoMute);

    /**
     * Whether video may play when the device is not on Wi-Fi.
     */
    boolean getEnableNotWifiVideoPlay();

    void setEnableNotWifiVideoPlay(boolean enableNotWifiVideoPlay);

    /**
     * 获取是否 遮罩广告 开关 状态
     */
    boolean isMaskAd();

    /**
     * 保存 是否 遮罩广告
     */
    void saveIsMaskAd(boolean isMaskAd);
}

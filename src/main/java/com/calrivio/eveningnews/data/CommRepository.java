/*
 * Gives view models a single object for both remote API calls and on-device storage. Each
 * interface method is forwarded unchanged to one of two injected sources: network work goes to the
 * HttpDataSource, and preference-style reads and writes go to the LocalDataSource. No method adds
 * caching, retries, mapping or fallback between the two, so a caller that wants to fetch config
 * and keep it must call getAppConfig and then saveAppConfig itself. The instance is created lazily
 * by getInstance and shared process-wide until destroyInstance clears it. Remote results come back
 * as RxJava Observables wrapping BaseResponse, except token refresh, which returns a Retrofit
 * Call.
 */
package com.calrivio.eveningnews.data;

import com.calrivio.eveningnews.data.source.HttpDataSource;
import com.calrivio.eveningnews.data.source.LocalDataSource;
import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.entity.BrowseCountEntity;
import com.calrivio.eveningnews.entity.CollectListEntity;
import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.entity.CommentListEntity;
import com.calrivio.eveningnews.entity.ConfigEntity;
import com.calrivio.eveningnews.entity.DynamicDetailEntity;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.entity.HomeEntity;
import com.calrivio.eveningnews.entity.InviteCodeEntity;
import com.calrivio.eveningnews.entity.InviteRecodeEntity;
import com.calrivio.eveningnews.entity.LiveColumnEntity;
import com.calrivio.eveningnews.entity.ModifyAvatarResultEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NewsReadListEntity;
import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.PgcNewsListEntity;
import com.calrivio.eveningnews.entity.ReportEntity;
import com.calrivio.eveningnews.entity.SpecialEntity;
import com.calrivio.eveningnews.entity.SpecialHotEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.entity.TencentSignatureEntity;
import com.calrivio.eveningnews.entity.TencentcosEntity;
import com.calrivio.eveningnews.entity.ThemeDtailEntity;
import com.calrivio.eveningnews.entity.ThemeHotListEntity;
import com.calrivio.eveningnews.entity.ThemeListEntity;
import com.calrivio.eveningnews.entity.UpdateInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.Call;

/**
 * 公共的Repository，同时提供Http及本地数据存储
 *
 */
public class CommRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * The field is volatile so the write in getInstance is visible to threads that read it outside
     * the synchronized block. That way the double check never hands out a reference to a
     * half-built object.
     */
    private volatile static CommRepository INSTANCE = null;
    /**
     * Receives every remote request. It is set once in the constructor and never replaced, so
     * switching sources takes destroyInstance followed by a new getInstance.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Receives every local read and write, with the same set-once lifetime as the HTTP source.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Private, so getInstance is the only way to obtain an instance. Both sources are stored as
     * given with no null check, so a null source fails only when a method that uses it is called.
     */
    private CommRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Uses double-checked locking. The unsynchronized first test keeps later calls lock-free, and
     * the second test inside the lock stops two threads that both saw null from creating two
     * instances. The arguments matter only on the call that creates the instance. Once it exists,
     * passing different sources has no effect and the instance built with the original ones is
     * returned.
     */
    public static CommRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (CommRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CommRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clearing the field makes the next getInstance build a fresh repository with whatever sources
     * it is then given. References already handed out keep pointing at the old object and its
     * sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Remote calls return the source's Observable directly, so subscription, threading and error
     * handling are left to the caller.
     */
    @Override
    public Observable<BaseResponse<ColumnEntity[]>> getColumnList() {
        return mHttpDataSource.getColumnList();
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> getNewsList(String columnUuid, int page) {
        return mHttpDataSource.getNewsList(columnUuid, page);
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getWanBaoNewsList(String columnUuid, int page) {
        return mHttpDataSource.getWanBaoNewsList(columnUuid, page);
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> getHomeData(String path) {
        return mHttpDataSource.getHomeData(path);
    }

    /**
     * Unlike the other remote methods, this returns a Retrofit Call, which the caller runs with
     * execute for a blocking result or enqueue for a callback. Nothing here stores the tokens it
     * returns.
     */
    @Override
    public Call<BaseResponse<OauthInfoEntity>> getNewToken(String refreshToken, String channelId) {
        return mHttpDataSource.getNewToken(refreshToken, channelId);
    }

    @Override
    public Observable<BaseResponse<String>> sendSms(String mobile, String channelId) {
        return mHttpDataSource.sendSms(mobile, channelId);
    }

    /**
     * The login variants (this one, oneKeyLogin, thirdLogin and bindingPhone) only return an
     * OauthInfoEntity. Persisting it is the caller's job through saveOauthInfo, because no method
     * here links the remote result to local storage.
     */
    @Override
    public Observable<BaseResponse<OauthInfoEntity>> login(String username, String password, String authType, String channelId) {
        return mHttpDataSource.login(username, password, authType, channelId);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> getUserInfo() {
        return mHttpDataSource.getUserInfo();
    }

    /**
     * The local-storage methods run synchronously on the calling thread and return whatever the
     * LocalDataSource holds. Their storage format and defaults come from that source, not from
     * this class.
     */
    @Override
    public void saveOauthInfo(OauthInfoEntity oauthInfoEntity) {
        mLocalDataSource.saveOauthInfo(oauthInfoEntity);
    }

    @Override
    public void clearOauthInfo() {
        mLocalDataSource.clearOauthInfo();
    }

    @Override
    public OauthInfoEntity getOauthInfoEntity() {
        return mLocalDataSource.getOauthInfoEntity();
    }

    @Override
    public void saveUserInfo(UserInfoEntity userInfoEntity) {
        mLocalDataSource.saveUserInfo(userInfoEntity);
    }

    @Override
    public void clearUserInfo() {
        mLocalDataSource.clearUserInfo();
    }

    @Override
    public UserInfoEntity getLocalUserInfo() {
        return mLocalDataSource.getLocalUserInfo();
    }

    @Override
    public boolean isAgreePolicy() {
        return mLocalDataSource.isAgreePolicy();
    }

    @Override
    public void saveAgreePolicy(boolean isAgree) {
        mLocalDataSource.saveAgreePolicy(isAgree);
    }

    /**
     * saveSearchList pairs with the no-argument getSearchList and clearSearchList below, which
     * handle locally kept search history. The three-argument overload with the same name further
     * down is a remote keyword search instead.
     */
    @Override
    public void saveSearchList(List<String> list) {
        mLocalDataSource.saveSearchList(list);
    }

    /**
     * The font size is kept as a plain int type code. No range check happens here, so any value
     * given is handed to the local source as is.
     */
    @Override
    public int getFontSizeSetting() {
        return mLocalDataSource.getFontSizeSetting();
    }

    @Override
    public void saveFontSizeSetting(int type) {
        mLocalDataSource.saveFontSizeSetting(type);
    }

    @Override
    public boolean getEnableNotWifiVideoPlay() {
        return mLocalDataSource.getEnableNotWifiVideoPlay();
    }

    @Override
    public void setEnableNotWifiVideoPlay(boolean enable) {
        mLocalDataSource.setEnableNotWifiVideoPlay(enable);
    }

    @Override
    public List<String> getSearchList() {
        return mLocalDataSource.getSearchList();
    }

    @Override
    public void clearSearchList() {
        mLocalDataSource.clearSearchList();
    }

    /**
     * The guide flag is a single boolean. Reading and saving it are separate calls, so showing a
     * guide once requires the caller to call saveGuide after checking isGuide.
     */
    @Override
    public boolean isGuide() {
        return mLocalDataSource.isGuide();
    }

    @Override
    public void saveGuide(boolean isGuide) {
        mLocalDataSource.saveGuide(isGuide);
    }

    /**
     * Article likes are recorded locally by id only. The remote addLike further down is a separate
     * call, so a caller that wants both a server record and a local flag must invoke both.
     */
    @Override
    public void addLikeInfo(String articleId) {
        mLocalDataSource.addLikeInfo(articleId);
    }

    @Override
    public boolean hasLikeInfo(String articleId) {
        return mLocalDataSource.hasLikeInfo(articleId);
    }

    @Override
    public void addDynamicLikeInfo(String dynamicId) {
        mLocalDataSource.addDynamicLikeInfo(dynamicId);
    }

    @Override
    public boolean hasDynamicLikeInfo(String dynamicId) {
        return mLocalDataSource.hasDynamicLikeInfo(dynamicId);
    }

    @Override
    public void addCommLikeInfo(String commentId) {
        mLocalDataSource.addCommLikeInfo(commentId);
    }

    @Override
    public boolean hasCommLikeInfo(String commentId) {
        return mLocalDataSource.hasCommLikeInfo(commentId);
    }

    /**
     * Column data passes through as a raw String in both directions, so any conversion to and from
     * column objects happens outside this class.
     */
    @Override
    public String getServiceColumnData() {
        return mLocalDataSource.getServiceColumnData();
    }

    @Override
    public void saveServiceColumnData(String data) {
        mLocalDataSource.saveServiceColumnData(data);
    }

    /**
     * Local cache counterpart of the remote getAppConfig. The repository never refreshes it on its
     * own.
     */
    @Override
    public void saveAppConfig(List<AppConfigEntity> appConfigEntityList) {
        mLocalDataSource.saveAppConfig(appConfigEntityList);
    }

    @Override
    public List<AppConfigEntity> getAppConfigCache() {
        return mLocalDataSource.getAppConfigCache();
    }

    /**
     * The File is forwarded as is, so building the upload body from it is left to the HTTP source.
     */
    @Override
    public Observable<BaseResponse<ModifyAvatarResultEntity>> modifyAvatar(File file) {
        return mHttpDataSource.modifyAvatar(file);
    }

    @Override
    public Observable<BaseResponse<String>> modifyUserInfo(HashMap<String, String> dataMap) {
        return mHttpDataSource.modifyUserInfo(dataMap);
    }

    @Override
    public Observable<BaseResponse<InviteCodeEntity>> getInviteCode() {
        return mHttpDataSource.getInviteCode();
    }

    /**
     * Returns a raw BaseResponse with no type argument, so callers get the response wrapper
     * without a typed payload.
     */
    @Override
    public Observable<BaseResponse> getBeInvitedInfo() {
        return mHttpDataSource.getBeInvitedInfo();
    }

    @Override
    public Observable<BaseResponse> submitInviteCode(String code) {
        return mHttpDataSource.submitInviteCode(code);
    }

    /**
     * Page and size are Strings here, unlike the int paging of most other list calls, so callers
     * must convert numbers before calling.
     */
    @Override
    public Observable<BaseResponse<InviteRecodeEntity>> getInviteRecode(String page, String size) {
        return mHttpDataSource.getInviteRecode(page, size);
    }

    /**
     * All four values are passed through unchanged with no bounds checking, so zero or negative
     * paging values reach the HTTP source as given.
     */
    @Override
    public Observable<BaseResponse<List<EventInfoEntity>>> getEventInfoList(String channelId, String queryRange,
                                                                            int pageIndex, int pageSize) {
        return mHttpDataSource.getEventInfoList(channelId, queryRange, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<LiveColumnEntity>> getLiveColumn(String columnId, String pageNo) {
        return mHttpDataSource.getLiveColumn(columnId, pageNo);
    }

    @Override
    public Observable<BaseResponse<List<SubscriptionDetailEntity>>> getAllSubscription() {
        return mHttpDataSource.getAllSubscription();
    }

    @Override
    public Observable<BaseResponse> subscribe(String pgcUserId) {
        return mHttpDataSource.subscribe(pgcUserId);
    }

    @Override
    public Observable<BaseResponse> cancelSubscribe(String pgcUserId) {
        return mHttpDataSource.cancelSubscribe(pgcUserId);
    }

    @Override
    public Observable<BaseResponse<SubscriptionDetailEntity>> getSubscriptionDetail(String pgcUserId) {
        return mHttpDataSource.getSubscriptionDetail(pgcUserId);
    }


    /**
     * Takes a free-form map of extra fields alongside the article id. Its keys are not checked
     * here.
     */
    @Override
    public Observable<BaseResponse<Object>> getLikeHit(String articleId, HashMap<String, Object> hashMap) {
        return mHttpDataSource.getLikeHit(articleId, hashMap);
    }

    @Override
    public Observable<BaseResponse<SpecialHotEntity>> getHotSpecials(int page, int size) {
        return mHttpDataSource.getHotSpecials(page, size);
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> getSpecialsList(String newsId, int pageIndex) {
        return mHttpDataSource.getSpecialsList(newsId, pageIndex);
    }

    @Override
    public Observable<BaseResponse<SpecialEntity>> getSpecials(String uuid) {
        return mHttpDataSource.getSpecials(uuid);
    }

    @Override
    public Observable<BaseResponse<List<ReportEntity>>> getMyReport(int category, int page, int size) {
        return mHttpDataSource.getMyReport(category, page, size);
    }

    /**
     * The two Tencent calls are fetched on every invocation, and nothing from them is cached in
     * this class.
     */
    @Override
    public Observable<BaseResponse<TencentcosEntity>> getTencentcos() {
        return mHttpDataSource.getTencentcos();
    }

    @Override
    public Observable<BaseResponse<TencentSignatureEntity>> getTencentSignature() {
        return mHttpDataSource.getTencentSignature();
    }

    /**
     * addReport returns a TencentcosEntity payload, while sendReport returns an untyped response.
     * Both forward the map without validating its keys.
     */
    @Override
    public Observable<BaseResponse<TencentcosEntity>> addReport(HashMap<String, Object> hashMap) {
        return mHttpDataSource.addReport(hashMap);
    }

    @Override
    public Observable<BaseResponse> sendReport(HashMap<String, Object> hashMap) {
        return mHttpDataSource.sendReport(hashMap);

    }


    @Override
    public Observable<BaseResponse<OauthInfoEntity>> oneKeyLogin(String token, String carrier) {
        return mHttpDataSource.oneKeyLogin(token, carrier);
    }

    @Override
    public Observable<BaseResponse<OauthInfoEntity>> thirdLogin(String openId, String sex, String type, String nickName, String headImg) {
        return mHttpDataSource.thirdLogin(openId, sex, type, nickName, headImg);
    }

    @Override
    public Observable<BaseResponse<OauthInfoEntity>> bindingPhone(String openId, String mobile, String sex, String type, String nickName, String headImg, String validCode) {
        return mHttpDataSource.bindingPhone(openId, mobile, sex, type, nickName, headImg, validCode);
    }

    /**
     * Performs only the remote logout. Clearing local tokens and user info needs separate calls to
     * clearOauthInfo and clearUserInfo.
     */
    @Override
    public Observable<BaseResponse> logout() {
        return mHttpDataSource.logout();
    }

    @Override
    public Observable<BaseResponse<List<AppConfigEntity>>> getAppConfig() {
        return mHttpDataSource.getAppConfig();
    }

    @Override
    public Observable<BaseResponse<UpdateInfoEntity>> getUpdateInfo() {
        return mHttpDataSource.getUpdateInfo();
    }

    @Override
    public Observable<BaseResponse<ConfigEntity>> getConfigInfo() {
        return mHttpDataSource.getConfigInfo();
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getVideoList(int pageIndex) {
        return mHttpDataSource.getVideoList(pageIndex);
    }

    /**
     * isPgc is passed straight to the HTTP source; this class does not branch on it.
     */
    @Override
    public Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(String newsId, boolean isPgc) {
        return mHttpDataSource.getNewsDetail(newsId, isPgc);
    }

    @Override
    public Observable<BaseResponse<PgcNewsListEntity>> getPGCNewsList(String columnId, int pageIndex) {
        return mHttpDataSource.getPGCNewsList(columnId, pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getPgcSubscribeNewsList(int pageIndex) {
        return mHttpDataSource.getPgcSubscribeNewsList(pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getSubscribeRecommendNewsList() {
        return mHttpDataSource.getSubscribeRecommendNewsList();
    }


    /**
     * Overloads the local getSearchList by arity. Java picks this remote search when three
     * arguments are given and the local history when none are.
     */
    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getSearchList(String columnId, String keyword, int pageIndex) {
        return mHttpDataSource.getSearchList(columnId, keyword, pageIndex);
    }


    @Override
    public Observable<BaseResponse<List<String>>> getHotWordsList(String channelId) {
        return mHttpDataSource.getHotWordsList(channelId);
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getTitleRecommend(String articleType, int pageSize, String storyId) {
        return mHttpDataSource.getTitleRecommend(articleType, pageSize, storyId);
    }

    /**
     * Twelve positional String parameters are forwarded in the same order. Swapping two of them
     * still compiles, so any change to the interface signature must keep this call's argument
     * order in step.
     */
    @Override
    public Observable<BaseResponse> sendComment(String articleId, String userId, String content, String channelId, String columnId, String title, String url, String coverUrl, String jsonUrl, String avatar, String nickname, String originalId) {
        return mHttpDataSource.sendComment(articleId, userId, content, channelId, columnId, title, url, coverUrl, jsonUrl, avatar, nickname, originalId);
    }

    @Override
    public Observable<BaseResponse<CommentListEntity>> getCommentList(String articleId, String channelId, int pageIndex, int pageSize) {
        return mHttpDataSource.getCommentList(articleId, channelId, pageIndex, pageSize);
    }

    /**
     * Eleven positional Strings, including publishTime and tag as text, go straight through. The
     * ext value is not parsed here.
     */
    @Override
    public Observable<BaseResponse> addCollect(String channelId, String columnId, String coverUrl, String itemId, String jsonUrl, String publishTime, String tag, String title, String url, String originalId, String ext) {
        return mHttpDataSource.addCollect(channelId, columnId, coverUrl, itemId, jsonUrl, publishTime, tag, title, url, originalId, ext);
    }

    @Override
    public Observable<BaseResponse<CollectListEntity>> getCollectList(int pageIndex, int pageSize, String channelId) {
        return mHttpDataSource.getCollectList(pageIndex, pageSize, channelId);
    }

    /**
     * The varargs ids arrive as a String array and are forwarded as that same array. Calling with
     * no ids passes an empty array rather than null.
     */
    @Override
    public Observable<BaseResponse> deleteCollects(String... articleIds) {
        return mHttpDataSource.deleteCollects(articleIds);
    }

    /**
     * The collect state comes back as a boxed Integer whose meaning this class does not interpret.
     */
    @Override
    public Observable<BaseResponse<Integer>> getCollectState(String articleId) {
        return mHttpDataSource.getCollectState(articleId);
    }

    /**
     * articleChannelId is the first of twelve positional Strings and must stay in the position the
     * HTTP source's addBrowse expects.
     */
    @Override
    public Observable<BaseResponse> addBrowse(String articleChannelId, String avatar, String columnId, String coverUrl, String itemId, String jsonUrl, String nickname, String platform, String title, String url, String originalId, String ext) {
        return mHttpDataSource.addBrowse(articleChannelId, avatar, columnId, coverUrl, itemId, jsonUrl, nickname, platform, title, url, originalId, ext);
    }

    @Override
    public Observable<BaseResponse<NewsReadListEntity>> getBrowseList(int pageIndex, int pageSize) {
        return mHttpDataSource.getBrowseList(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse> deleteBrowse(String... articleIds) {
        return mHttpDataSource.deleteBrowse(articleIds);
    }

    /**
     * The video collect and browse methods mirror the article ones above, but they use their own
     * methods on the HTTP source. Their parameter lists are shorter, with no jsonUrl and no ext.
     */
    @Override
    public Observable<BaseResponse> addVideoCollect(String videoChannelId, String columnId, String coverUrl, String itemId, String publishTime, String title, String url, String originalId) {
        return mHttpDataSource.addVideoCollect(videoChannelId, columnId, coverUrl, itemId, publishTime, title, url, originalId);
    }

    @Override
    public Observable<BaseResponse<CollectListEntity>> getVideoCollectList(int pageIndex, int pageSize, String channelId) {
        return mHttpDataSource.getVideoCollectList(pageIndex, pageSize, channelId);
    }

    /**
     * Like deleteCollects, this forwards the varargs array unchanged, including an empty one.
     */
    @Override
    public Observable<BaseResponse> deleteVideoCollects(String... articleIds) {
        return mHttpDataSource.deleteVideoCollects(articleIds);
    }

    @Override
    public Observable<BaseResponse<Integer>> getVideoCollectState(String articleId) {
        return mHttpDataSource.getVideoCollectState(articleId);
    }

    @Override
    public Observable<BaseResponse> addVideoBrowse(String videoChannelId, String avatar, String columnId, String coverUrl, String itemId, String nickname, String platform, String title, String url, String originalId) {
        return mHttpDataSource.addVideoBrowse(videoChannelId, avatar, columnId, coverUrl, itemId, nickname, platform, title, url, originalId);
    }

    @Override
    public Observable<BaseResponse<NewsReadListEntity>> getVideoBrowseList(int pageIndex, int pageSize) {
        return mHttpDataSource.getVideoBrowseList(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse> deleteVideoBrowse(String... articleIds) {
        return mHttpDataSource.deleteVideoBrowse(articleIds);
    }

    /**
     * Records an article like remotely. getLikeCount below returns the server's count as a Long.
     */
    @Override
    public Observable<BaseResponse> addLike(String articleId, String title, String originalId, String channelId,
                                            String url, String coverUrl, String platform, String columnId) {
        return mHttpDataSource.addLike(articleId, title, originalId, channelId, url, coverUrl, platform, columnId);
    }

    @Override
    public Observable<BaseResponse<Long>> getLikeCount(String articleId, String channelId) {
        return mHttpDataSource.getLikeCount(articleId, channelId);
    }

    @Override
    public Observable<BaseResponse> addCommentLike(String commentId, String avatar, String itemId, String nickname, String platform, String userId, String channelId, String originalId) {
        return mHttpDataSource.addCommentLike(commentId, avatar, itemId, nickname, platform, userId, channelId, originalId);
    }

    /**
     * Removing a comment like needs only the comment and channel ids, whereas addCommentLike also
     * sends the liker's details and the item id.
     */
    @Override
    public Observable<BaseResponse> removeCommentLike(String commentId, String channelId) {
        return mHttpDataSource.removeCommentLike(commentId, channelId);
    }

    @Override
    public Observable<BaseResponse<BrowseCountEntity>> getBrowseCount(String channelId, String articleId) {
        return mHttpDataSource.getBrowseCount(channelId, articleId);
    }

    @Override
    public Observable<BaseResponse<ThemeListEntity>> getThemeList(int pageNum) {
        return mHttpDataSource.getThemeList(pageNum);
    }

    @Override
    public Observable<BaseResponse<ThemeDtailEntity>> getThemeDetail(String themeId, String title, int pageNum, int pageSize, String userId) {
        return mHttpDataSource.getThemeDetail(themeId, title, pageNum, pageSize, userId);
    }

    /**
     * Latitude and longitude are doubles forwarded unchanged, and dynamicNum is passed through as
     * the requested count with no limit applied here.
     */
    @Override
    public Observable<BaseResponse<List<DynamicEntity>>> getNearDynamic(int dynamicNum, double lat, double lon, String userId) {
        return mHttpDataSource.getNearDynamic(dynamicNum, lat, lon, userId);
    }

    @Override
    public Observable<BaseResponse<ThemeHotListEntity>> getHotThemeList(int pageNum, int pageSize) {
        return mHttpDataSource.getHotThemeList(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<DynamicDetailEntity>> getDynamicDetail(String dynamicId) {
        return mHttpDataSource.getDynamicDetail(dynamicId);
    }

    /**
     * publishDynamic and sendDynamicComment both take open maps. Required keys are not enforced in
     * this class.
     */
    @Override
    public Observable<BaseResponse> publishDynamic(HashMap<String, Object> dataMap) {
        return mHttpDataSource.publishDynamic(dataMap);
    }

    @Override
    public Observable<BaseResponse> requestDynamicClockIn(String dynamicId) {
        return mHttpDataSource.requestDynamicClockIn(dynamicId);
    }

    /**
     * Theme clock-in takes an int id, while dynamic clock-in takes a String id, so callers must
     * keep the two id kinds apart.
     */
    @Override
    public Observable<BaseResponse> requestThemeClockIn(int themeId) {
        return mHttpDataSource.requestThemeClockIn(themeId);
    }

    @Override
    public Observable<BaseResponse> sendDynamicComment(HashMap<String, Object> dataMap) {
        return mHttpDataSource.sendDynamicComment(dataMap);
    }

    /**
     * cmmType, page, postId and size are forwarded as given. The result uses the same
     * DynamicDetailEntity type as getDynamicDetail.
     */
    @Override
    public Observable<BaseResponse<DynamicDetailEntity>> getDynamicComment(int cmmType, int page, String postId, int size) {
        return mHttpDataSource.getDynamicComment(cmmType, page, postId, size);
    }

    /**
     * oprType and resourceType are integer codes passed through without interpretation or range
     * checks.
     */
    @Override
    public Observable<BaseResponse> dynamicStatisCount(int oprType, String resourceId, int resourceType) {
        return mHttpDataSource.dynamicStatisCount(oprType, resourceId, resourceType);
    }
}

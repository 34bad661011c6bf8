/*
 * Adapts the app's data-layer interface to a network service object: each method either forwards
 * its arguments unchanged or first packs them into a request body and then forwards. Plain read
 * methods return whatever the service returns. Write methods build one of three things before
 * forwarding: a JSON body from a HashMap through GsonUtils, a multipart form for the avatar
 * upload, or a lower-cased signature string for the social-login calls. A single shared instance
 * holds the service, and many history and favourite calls also pass the same fixed string literal
 * as an extra argument, repeated inline in each method.
 */
package com.calrivio.eveningnews.data.source.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.data.source.HttpDataSource;
import com.calrivio.eveningnews.data.source.http.service.ApiService;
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
import com.calrivio.eveningnews.utils.CommUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Holds no state besides the service reference, so nothing is cached between calls; each result
 * comes from the arguments, the service and, in two places, the DeviceUtils and CommUtils helpers.
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Marked volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object, which the double-checked locking below depends on.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;
    /**
     * Set once in the constructor and used by every method; it is never reassigned afterwards.
     */
    private ApiService apiService;

    /**
     * Lazily creates the shared object on first use. The argument matters only to the call that
     * creates it; later calls return the existing object and ignore the service they pass until
     * destroyInstance clears it. For example, getInstance(a) followed by getInstance(b) returns
     * the object built around a both times.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Second check inside the lock: two threads can both see null at the first check,
                // and only the one that enters the lock first creates the object.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the shared reference so the next getInstance builds a new object around whichever
     * service it is given; callers still holding the old object keep using the old service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<ColumnEntity[]>> getColumnList() {
        return apiService.getColumnList();
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> getNewsList(String columnUuid,int page) {
        return apiService.getNewsList(columnUuid,page);
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getWanBaoNewsList(String columnUuid,int page) {
        return apiService.getWanBaoNewsList(columnUuid, page);
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> getHomeData(String path) {
        return apiService.getHomeData(path);
    }

    /**
     * Unlike the other methods, this returns a Retrofit Call rather than an Observable, so the
     * caller chooses whether to run it with execute or enqueue, and no request is sent until it
     * does.
     */
    @Override
    public Call<BaseResponse<OauthInfoEntity>> getNewToken(String refreshToken,String channelId) {
        return apiService.getNewToken(refreshToken, channelId);
    }

    @Override
    public Observable<BaseResponse<String>> sendSms(String mobile, String channelId) {
        return apiService.sendSms(mobile, channelId);
    }

    @Override
    public Observable<BaseResponse<OauthInfoEntity>> login(String username, String password, String authType,String channelId) {
        return apiService.login(username, password, authType, channelId);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> getUserInfo() {
        return apiService.getUserInfo();
    }

    /**
     * Uploads the file as a multipart form with one part named file, carrying the file's own name
     * as its filename; the part is labelled image/jpeg whatever the file actually contains.
     */
    @Override
    public Observable<BaseResponse<ModifyAvatarResultEntity>> modifyAvatar(File file) {
        MediaType MEDIA_TYPE_JPG = MediaType.Companion.parse("image/jpeg");
        // A file-backed OkHttp body reads the file when the request is written, not here, so the
        // file must still exist when the returned Observable is subscribed.
        RequestBody fileBody=RequestBody.Companion.create(file, MEDIA_TYPE_JPG);
        RequestBody multipartBody=new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),fileBody)
                .build();
        return apiService.modifyAvatar(multipartBody);
    }

    /**
     * Serialises the whole map to JSON as given, so the caller alone decides which fields the
     * update carries.
     */
    @Override
    public Observable<BaseResponse<String>> modifyUserInfo(HashMap<String, String> dataMap) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.modifyUserInfo(body);
    }

    @Override
    public Observable<BaseResponse<InviteCodeEntity>> getInviteCode() {
        return apiService.getInviteCode();
    }

    /**
     * Declared with a raw BaseResponse, so no payload type is bound here; the same holds for every
     * other method below that returns plain BaseResponse.
     */
    @Override
    public Observable<BaseResponse> getBeInvitedInfo() {
        return apiService.getBeInvitedInfo();
    }

    @Override
    public Observable<BaseResponse> submitInviteCode(String code) {
        return apiService.submitInviteCode(code);
    }

    /**
     * Page and size arrive as strings and are forwarded as-is, unlike the int paging parameters
     * elsewhere.
     */
    @Override
    public Observable<BaseResponse<InviteRecodeEntity>> getInviteRecode(String page, String size) {
        return apiService.getInviteRecode(page, size);
    }

    @Override
    public Observable<BaseResponse<List<EventInfoEntity>>> getEventInfoList(String channelId, String queryRange, int pageIndex, int pageSize) {
        return apiService.getEventInfoList(channelId, queryRange, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<LiveColumnEntity>> getLiveColumn(String columnId, String pageNo) {
        return apiService.getLiveColumn(columnId, pageNo);
    }

    @Override
    public Observable<BaseResponse<List<SubscriptionDetailEntity>>> getAllSubscription() {
        return apiService.getAllSubscription();
    }

    /**
     * Wraps the single id in a JSON object under the key pgcId; for example, id "42" becomes
     * {"pgcId":"42"}. cancelSubscribe below builds the identical body and differs only in the
     * service method it calls.
     */
    @Override
    public Observable<BaseResponse> subscribe(String pgcUserId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        final HashMap<String, String> dataMap=new HashMap<>();
        dataMap.put("pgcId",pgcUserId);
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.subscribe(body);
    }

    @Override
    public Observable<BaseResponse> cancelSubscribe(String pgcUserId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        final HashMap<String, String> dataMap=new HashMap<>();
        dataMap.put("pgcId",pgcUserId);
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.cancelSubscribe(body);
    }

    @Override
    public Observable<BaseResponse<SubscriptionDetailEntity>> getSubscriptionDetail(String pgcUserId) {
        return apiService.getSubscriptionDetail(pgcUserId);
    }

    /**
     * Passes this device's identifier from DeviceUtils as an extra first argument, ahead of the
     * article id and the map serialised as JSON.
     */
    @Override
    public Observable<BaseResponse<Object>> getLikeHit(String articleId, HashMap<String,Object> hashMap) {
        // This body uses the media type application/json with no charset parameter, whereas the
        // methods built with the Companion helpers use application/json;charset=utf-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(hashMap));
        return apiService.getLikeHit(DeviceUtils.getUniqueDeviceId(), articleId,body);
    }

    @Override
    public Observable<BaseResponse<SpecialEntity>> getSpecials(String uuid) {
        return apiService.getSpecials(uuid);
    }

    @Override
    public Observable<BaseResponse<OauthInfoEntity>> oneKeyLogin(String token, String carrier) {
        return apiService.oneKeyLogin(token, carrier);
    }

    /**
     * Puts the five profile values into a map, derives a signature from it with
     * CommUtils.GenerateSignature and lower-cases it, then sends the signature together with the
     * same five values as separate arguments. The map holds exactly the values passed
     * individually, so the signature is computed over the same values the request carries; a new
     * parameter has to be added in both places.
     */
    @Override
    public Observable<BaseResponse<OauthInfoEntity>> thirdLogin(String openId, String sex, String type, String nickName, String headImg) {
        HashMap<String,String> mapData=new HashMap<>();
        mapData.put("type",type);
        mapData.put("openId",openId);
        mapData.put("nickName",nickName);
        mapData.put("sex",sex);
        mapData.put("headImg",headImg);
        // HashMap iteration order does not follow the order of the put calls above, so any key
        // ordering the signature needs can only come from inside GenerateSignature.
        String tokenStr= CommUtils.GenerateSignature(mapData).toLowerCase();
        return apiService.thirdLogin(tokenStr, openId, sex, type, nickName, headImg);
    }


    @Override
    public Observable<BaseResponse<SpecialHotEntity>> getHotSpecials(int page, int size) {
        return apiService.getHotSpecials(page,size);
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> getSpecialsList(String newsId,int pageIndex) {
        return apiService.getSpecialsList(newsId,pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<ReportEntity>>> getMyReport(int category, int page, int size) {
        return apiService.getMyReport(category, page, size);
    }

    @Override
    public Observable<BaseResponse<TencentcosEntity>> getTencentcos() {
        return apiService.getTencentcos();
    }

    @Override
    public Observable<BaseResponse<TencentSignatureEntity>> getTencentSignature() {
        return apiService.getTencentSignature();
    }

    /**
     * Serialises the map with the plain application/json type; sendReport below builds its body
     * the same way and differs only in the service call and the response type.
     */
    @Override
    public Observable<BaseResponse<TencentcosEntity>> addReport(HashMap<String, Object> hashMap) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(hashMap));
        return apiService.addReport(body);
    }

    @Override
    public Observable<BaseResponse> sendReport(HashMap<String, Object> hashMap) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(hashMap));
        return apiService.sendReport(body);
    }

    /**
     * Same signing scheme as thirdLogin with mobile and validCode added: all seven values go into
     * the signed map and are also passed individually, so both lists must change together.
     */
    @Override
    public Observable<BaseResponse<OauthInfoEntity>> bindingPhone(String openId, String mobile, String sex, String type, String nickName, String headImg, String validCode) {
        HashMap<String,String> mapData=new HashMap<>();
        mapData.put("type",type);
        mapData.put("openId",openId);
        mapData.put("mobile",mobile);
        mapData.put("nickName",nickName);
        mapData.put("sex",sex);
        mapData.put("headImg",headImg);
        mapData.put("validCode",validCode);
        String tokenStr= CommUtils.GenerateSignature(mapData).toLowerCase();
        return apiService.bindingPhone(tokenStr, openId, mobile, sex, type, nickName, headImg, validCode);
    }

    @Override
    public Observable<BaseResponse> logout() {
        return apiService.logout();
    }

    @Override
    public Observable<BaseResponse<List<AppConfigEntity>>> getAppConfig() {
        return apiService.getAppConfig();
    }

    @Override
    public Observable<BaseResponse<UpdateInfoEntity>> getUpdateInfo() {
        return apiService.getUpdateInfo();
    }

    @Override
    public Observable<BaseResponse<ConfigEntity>> getConfigInfo() {
        return apiService.getConfigInfo();
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getVideoList(int pageIndex) {
        return apiService.getVideoList(pageIndex);
    }

    @Override
    public Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(String newsId, boolean isPgc) {
        return apiService.getNewsDetail(newsId);
    }

    @Override
    public Observable<BaseResponse<PgcNewsListEntity>> getPGCNewsList(String columnId, int pageIndex) {
        return apiService.getPgcNewsList(columnId, pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getPgcSubscribeNewsList(int pageIndex) {
        return apiService.getPgcSubscribeNewsList(pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getSubscribeRecommendNewsList() {
        return apiService.getSubscribeRecommendNewsList();
    }


    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getSearchList(String columnId, String keyword, int pageIndex) {
        return apiService.getSearchList(columnId, keyword, pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getHotWordsList(String channelId) {
        return apiService.getHotWordsList(channelId);
    }

    @Override
    public Observable<BaseResponse<List<NewsDetailEntity>>> getTitleRecommend(String articleType, int pageSize, String storyId) {
        return apiService.getTitleRecommend(articleType, pageSize, storyId);
    }

    /**
     * Builds a JSON body describing the comment and the article it belongs to. The article id is
     * sent twice, once as the service call's first argument and once in the body under itemId.
     * Every field except originalId is put into the map even when it is null or empty.
     */
    @Override
    public Observable<BaseResponse> sendComment(String articleId, String userId, String content, String channelId, String columnId, String title, String url, String coverUrl, String jsonUrl, String avatar, String nickname, String originalId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        final HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("content", content);
        dataMap.put("channelId", channelId);
        dataMap.put("columnId", columnId);
        dataMap.put("itemId", articleId);
        dataMap.put("title", title);
        dataMap.put("url", url);
        dataMap.put("coverUrl", coverUrl);
        dataMap.put("jsonUrl", jsonUrl);
        dataMap.put("avatar", avatar);
        dataMap.put("nickname", nickname);
        // TextUtils.isEmpty is true for both null and "", so in either case the originalId key is
        // left out of the body entirely rather than sent with an empty value.
        if (!TextUtils.isEmpty(originalId)) {
            dataMap.put("originalId", originalId);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.sendComment(articleId, body);
    }

    @Override
    public Observable<BaseResponse<CommentListEntity>> getCommentList(String articleId, String channelId, int pageIndex, int pageSize) {
        return apiService.getCommentList(articleId, channelId, pageIndex, pageSize);
    }

    /**
     * Builds the favourite record as JSON. Tag and ext are optional and dropped when null or
     * empty, while originalId is always put exactly as given, even when null.
     */
    @Override
    public Observable<BaseResponse> addCollect(String channelId, String columnId, String coverUrl, String itemId, String jsonUrl, String publishTime, String tag, String title, String url,String originalId, String ext) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        final HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("channelId", channelId);
        dataMap.put("columnId", columnId);
        dataMap.put("coverUrl", coverUrl);
        dataMap.put("itemId", itemId);
        dataMap.put("jsonUrl", jsonUrl);
        dataMap.put("publishTime", publishTime);
        if (!TextUtils.isEmpty(tag)) {
            dataMap.put("tag", tag);
        }
        dataMap.put("title", title);
        dataMap.put("url", url);
        dataMap.put("originalId", originalId);
        if (!TextUtils.isEmpty(ext)) {
            dataMap.put("ext", ext);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        // The literal second argument is the same string repeated across the history and favourite
        // methods, so changing it means changing every copy.
        return apiService.addCollect(body, "62147428e4b0d22fd2d999d8");
    }

    @Override
    public Observable<BaseResponse<CollectListEntity>> getCollectList(int pageIndex, int pageSize, String channelId) {
        return apiService.getCollectList(pageIndex, pageSize, channelId);
    }

    /**
     * The varargs ids reach the service as an array after the fixed string; calling with no ids
     * passes an empty array rather than null.
     */
    @Override
    public Observable<BaseResponse> deleteCollects(String... articleIds) {
        return apiService.deleteCollects("62147428e4b0d22fd2d999d8", articleIds);
    }

    /**
     * The article id comes first and the fixed string second here, the reverse of the order used
     * by deleteCollects.
     */
    @Override
    public Observable<BaseResponse<Integer>> getCollectState(String articleId) {
        return apiService.getCollectState(articleId, "62147428e4b0d22fd2d999d8");
    }

    /**
     * Builds the reading-history record as JSON. Unlike addCollect, originalId is normalised so
     * the key is always present, while ext is added only when non-empty.
     */
    @Override
    public Observable<BaseResponse> addBrowse(String articleChannelId, String avatar, String columnId, String coverUrl, String itemId, String jsonUrl, String nickname, String platform, String title, String url,String originalId, String ext) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        final HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("articleChannelId", articleChannelId);
        dataMap.put("avatar", avatar);
        dataMap.put("columnId", columnId);
        dataMap.put("coverUrl", coverUrl);
        dataMap.put("itemId", itemId);
        dataMap.put("jsonUrl", jsonUrl);
        dataMap.put("nickname", nickname);
        dataMap.put("platform", platform);
        dataMap.put("title", title);
        dataMap.put("url", url);
        // For example, a null originalId yields "originalId":"" in the body, while "abc" is sent
        // as "abc".
        if (TextUtils.isEmpty(originalId)) {
            dataMap.put("originalId", "");
        } else {
            dataMap.put("originalId", originalId);
        }
        if (!TextUtils.isEmpty(ext)) {
            dataMap.put("ext", ext);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.addBrowse(body, "62147428e4b0d22fd2d999d8");
    }

    @Override
    public Observable<BaseResponse<NewsReadListEntity>> getBrowseList(int pageIndex, int pageSize) {
        return apiService.getBrowseList(pageIndex, pageSize, "62147428e4b0d22fd2d999d8");
    }

    @Override
    public Observable<BaseResponse> deleteBrowse(String... articleIds) {
        return apiService.deleteBrowse(articleIds);
    }

    /**
     * Video counterpart of addCollect. It is keyed by videoChannelId, has no tag, jsonUrl or ext
     * fields, and turns a null or empty originalId into an empty string, as addBrowse does.
     */
    @Override
    public Observable<BaseResponse> addVideoCollect(String videoChannelId, String columnId, String coverUrl, String itemId, String publishTime, String title, String url,String originalId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        final HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("videoChannelId", videoChannelId);
        dataMap.put("columnId", columnId);
        dataMap.put("coverUrl", coverUrl);
        dataMap.put("itemId", itemId);
        dataMap.put("publishTime", publishTime);
        dataMap.put("title", title);
        dataMap.put("url", url);
        if (TextUtils.isEmpty(originalId)) {
            dataMap.put("originalId", "");
        } else {
            dataMap.put("originalId", originalId);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.addVideoCollect(body, "62147428e4b0d22fd2d999d8");
    }

    @Override
    public Observable<BaseResponse<CollectListEntity>> getVideoCollectList(int pageIndex, int pageSize, String channelId) {
        return apiService.getVideoCollectList(pageIndex, pageSize, channelId);
    }

    /**
     * Same shape as deleteCollects, but calls the video favourites method; the fixed string again
     * precedes the ids.
     */
    @Override
    public Observable<BaseResponse> deleteVideoCollects(String... articleIds) {
        return apiService.deleteVideoCollects("62147428e4b0d22fd2d999d8", articleIds);
    }

    @Override
    public Observable<BaseResponse<Integer>> getVideoCollectState(String articleId) {
        return apiService.getVideoCollectState(articleId, "62147428e4b0d22fd2d999d8");
    }

    /**
     * Video counterpart of addBrowse: the same fields without jsonUrl and ext, keyed by
     * videoChannelId instead of articleChannelId, with the same empty-string default for
     * originalId.
     */
    @Override
    public Observable<BaseResponse> addVideoBrowse(String videoChannelId, String avatar, String columnId, String coverUrl, String itemId, String nickname, String platform, String title, String url,String originalId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        final HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("videoChannelId", videoChannelId);
        dataMap.put("avatar", avatar);
        dataMap.put("columnId", columnId);
        dataMap.put("coverUrl", coverUrl);
        dataMap.put("itemId", itemId);
        dataMap.put("nickname", nickname);
        dataMap.put("platform", platform);
        dataMap.put("title", title);
        dataMap.put("url", url);
        if (TextUtils.isEmpty(originalId)) {
            dataMap.put("originalId", "");
        } else {
            dataMap.put("originalId", originalId);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.addVideoBrowse(body, "62147428e4b0d22fd2d999d8");
    }

    @Override
    public Observable<BaseResponse<NewsReadListEntity>> getVideoBrowseList(int pageIndex, int pageSize) {
        return apiService.getVideoBrowseList(pageIndex, pageSize, "62147428e4b0d22fd2d999d8");
    }

    @Override
    public Observable<BaseResponse> deleteVideoBrowse(String... articleIds) {
        return apiService.deleteVideoBrowse("62147428e4b0d22fd2d999d8", articleIds);
    }

    /**
     * The article id goes to the service as a separate argument and is not put in the body under
     * its own key; it appears in the body only as the fallback for originalId.
     */
    @Override
    public Observable<BaseResponse> addLike(String articleId, String title, String originalId, String channelId, String url, String coverUrl, String platform, String columnId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        final HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("title", title);
        // Falls back to the article id, so originalId "" with articleId "a1" sends
        // "originalId":"a1", while originalId "o9" keeps "o9".
        if(!TextUtils.isEmpty(originalId)) {
            dataMap.put("originalId", originalId);
        }else{
            dataMap.put("originalId", articleId);
        }
        dataMap.put("channelId", channelId);
        dataMap.put("url", url);
        dataMap.put("coverUrl", coverUrl);
        dataMap.put("platform", platform);
        dataMap.put("columnId", columnId);
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.addLike(articleId, body);
    }

    @Override
    public Observable<BaseResponse<Long>> getLikeCount(String articleId, String channelId) {
        return apiService.getLikeCount(articleId, channelId);
    }

    /**
     * Avatar, nickname, userId and originalId are each omitted when null or empty, while itemId,
     * platform and channelId are always put. The comment id travels as a separate argument, not in
     * the body.
     */
    @Override
    public Observable<BaseResponse> addCommentLike(String commentId, String avatar, String itemId, String nickname, String platform, String userId,String channelId,String originalId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        final HashMap<String, String> dataMap = new HashMap<>();
        if(!TextUtils.isEmpty(avatar)) {
            dataMap.put("avatar", avatar);
        }
        dataMap.put("itemId", itemId);
        if(!TextUtils.isEmpty(nickname)) {
            dataMap.put("nickname", nickname);
        }
        if(!TextUtils.isEmpty(userId)) {
            dataMap.put("userId", userId);
        }
        dataMap.put("platform", platform);
        dataMap.put("channelId", channelId);
        if(!TextUtils.isEmpty(originalId)) {
            dataMap.put("originalId", originalId);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.addCommentLike(commentId, body);
    }

    /**
     * No body is built here: only the comment id and channel id are forwarded, unlike
     * addCommentLike.
     */
    @Override
    public Observable<BaseResponse> removeCommentLike(String commentId, String channelId) {
        return apiService.removeCommentLike(commentId, channelId);
    }

    @Override
    public Observable<BaseResponse<BrowseCountEntity>> getBrowseCount(String channelId,String articleId) {
        return apiService.getBrowseCount(channelId,articleId);
    }

    @Override
    public Observable<BaseResponse<ThemeListEntity>> getThemeList(int pageNum) {
        return apiService.getThemeList(pageNum);
    }

    @Override
    public Observable<BaseResponse<ThemeDtailEntity>> getThemeDetail(String themeId, String title, int pageNum, int pageSize, String userId) {
        return apiService.getThemeDetail(themeId, title, pageNum, pageSize, userId);
    }
    /**
     * The coordinates are forwarded as doubles with no range check, together with the requested
     * count and the user id.
     */
    @Override
    public Observable<BaseResponse<List<DynamicEntity>>> getNearDynamic(int dynamicNum, double lat, double lon, String userId) {
        return apiService.getNearDynamic(dynamicNum, lat, lon, userId);
    }

    @Override
    public Observable<BaseResponse<ThemeHotListEntity>> getHotThemeList(int pageNum, int pageSize) {
        return apiService.getHotThemeList(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<DynamicDetailEntity>> getDynamicDetail(String dynamicId) {
        return apiService.getDynamicDetail(dynamicId);
    }

    /**
     * The map holds Object values, so nested values are serialised by GsonUtils as whatever JSON
     * their types produce; sendDynamicComment below sends its map the same way.
     */
    @Override
    public Observable<BaseResponse> publishDynamic(HashMap<String, Object> dataMap) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.publishDynamic(body);
    }

    @Override
    public Observable<BaseResponse> requestDynamicClockIn(String dynamicId) {
        return apiService.requestDynamicClockIn(dynamicId);
    }

    @Override
    public Observable<BaseResponse> requestThemeClockIn(int themeId) {
        return apiService.requestThemeClockIn(themeId);
    }

    @Override
    public Observable<BaseResponse> sendDynamicComment(HashMap<String, Object> dataMap) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(dataMap), mediaType);
        return apiService.sendDynamicComment(body);
    }

    /**
     * All four arguments are forwarded in the given order, and the response uses the same entity
     * type as getDynamicDetail.
     */
    @Override
    public Observable<BaseResponse<DynamicDetailEntity>> getDynamicComment(int cmmType, int page, String postId, int size) {
        return apiService.getDynamicComment(cmmType, page, postId, size);
    }

    /**
     * The int codes and the id are forwarded unchanged; nothing here checks which values are
     * allowed.
     */
    @Override
    public Observable<BaseResponse> dynamicStatisCount(int oprType, String resourceId, int resourceType) {
        return apiService.dynamicStatisCount(oprType, resourceId, resourceType);
    }
}

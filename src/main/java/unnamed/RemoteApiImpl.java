/*
 * Adapts the app's remote API interface onto a single service object, so callers get RxJava
 * Observables (or one Retrofit Call) without building requests themselves. Most methods forward
 * their arguments unchanged. Write methods first turn loose arguments into a HashMap, serialize it
 * with GsonUtils and wrap it as a JSON RequestBody. A few calls instead compute a lowercased
 * signature over selected parameters via CommUtils before forwarding. The only state is the
 * service reference held by a lazily created process-wide instance, which callers obtain through
 * getInstance and can drop with destroyInstance.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.AdInfoEntity;
import com.calrivio.eveningnews.entity.AllTaskResultEntity;
import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.entity.BrowseCountEntity;
import com.calrivio.eveningnews.entity.CollectListEntity;
import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.entity.CommentListEntity;
import com.calrivio.eveningnews.entity.CommentNotificationResultEntity;
import com.calrivio.eveningnews.entity.CommentReplyListEntity;
import com.calrivio.eveningnews.entity.ConfigEntity;
import com.calrivio.eveningnews.entity.DynamicDetailEntity;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.entity.HomeEntity;
import com.calrivio.eveningnews.entity.HuaWeiTemporaryKeyEntity;
import com.calrivio.eveningnews.entity.InviteCodeEntity;
import com.calrivio.eveningnews.entity.InviteRecodeEntity;
import com.calrivio.eveningnews.entity.LikesEntity;
import com.calrivio.eveningnews.entity.LiveColumnEntity;
import com.calrivio.eveningnews.entity.ModifyAvatarResultEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NewsReadListEntity;
import com.calrivio.eveningnews.entity.NotificationCountEntity;
import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.PersonalBackgroundEntity;
import com.calrivio.eveningnews.entity.PersonalInfoEntity;
import com.calrivio.eveningnews.entity.PgcNewsListEntity;
import com.calrivio.eveningnews.entity.ReportEntity;
import com.calrivio.eveningnews.entity.ServiceNotificationResultEntity;
import com.calrivio.eveningnews.entity.SkinConfigEntity;
import com.calrivio.eveningnews.entity.SpecialEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.TencentSignatureEntity;
import com.calrivio.eveningnews.entity.TencentcosEntity;
import com.calrivio.eveningnews.entity.ThemeDtailEntity;
import com.calrivio.eveningnews.entity.ThemeHotListEntity;
import com.calrivio.eveningnews.entity.ThemeListEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.entity.UGCVideoListEntity;
import com.calrivio.eveningnews.entity.UGCVideoSignEntity;
import com.calrivio.eveningnews.entity.UpdateInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.entity.UserScoreInfoEntity;
import com.calrivio.eveningnews.enums.TaskEnum;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Every endpoint method delegates to apiService exactly once. Some also add a fixed app
 * identifier, a fixed constant or a computed signature that the caller never supplies.
 */
public class RemoteApiImpl implements EveningNewsApi {
    /**
     * Set once in the constructor and never reassigned. The instance is tied to whichever service
     * was passed when it was first created.
     */
    private EveningNewsApiService apiService;
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object, not a reference published before the constructor finished.
     */
    private static volatile RemoteApiImpl instance = null;

    /**
     * Private, so getInstance is the only way to create an instance.
     */
    private RemoteApiImpl(EveningNewsApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * After this, the next getInstance call builds a fresh instance around the service it is
     * given. Callers still holding the old reference keep using the old service.
     */
    public static void destroyInstance(){
        RemoteApiImpl.instance=null;
    }

    /**
     * Only the first call's apiService argument is used. While an instance exists, later calls
     * return it and ignore the service they pass.
     */
    public static RemoteApiImpl getInstance(EveningNewsApiService apiService) {
        // Unlocked fast path: once created, callers return without synchronizing.
        if (instance == null) {
            synchronized (RemoteApiImpl.class) {
                // Checked again under the lock because two threads can both pass the outer check.
                // Only the first to enter creates the instance, and the second sees it here and
                // skips construction.
                if (instance == null) {
                    instance = new RemoteApiImpl(apiService);
                }
            }
        }
        return instance;
    }

    /**
     * Records an article view. The twelve parameters are mapped one-to-one into JSON fields,
     * except id, which becomes originalId. The body goes to the service together with the app
     * identifier.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> addBrowse(String articleChannelId, String avatar, String columnId, String coverUrl, String itemId,
                                              String jsonUrl, String nickname, String platform, String title, String url, String id,
                                              String ext) {
        // Explicit UTF-8 charset, so non-ASCII titles and nicknames are encoded the same way
        // regardless of platform default.
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        map.put("articleChannelId", articleChannelId);
        map.put("avatar", avatar);
        map.put("columnId", columnId);
        map.put("coverUrl", coverUrl);
        map.put("itemId", itemId);
        map.put("jsonUrl", jsonUrl);
        map.put("nickname", nickname);
        map.put("platform", platform);
        map.put("title", title);
        map.put("url", url);
        // originalId is always present in the body. TextUtils.isEmpty is true for both null and
        // "", so id=null gives "originalId":"" rather than a missing or null field.
        if (TextUtils.isEmpty(id)) {
            map.put("originalId", "");
        } else {
            map.put("originalId", id);
        }
        // ext is optional. When null or empty the key is left out entirely, unlike originalId
        // above.
        if (!TextUtils.isEmpty(ext)) {
            map.put("ext", ext);
        }
        // Key order in the JSON follows HashMap iteration, not the order of the put calls, so the
        // server must not depend on field order.
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.addBrowse(body, "YOUR_APP_ID");
    }

    /**
     * Records a favourite. The chanelId argument is sent as channelId and id as itemId. originalID
     * is put as given, without the empty-string normalisation used in addBrowse.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> addCollect(String chanelId, String columnId, String coverUrl, String id
            , String jsonUrl, String publishTime, String tag, String title, String url, String originalID, String ext) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelId", chanelId);
        map.put("columnId", columnId);
        map.put("coverUrl", coverUrl);
        map.put("itemId", id);
        map.put("jsonUrl", jsonUrl);
        map.put("publishTime", publishTime);
        // tag and ext are only sent when non-empty. Callers with no tag produce a body without a
        // tag key.
        if (!TextUtils.isEmpty(tag))
            map.put("tag", tag);
        map.put("title", title);
        map.put("url", url);
        // Unlike addBrowse and the video variants, a null originalID is passed straight to
        // GsonUtils rather than replaced with "".
        map.put("originalId", originalID);
        if (!TextUtils.isEmpty(ext)) {
            map.put("ext", ext);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.addCollect(body, "YOUR_APP_ID");
    }

    /**
     * Likes a comment. commentId travels as a separate service argument, not in the body.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> addCommentLike(String commentId, String avatar, String articleId, String nickname,
                                                   String platform, String userId, String channel_id,String originalId,String extra) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        // avatar, nickname, userId and originalId are optional and omitted when empty. itemId,
        // articleId, platform and channelId are always written, even when null.
        if (!TextUtils.isEmpty(avatar)) {
            map.put("avatar", avatar);
        }
        // The same articleId value is written under two keys, itemId and articleId, so the server
        // can read either.
        map.put("itemId", articleId);
        map.put("articleId", articleId);
        if (!TextUtils.isEmpty(nickname)) {
            map.put("nickname", nickname);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        map.put("platform", platform);
        map.put("channelId", channel_id);
        if(!TextUtils.isEmpty(originalId))
        {
            map.put("originalId",originalId);
        }
        // The body carries the article context, while the commentId argument identifies which
        // comment is liked.
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.addCommentLike(commentId, body);
    }

    /**
     * Likes an article. articleId is passed as the service's first argument, and the other fields
     * go in the JSON body.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> addLike(String articleId, String title, String originalId, String channelId, String url, String coverUrl, String platform, String columnId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        // originalId falls back to articleId. For example, articleId "a1" with originalId "" sends
        // "originalId":"a1", so the field is never empty when articleId is set.
        if (!TextUtils.isEmpty(originalId)) {
            map.put("originalId", originalId);
        } else {
            map.put("originalId", articleId);
        }
        map.put("channelId", channelId);
        map.put("url", url);
        map.put("coverUrl", coverUrl);
        map.put("platform", platform);
        map.put("columnId", columnId);
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        // The body never contains articleId itself except through the originalId fallback.
        return apiService.addLike(articleId, body);
    }

    /**
     * Takes a caller-built map, so the caller decides every field. No keys are added here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<TencentcosEntity>> addReport(HashMap<String, Object> map) {
        // Uses the older create overload with MediaType first. Its content type is
        // "application/json" with no charset parameter, unlike the
        // "application/json;charset=utf-8" bodies built elsewhere.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),GsonUtils.toJson(map));
        return apiService.addReport(body);
    }

    /**
     * Video counterpart of addBrowse. The first argument is sent as videoChannelId instead of
     * articleChannelId, and there is no ext field.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> addVideoBrowse(String id, String avatar, String columnId,
                                                   String coverUrl,
                                                   String itemId, String nickname,
                                                   String platform, String title,
                                                   String url, String originalId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoChannelId", id);
        map.put("avatar", avatar);
        map.put("columnId", columnId);
        map.put("coverUrl", coverUrl);
        map.put("itemId", itemId);
        map.put("nickname", nickname);
        map.put("platform", platform);
        map.put("title", title);
        map.put("url", url);
        // Same rule as addBrowse: an empty or null originalId is sent as "", never omitted.
        if (TextUtils.isEmpty(originalId)) {
            map.put("originalId", "");
        } else {
            map.put("originalId", originalId);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.addVideoBrowse(body, "YOUR_APP_ID");
    }

    /**
     * Video counterpart of addCollect. It has no tag or ext fields, and originalId is normalised
     * to "" when empty, which addCollect does not do.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> addVideoCollect(String id, String columnId, String coverUrl,
                                                    String itemId, String publishTime, String title,
                                                    String url, String originalId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoChannelId", id);
        map.put("columnId", columnId);
        map.put("coverUrl", coverUrl);
        map.put("itemId", itemId);
        map.put("publishTime", publishTime);
        map.put("title", title);
        map.put("url", url);
        // Keeps originalId present as a string so the body shape is fixed for this endpoint.
        if (TextUtils.isEmpty(originalId)) {
            map.put("originalId", "");
        } else {
            map.put("originalId", originalId);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.addVideoCollect(body, "YOUR_APP_ID");
    }

    /**
     * Links a phone number to a third-party account. All seven inputs are both signed and
     * forwarded as individual arguments.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<OauthInfoEntity>> bindingPhone(String openId, String mobile, String sex, String type, String nickname, String headimg, String validCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("openId", openId);
        params.put("mobile", mobile);
        params.put("nickName", nickname);
        params.put("sex", sex);
        params.put("headImg", headimg);
        params.put("validCode", validCode);
        // The signature covers exactly the seven values put above, under keys nickName and headImg
        // (camel-cased differently from the arguments). Any field added to the service call
        // without being added here is left out of the signature. The result is lowercased before
        // sending.
        String sig = CommUtils.GenerateSignature(params).toLowerCase();
        return apiService.bindingPhone(sig, openId, mobile, sex, type, nickname, headimg, validCode);
    }

    /**
     * subscribe sends the same single-field body, so the two calls differ only in the service
     * method they hit.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> cancelSubscribe(String pgcId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        map.put("pgcId", pgcId);
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.cancelSubscribe(body);
    }

    /**
     * The interface name cancelTopDynamic maps onto the service's cancelTopdynamic (lowercase d).
     */
    @Override
    public io.reactivex.Observable<BaseResponse> cancelTopDynamic(String dynamicId) {
        return apiService.cancelTopdynamic(dynamicId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> cancelTopUGCVideo(String videoId) {
        return apiService.cancelTopUGCVideo(videoId);
    }

    /**
     * The varargs array is forwarded as is. Calling with no ids passes an empty array, and nothing
     * here checks for that.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> deleteBrowse(String... id) {
        return apiService.deleteBrowse(id);
    }

    /**
     * The app identifier is put before the id array because varargs must come last in the service
     * signature.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> deleteCollects(String... id) {
        return apiService.deleteCollects("YOUR_APP_ID", id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> deleteComment(String commentId) {
        return apiService.deleteComment(commentId, "YOUR_APP_ID");
    }

    @Override
    public io.reactivex.Observable<BaseResponse> deleteCommentReply(String replyId) {
        return apiService.deleteCommentReply(replyId, "YOUR_APP_ID");
    }

    @Override
    public io.reactivex.Observable<BaseResponse> deleteDynamic(String dynamicId) {
        return apiService.deleteDynamic(dynamicId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> deleteUGCVideo(String... id) {
        return apiService.deleteUGCVideo(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> deleteUGCVideoCollect(String... id) {
        return apiService.deleteUGCVideoCollect(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> deleteVideoBrowse(String... id) {
        return apiService.deleteVideoBrowse("YOUR_APP_ID", id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> deleteVideoCollects(String... id) {
        return apiService.deleteVideoCollects("YOUR_APP_ID", id);
    }

    /**
     * Reports a task action. The request carries the three ids plus a signature computed over
     * them, a fixed key and, when logged in, the user's uuid.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<TaskEntity>> doTask(String taskid, String subtaskId, String resourceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskID", taskid);
        params.put("subTaskID", subtaskId);
        params.put("resourceId", resourceId);
        // key and userId are used only for the signature. They are not among the arguments
        // forwarded to the service below.
        params.put("key", "YOUR_SIGN_KEY");
        // The signature therefore differs between logged-in and guest calls with the same ids,
        // since userId is only included for a logged-in user.
        if (UserManager.getInstance().isLogin()) {
            params.put("userId", UserManager.getInstance().getUserInfo().getUuid());
        }
        // Lowercased before sending, as in every signed call in this class.
        String sig = CommUtils.GenerateSignature(params).toLowerCase();
        return apiService.doTask(taskid, subtaskId, resourceId, sig);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> dynamicCommentDelete(String id) {
        return apiService.dynamicCommentDelete(id);
    }

    /**
     * Parameters are forwarded in the same order: an int id, the dynamic id string, then an int
     * type.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> dynamicStatisCount(int id, String dynamic_id, int type) {
        return apiService.dynamicStatisCount(id, dynamic_id, type);
    }

    /**
     * The interface name getAllAd maps onto the service's getAllAdInfo.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<AdInfoEntity>>> getAllAd() {
        return apiService.getAllAdInfo();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<SubscriptionDetailEntity>>> getAllSubscription()
    {
        return apiService.getAllSubscription();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<AllTaskResultEntity>> getAllTask(String articleId) {
        return apiService.getAllTask(articleId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<AppConfigEntity>>> getAppConfig() {
        return apiService.getAppConfig();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getAudioList(int page) {
        return apiService.getAudioList(page);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> getBeInvitedInfo() {
        return apiService.getBeInvitedInfo();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<BrowseCountEntity>> getBrowseCount(String articleId, String channelId) {
        return apiService.getBrowseCount(articleId, channelId);
    }

    /**
     * Browse history is scoped by the fixed app identifier added as the last service argument.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<NewsReadListEntity>> getBrowseList(int page, int pagesize) {
        return apiService.getBrowseList(page, pagesize, "YOUR_APP_ID");
    }


    @Override
    public io.reactivex.Observable<BaseResponse<CollectListEntity>> getCollectList(int page, int pagesize, String columnId) {
        return apiService.getCollectList(page, pagesize, columnId);
    }

    /**
     * Returns an Integer wrapped in BaseResponse. The meaning of its values is defined by the
     * server, not here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<Integer>> getCollectState(String article_id) {
        return apiService.getCollectState(article_id, "YOUR_APP_ID");
    }


    /**
     * This endpoint yields an array, not a List like the other collection endpoints.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ColumnEntity[]>> getColumnList() {
        return apiService.getColumnList();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CommentListEntity>> getCommentList(String articleChannelId, String articleId, int page, int pageSize) {
        return apiService.getCommentList(articleChannelId, articleId, page, pageSize);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CommentNotificationResultEntity>> getCommentNotification(String userId, String articleId, String timeTamp) {
        return apiService.getCommentNotification(userId, articleId, timeTamp);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CommentReplyListEntity>> getCommentReply(String rootId, String articleId, int page, int pageSize) {
        return apiService.getCommentReply(rootId, articleId, "YOUR_APP_ID", page, pageSize);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ConfigEntity>> getConfigInfo() {
        return apiService.getConfigInfo();
    }

    /**
     * Paging arguments come first here, page then pageSize, while the dynamic id and numeric id
     * follow.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<DynamicDetailEntity>> getDynamicComment(int page, int pageSize, String dynamic_id, int id) {
        return apiService.getDynamicComment(page, pageSize, dynamic_id, id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<DynamicDetailEntity>> getDynamicDetail(String id) {
        return apiService.getDynamicDetail(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<EventInfoEntity>>> getEventInfoList(String isPast, String isFuture, int page,int size)
    {
        return apiService.getEventInfoList(isPast, isFuture, page,size);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<HomeEntity>> getHomeData(String channelID) {
        return apiService.getHomeData(channelID);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<SpecialEntity>>> getHotSpecials(int page, int pageSize) {
        return apiService.getHotSpecials(page, pageSize);
    }
    @Override
    public io.reactivex.Observable<BaseResponse<ThemeHotListEntity>> getHotThemeList(int page,int pageSize) {
        return apiService.getHotThemeList(page,pageSize);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<String>>> getHotWordsList(String channelId) {
        return apiService.getHotWordsList(channelId);

    }

    @Override
    public io.reactivex.Observable<BaseResponse<HuaWeiTemporaryKeyEntity>> getHuaWeiTemporaryKey() {
        return apiService.getHuaWeiTemporaryKey();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<InviteCodeEntity>> getInviteCode() {
        return apiService.getInviteCode();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<InviteRecodeEntity>> getInviteRecode(String start, String end) {
        return apiService.getInviteRecode(start, end);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Long>> getLikeCount(String articleId, String channelId) {
        return apiService.getLikeCount(articleId, channelId);
    }


    /**
     * Unlike most methods, the caller supplies the body map and this method supplies the device
     * identity.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<LikesEntity>> getLikeHit(String articleId, HashMap<String, Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(map));
        // DeviceUtils.getUniqueDeviceId is passed as the first argument, so the like state is also
        // keyed by device. The body uses the charset-less "application/json" type.
        return apiService.getLikeHit(DeviceUtils.getUniqueDeviceId(), articleId, body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LiveColumnEntity>> getLiveColumn(String channelId, String columnId) {
        return apiService.getLiveColumn(channelId, columnId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ThemeDtailEntity.Dynamic>> getMyDynamic(String channelId, String publish_time, int id, int pageSize, String id2) {
        return apiService.getMyDynamic(channelId, publish_time, id, pageSize, id2);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ReportEntity>>> getMyReport(int page, int pageSize, int type) {
        return apiService.getMyReport(page, pageSize, type);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getMyUGCVideoCollectList(int page) {
        return apiService.getMyUGCVideoCollectList(page);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UGCVideoListEntity>> getMyUGCVideoList(int page) {
        return apiService.getMyUGCVideoList(page);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<DynamicEntity>>> getNearDynamic(int id, double latitude, double longitude, String line_id) {
        return apiService.getNearDynamic(id, latitude, longitude, line_id);
    }


    /**
     * Returns a Retrofit Call rather than an Observable. The caller must execute or enqueue it,
     * and can do so synchronously.
     */
    @Override
    public Call<BaseResponse<OauthInfoEntity>> getNewToken(String refreshToken, String openId) {
        return apiService.getNewToken(refreshToken, openId);
    }


    @Override
    public io.reactivex.Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(String newsId, boolean needReFormatHtml) {
        return apiService.getNewsDetail(newsId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<HomeEntity>> getNewsList(String chanelId, int page){
        return apiService.getNewsList(chanelId, page);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<NotificationCountEntity>> getNotificationCount() {
        return apiService.getNotificationCount();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PgcNewsListEntity>> getPGCNewsList(String chanelId, int page){
        return apiService.getPgcNewsList(chanelId, page);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PersonalInfoEntity>> getPersonalInfo(String userId) {
        return apiService.getPersonalInfo(userId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getPgcSubscribeNewsList(int page){
        return apiService.getPgcSubscribeNewsList(page);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSearchList(String keyWord, String page, int pageCount) {
        return apiService.getSearchList(keyWord, page, pageCount);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ServiceNotificationResultEntity>> getServiceNotification(String userId, String articleId) {
        return apiService.getServiceNotification(userId, articleId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SkinConfigEntity>> getSkinConfig() {
        return apiService.getSkinConfig();
    }


    @Override
    public io.reactivex.Observable<BaseResponse<SpecialEntity>> getSpecials(String specailId) {
        return apiService.getSpecials(specailId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSpecialsList(String specailId, int pageIndex) {
        return apiService.getSpecialsList(specailId, pageIndex);
    }

    /**
     * Takes no paging arguments. The count sent is fixed below.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSubscribeRecommendNewsList() {
        // 50 is the fixed value passed for every request from this method. A different size
        // requires a code change here.
        return apiService.getSubscribeRecommendNewsList(50);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SubscriptionDetailEntity>> getSubscriptionDetail(String pgcId) {
        return apiService.getSubscriptionDetail(pgcId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<TencentSignatureEntity>> getTencentSignature() {
        return apiService.getTencentSignature();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<TencentcosEntity>> getTencentcos() {
        return apiService.getTencentcos();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ThemeDtailEntity>> getThemeDetail(String channelId, String columnId, int id, int pageSize, String tag) {
        return apiService.getThemeDetail(channelId, columnId, id, pageSize, tag);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ThemeListEntity>> getThemeList(int page) {
        return apiService.getThemeList(page);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getTitleRecommend(String articleId, int page, String channelId) {
        return apiService.getTitleRecommend(articleId, page, channelId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UGCVideoDetailEntity>> getUGCVideoDetail(String video_id) {
        return apiService.getUGCVideoDetail(video_id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getUGCVideoDetailList(String... id) {
        return apiService.getUGCVideoDetailList(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getUGCVideoList(int page) {
        return apiService.getUGCVideoList(page);
    }

    /**
     * fileName and time are forwarded unchanged, and time is a long so millisecond-scale values
     * fit.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<UGCVideoSignEntity>> getUGCVideoSignature(String fileName, long time) {
        return apiService.getUGCVideoSignature(fileName, time);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UpdateInfoEntity>> getUpdateInfo() {
        return apiService.getUpdateInfo();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ThemeDtailEntity.Dynamic>> getUserDynamic(String userId, String articleId, int page, int pageSize, String channel_id) {
        return apiService.getUserDynamic(userId, articleId, page, pageSize, channel_id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UserInfoEntity>> getUserInfo() {
        return apiService.getUserInfo();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UserScoreInfoEntity>> getUserScoreInfo(String userId) {
        return apiService.getUserScoreInfo(userId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UGCVideoListEntity>> getUserUGCVideoList(int page, String userId) {
        return apiService.getUserUGCVideoList(page, userId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<NewsReadListEntity>> getVideoBrowseList(int page, int pagesize) {
        return apiService.getVideoBrowseList(page, pagesize, "YOUR_APP_ID");
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CollectListEntity>> getVideoCollectList(int page, int pagesize, String videoChannelId) {
        return apiService.getVideoCollectList(page, pagesize, videoChannelId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Integer>> getVideoCollectState(String videoId) {
        return apiService.getVideoCollectState(videoId, "YOUR_APP_ID");
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getVideoList(int page) {
        return apiService.getVideoList(page);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getWanBaoNewsList(String chanelId, int page) {
        return apiService.getWanBaoNewsList(chanelId, page);
    }


    @Override
    public io.reactivex.Observable<BaseResponse> iniNotificationTime() {
        return apiService.iniNotificationTime();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<OauthInfoEntity>> login(String userName, String password, String auth_key, String auth_domain) {
        return apiService.login(userName,password,auth_key,auth_domain);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> logout() {
        return apiService.logout();
    }

    /**
     * Uploads the avatar as a multipart form with a single part named "file". The part's filename
     * is taken from file.getName().
     */
    @Override
    public io.reactivex.Observable<BaseResponse<ModifyAvatarResultEntity>> modifyAvatar(File file) {
        // The part is always labelled image/jpeg, whatever the file actually contains.
        MediaType mediaType = MediaType.Companion.parse("image/jpeg");
        RequestBody fileBody = RequestBody.Companion.create(file, mediaType);
        // The file-backed RequestBody reads the file when the request is written, so the file must
        // still exist and be readable at that point.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        return apiService.modifyAvatar(body);
    }

    /**
     * Caller-built String map, sent with the charset-less "application/json" type, like addReport
     * and sendReport.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<PersonalBackgroundEntity>> modifyPersonalBackgroud(HashMap<String, String> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(map));
        return apiService.modifyPersonalBackgroud(body);
    }

    /**
     * Same caller-built map as modifyPersonalBackgroud, but sent with an explicit UTF-8 charset.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> modifyUserInfo(HashMap<String, String> map) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.modifyUserInfo(body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> moveTopDynamic(String dynamicId) {
        return apiService.moveTopDynamic(dynamicId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> moveTopUGCVideo(String videoId) {
        return apiService.moveTopUGCVideo(videoId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<OauthInfoEntity>> oneKeyLogin(String token, String id) {
        return apiService.oneKeyLogin(token, id);
    }

    /**
     * Caller-built map serialized as is. The caller is responsible for every field the endpoint
     * needs.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> publishDynamic(HashMap<String, Object> map) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.publishDynamic(body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> publishUGCVideo(HashMap<String, Object> map) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.publishUGCVideo(body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> removeCommentLike(String id, String durgNumber) {
        return apiService.removeCommentLike(id, durgNumber);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UGCVideoDetailEntity>> requestCollect(String id, int num) {
        return apiService.requestCollect(id, num);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> requestDynamicClockIn(String dynamicId) {
        return apiService.requestDynamicClockIn(dynamicId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> requestThemeClockIn(int themeId) {
        return apiService.requestThemeClockIn(themeId);
    }

    /**
     * Posts a comment on an article. articleId is used both as the itemId field in the body and as
     * the service's first argument.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> sendComment(String articleId, String userId, String content, String channelId, String columnId,
                                                String title, String url, String coverUrl, String jsonUrl, String avatar, String nickname, String originalId) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("content", content);
        map.put("channelId", channelId);
        map.put("columnId", columnId);
        map.put("itemId", articleId);
        map.put("title", title);
        map.put("url", url);
        map.put("coverUrl", coverUrl);
        map.put("jsonUrl", jsonUrl);
        map.put("avatar", avatar);
        map.put("nickname", nickname);
        // platform is fixed to "1" here, whereas sendCommentReply and addCommentLike take it from
        // the caller.
        map.put("platform", "1");
        if(!TextUtils.isEmpty(originalId))
        {
            map.put("originalId", originalId);
        }
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        // The app identifier sits between the article id and the body in the service call.
        return apiService.sendComment(articleId, "YOUR_APP_ID", body);
    }

    /**
     * Replies to a comment. avatar, rootId, platform and nickname go in the JSON body. The body's
     * content field is filled from reEpliedContent, while the content argument is forwarded
     * separately alongside articleId.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> sendCommentReply(String articleId, String content,
                                                     String avatar, String rootId, String reEpliedContent, String platform, String nickname) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("rootId", rootId);
        map.put("content", reEpliedContent);
        map.put("platform", platform);
        map.put("nickname", nickname);
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.sendCommentReply(articleId, content, "YOUR_APP_ID", body);
    }


    /**
     * Caller-built map serialized with the UTF-8 JSON type, with nothing added here.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> sendDynamicComment(HashMap<String, Object> map) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.sendDynamicComment(body);
    }

    /**
     * Uses the charset-less "application/json" type, like addReport.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> sendReport(HashMap<String, Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(map));
        return apiService.sendReport(body);
    }

    /**
     * All three values are strings, including isCheckReg, so the caller passes the flag in
     * whatever textual form the endpoint expects.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<String>> sendSms(String phoneNumber, String type, String isCheckReg) {
        return apiService.sendSms(phoneNumber, type, isCheckReg);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> submitInviteCode(String code) {
        return apiService.submitInviteCode(code);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> subscribe(String pgcID) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        HashMap<String, Object> map = new HashMap<>();
        map.put("pgcId", pgcID);
        RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
        return apiService.subscribe(body);
    }


    /**
     * Third-party login. It follows the same pattern as bindingPhone but signs only five fields,
     * with no mobile or validCode.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<OauthInfoEntity>> thirdLogin(String openId, String sex, String type, String nickName, String headImg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("openId", openId);
        params.put("nickName", nickName);
        params.put("sex", sex);
        params.put("headImg", headImg);
        // The signature covers type, openId, nickName, sex and headImg. All five are also sent
        // individually.
        String sig = CommUtils.GenerateSignature(params).toLowerCase();
        return apiService.thirdLogin(sig, openId, sex, type, nickName, headImg);
    }

    /**
     * The caller's six values are forwarded, and one fixed value is inserted among them.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> uploadAdRecord(String adId, String type, String userId, String deviceInfo, String deviceTime, String showTime) {
        // "v1" is supplied here as the fifth service argument, between deviceInfo and deviceTime.
        // Callers cannot change it.
        return apiService.uploadAdRecord(adId, type, userId, deviceInfo, "v1", deviceTime, showTime);
    }


    /**
     * Overload of publishUGCVideo that sends typed fields as individual arguments instead of a
     * JSON map. Which overload is used decides the service method reached.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> publishUGCVideo(int themeId, String originId, String title, String coverUrl, String videoUrl, int width, int height) {
        return apiService.publishUGCVideo(themeId, originId, title, coverUrl, videoUrl, width, height);
    }

    /**
     * Enum-driven overload of doTask. The task and subtask ids come from te instead of being
     * passed as strings.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<TaskEntity>> doTask(TaskEnum te, String resourceId) {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns the enum's ids into the same textual form used both for signing and
        // for the request, so the two always match.
        params.put("taskID", String.valueOf(te.getTaskID()));
        params.put("subTaskID", String.valueOf(te.getSubTaskID()));
        params.put("resourceId", resourceId);
        params.put("key", "YOUR_SIGN_KEY");
        if (UserManager.getInstance().isLogin()) {
            params.put("userId", UserManager.getInstance().getUserInfo().getUuid());
        }
        String sig = CommUtils.GenerateSignature(params).toLowerCase();
        // The same converted ids are forwarded. As in the string overload, key and userId affect
        // only the signature.
        return apiService.doTask(String.valueOf(te.getTaskID()), String.valueOf(te.getSubTaskID()), resourceId, sig);
    }


}

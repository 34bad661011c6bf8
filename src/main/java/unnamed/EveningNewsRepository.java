/*
 * Routes every call of two interfaces to one of two objects held by a single shared instance.
 * EveningNewsApi members go to remoteApi and return its RxJava Observable unchanged; getNewToken
 * is the exception and returns a Retrofit Call. LocalDataStore members go to localStore and run
 * synchronously on the caller's thread. No method adds caching, threading, retries or argument
 * checks, so any such behaviour comes from the two injected objects. The remote and local halves
 * are not linked here: fetching app config, skin config, ads or user info stores nothing locally,
 * so a caller must pass the result to the matching save method itself.
 */
package unnamed;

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

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.Call;

// Singleton that forwards network calls to the remote API and cached settings to the local store.
public class EveningNewsRepository extends BaseModel implements EveningNewsApi, LocalDataStore {
  /**
   * Volatile so that a thread seeing a non-null reference in the unlocked first check of
   * getInstance also sees the fields the constructor assigned. Without it, the double-checked
   * locking could hand out a partly built object.
   */
  private static volatile EveningNewsRepository instance;
  /**
   * Target of every EveningNewsApi method in this class. It is final, so an existing instance can
   * never switch to a different API; a new dependency takes effect only after destroyInstance and
   * a fresh getInstance.
   */
  private final     EveningNewsApi              remoteApi;
  /**
   * Target of every LocalDataStore method. Like remoteApi it is stored as given with no null
   * check, so a null here shows up only as a NullPointerException when a local method is first
   * called.
   */
  private final     LocalDataStore              localStore;

  /**
   * Private so that getInstance is the only way to build an instance, which keeps a single shared
   * object until destroyInstance runs.
   */
  private EveningNewsRepository(EveningNewsApi remoteApi, LocalDataStore localStore) {
    this.remoteApi = remoteApi;
    this.localStore = localStore;
  }

  /**
   * Clears the shared reference without taking the class lock. Callers that already hold the old
   * instance keep using it and its final dependencies. The next getInstance call builds a new
   * instance from the arguments it receives then.
   */
  public static void destroyInstance() {
    instance = null;
  }

  /**
   * The arguments are used only when no instance exists. Once one is built, later calls return it
   * and ignore what they pass, so handing a different remoteApi or localStore here after the first
   * call has no effect.
   */
  public static EveningNewsRepository getInstance(EveningNewsApi remoteApi, LocalDataStore localStore) {
    // The first check runs without the lock, so the common case of an existing instance pays no
    // synchronization cost.
    if (instance == null) {
      synchronized (EveningNewsRepository.class) {
        // The second check under the class lock stops two threads that both saw null from each
        // creating an instance. The thread that enters second finds the first thread's object and
        // returns that.
        if (instance == null) {
          instance = new EveningNewsRepository(remoteApi, localStore);
        }
      }
    }
    return instance;
  }

  /**
   * Every network method from here through requestThemeClockIn passes its arguments through in the
   * same order and returns remoteApi's result as is. Errors, scheduling and retries are left to
   * remoteApi and to whoever subscribes.
   */
  @Override public io.reactivex.Observable<BaseResponse> addBrowse(String newsId, String title, String cover, String source, String author, String category, String publishTime, String newsUrl, String userId, String columnId, String type, String extra) {
    return remoteApi.addBrowse(newsId, title, cover, source, author, category, publishTime, newsUrl, userId, columnId, type, extra);
  }

  /**
   * The map goes through as given. Its keys and value types are whatever the caller put in, with
   * no checks or conversion here.
   */
  @Override public io.reactivex.Observable<BaseResponse<TencentcosEntity>> addReport(HashMap<String, Object> params) {
    return remoteApi.addReport(params);
  }

  /**
   * Because this is varargs, a call with no ids passes an empty array, while an explicit null
   * array is forwarded as null. The same holds for every String... delete method below.
   */
  @Override public io.reactivex.Observable<BaseResponse> deleteBrowse(String... ids) {
    return remoteApi.deleteBrowse(ids);
  }

  /**
   * The parameter order here ends with columnId then userId, while addBrowse puts userId before
   * columnId. Both are forwarded exactly as received, so swapping them at a call site would not be
   * caught.
   */
  @Override public io.reactivex.Observable<BaseResponse> addCollect(String id, String title, String cover, String source, String author, String category, String publishTime, String newsUrl, String columnId, String userId, String type) {
    return remoteApi.addCollect(id, title, cover, source, author, category, publishTime, newsUrl, columnId, userId, type);
  }

  @Override public io.reactivex.Observable<BaseResponse> deleteCollects(String... ids) {
    return remoteApi.deleteCollects(ids);
  }

  /**
   * Twelve strings are passed by position only, so a call site must match the interface's exact
   * order; nothing here can tell one string argument from another.
   */
  @Override public io.reactivex.Observable<BaseResponse> sendComment(String newsId, String content, String userId, String userImg, String username, String parentId, String columnId, String channelId, String title, String image, String type, String extra) {
    return remoteApi.sendComment(newsId, content, userId, userImg, username, parentId, columnId, channelId, title, image, type, extra);
  }

  @Override public io.reactivex.Observable<BaseResponse> addLike(String newsId, String title, String cover, String source, String author, String category, String publishTime, String type) {
    return remoteApi.addLike(newsId, title, cover, source, author, category, publishTime, type);
  }

  /**
   * Takes nine values to add a comment like, while removeCommentLike below takes only commentId
   * and userId.
   */
  @Override public io.reactivex.Observable<BaseResponse> addCommentLike(String commentId, String userId, String newsId, String type, String title, String cover, String content, String publishTime, String extra) {
    return remoteApi.addCommentLike(commentId, userId, newsId, type, title, cover, content, publishTime, extra);
  }

  @Override public io.reactivex.Observable<BaseResponse> removeCommentLike(String commentId, String userId) {
    return remoteApi.removeCommentLike(commentId, userId);
  }

  @Override public io.reactivex.Observable<BaseResponse> addVideoCollect(String videoId, String title, String cover, String source, String author, String category, String publishTime, String userId) {
    return remoteApi.addVideoCollect(videoId, title, cover, source, author, category, publishTime, userId);
  }

  @Override public io.reactivex.Observable<BaseResponse> addVideoBrowse(String videoId, String title, String cover, String source, String author, String category, String publishTime, String videoUrl, String userId, String columnId) {
    return remoteApi.addVideoBrowse(videoId, title, cover, source, author, category, publishTime, videoUrl, userId, columnId);
  }

  @Override public io.reactivex.Observable<BaseResponse> deleteVideoBrowse(String... ids) {
    return remoteApi.deleteVideoBrowse(ids);
  }

  @Override public io.reactivex.Observable<BaseResponse> deleteVideoCollects(String... ids) {
    return remoteApi.deleteVideoCollects(ids);
  }

  @Override public io.reactivex.Observable<BaseResponse> deleteComment(String id) {
    return remoteApi.deleteComment(id);
  }

  @Override public io.reactivex.Observable<BaseResponse> deleteCommentReply(String id) {
    return remoteApi.deleteCommentReply(id);
  }

  /**
   * All seven values are forwarded in order; toUserId and userImg get no checks here.
   */
  @Override public io.reactivex.Observable<BaseResponse> sendCommentReply(String commentId, String userId, String newsId, String content, String toUserId, String userImg, String extra) {
    return remoteApi.sendCommentReply(commentId, userId, newsId, content, toUserId, userImg, extra);
  }

  @Override public io.reactivex.Observable<BaseResponse<BrowseCountEntity>> getBrowseCount(String newsId, String userId) {
    return remoteApi.getBrowseCount(newsId, userId);
  }

  /**
   * Page and size are plain ints with no bounds check, so zero or negative values reach remoteApi
   * unchanged. The same holds for the other paged methods.
   */
  @Override public io.reactivex.Observable<BaseResponse<NewsReadListEntity>> getBrowseList(int page, int size) {
    return remoteApi.getBrowseList(page, size);
  }

  @Override public io.reactivex.Observable<BaseResponse<CollectListEntity>> getCollectList(int page, int pageSize, String userId) {
    return remoteApi.getCollectList(page, pageSize, userId);
  }

  /**
   * Wraps an array of ColumnEntity rather than a List, unlike the other list-returning calls.
   */
  @Override public io.reactivex.Observable<BaseResponse<ColumnEntity[]>> getColumnList() {
    return remoteApi.getColumnList();
  }

  @Override public io.reactivex.Observable<BaseResponse<CommentListEntity>> getCommentList(String newsId, String userId, int page, int commentSize) {
    return remoteApi.getCommentList(newsId, userId, page, commentSize);
  }

  @Override public io.reactivex.Observable<BaseResponse<CommentReplyListEntity>> getCommentReply(String commentId, String userId, int page, int replySize) {
    return remoteApi.getCommentReply(commentId, userId, page, replySize);
  }

  @Override public io.reactivex.Observable<BaseResponse<ConfigEntity>> getConfigInfo() {
    return remoteApi.getConfigInfo();
  }

  @Override public io.reactivex.Observable<BaseResponse<UpdateInfoEntity>> getUpdateInfo() {
    return remoteApi.getUpdateInfo();
  }

  /**
   * The state comes back boxed as an Integer. A caller that unboxes it must handle a null inside
   * the response itself.
   */
  @Override public io.reactivex.Observable<BaseResponse<Integer>> getCollectState(String newsId) {
    return remoteApi.getCollectState(newsId);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSearchList(String keywords, String channelId, int page) {
    return remoteApi.getSearchList(keywords, channelId, page);
  }

  @Override public io.reactivex.Observable<BaseResponse<HomeEntity>> getHomeData(String deviceType) {
    return remoteApi.getHomeData(deviceType);
  }

  @Override public io.reactivex.Observable<BaseResponse<HuaWeiTemporaryKeyEntity>> getHuaWeiTemporaryKey() {
    return remoteApi.getHuaWeiTemporaryKey();
  }

  @Override public io.reactivex.Observable<BaseResponse<List<String>>> getHotWordsList(String channelId) {
    return remoteApi.getHotWordsList(channelId);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getAudioList(int page) {
    return remoteApi.getAudioList(page);
  }

  /**
   * Both the id and the params map are forwarded together; this class adds nothing to the map.
   */
  @Override public io.reactivex.Observable<BaseResponse<LikesEntity>> getLikeHit(String id, HashMap<String, Object> params) {
    return remoteApi.getLikeHit(id, params);
  }
  @Override public io.reactivex.Observable<BaseResponse<LiveColumnEntity>> getLiveColumn(String columnId, String webLiveId) {
    return remoteApi.getLiveColumn(columnId, webLiveId);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<EventInfoEntity>>> getEventInfoList(String eventId, String userId, int page, int size) {
    return remoteApi.getEventInfoList(eventId, userId, page, size);
  }

  /**
   * The count is a boxed Long, so the same unboxing care applies as with getCollectState.
   */
  @Override public io.reactivex.Observable<BaseResponse<Long>> getLikeCount(String newsId, String type) {
    return remoteApi.getLikeCount(newsId, type);
  }

  /**
   * The loadDetailInfo flag is forwarded unchanged; this class does not branch on it.
   */
  @Override public io.reactivex.Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(String id, boolean loadDetailInfo) {
    return remoteApi.getNewsDetail(id, loadDetailInfo);
  }

  @Override public io.reactivex.Observable<BaseResponse<HomeEntity>> getNewsList(String columnId, int page) {
    return remoteApi.getNewsList(columnId, page);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getTitleRecommend(String newsId, int inPage, String type) {
    return remoteApi.getTitleRecommend(newsId, inPage, type);
  }

  @Override public io.reactivex.Observable<BaseResponse<PgcNewsListEntity>> getPGCNewsList(String columnId, int page) {
    return remoteApi.getPGCNewsList(columnId, page);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getPgcSubscribeNewsList(int page) {
    return remoteApi.getPgcSubscribeNewsList(page);
  }

  @Override public io.reactivex.Observable<BaseResponse<SpecialEntity>> getSpecials(String specialId) {
    return remoteApi.getSpecials(specialId);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSpecialsList(String specialId, int page) {
    return remoteApi.getSpecialsList(specialId, page);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<SpecialEntity>>> getHotSpecials(int page, int size) {
    return remoteApi.getHotSpecials(page, size);
  }

  @Override public io.reactivex.Observable<BaseResponse<SkinConfigEntity>> getSkinConfig() {
    return remoteApi.getSkinConfig();
  }

  @Override public io.reactivex.Observable<BaseResponse<TencentSignatureEntity>> getTencentSignature() {
    return remoteApi.getTencentSignature();
  }

  @Override public io.reactivex.Observable<BaseResponse<InviteCodeEntity>> getInviteCode() {
    return remoteApi.getInviteCode();
  }

  /**
   * The index is a String here, while getMyReport below takes an int index; each is forwarded with
   * the type it is declared with.
   */
  @Override public io.reactivex.Observable<BaseResponse<InviteRecodeEntity>> getInviteRecode(String userId, String index) {
    return remoteApi.getInviteRecode(userId, index);
  }

  @Override public io.reactivex.Observable<BaseResponse> getBeInvitedInfo() {
    return remoteApi.getBeInvitedInfo();
  }

  @Override public io.reactivex.Observable<BaseResponse> submitInviteCode(String code) {
    return remoteApi.submitInviteCode(code);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<ReportEntity>>> getMyReport(int page, int pageSize, int index) {
    return remoteApi.getMyReport(page, pageSize, index);
  }

  @Override public io.reactivex.Observable<BaseResponse<UserInfoEntity>> getUserInfo() {
    return remoteApi.getUserInfo();
  }

  @Override public io.reactivex.Observable<BaseResponse<PersonalInfoEntity>> getPersonalInfo(String userId) {
    return remoteApi.getPersonalInfo(userId);
  }

  @Override public io.reactivex.Observable<BaseResponse<UserScoreInfoEntity>> getUserScoreInfo(String userId) {
    return remoteApi.getUserScoreInfo(userId);
  }

  @Override public io.reactivex.Observable<BaseResponse> iniNotificationTime() {
    return remoteApi.iniNotificationTime();
  }

  @Override public io.reactivex.Observable<BaseResponse<SubscriptionDetailEntity>> getSubscriptionDetail(String id) {
    return remoteApi.getSubscriptionDetail(id);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSubscribeRecommendNewsList() {
    return remoteApi.getSubscribeRecommendNewsList();
  }

  @Override public io.reactivex.Observable<BaseResponse<CollectListEntity>> getVideoCollectList(int page, int pageSize, String userId) {
    return remoteApi.getVideoCollectList(page, pageSize, userId);
  }

  @Override public io.reactivex.Observable<BaseResponse<Integer>> getVideoCollectState(String videoId) {
    return remoteApi.getVideoCollectState(videoId);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getVideoList(int page) {
    return remoteApi.getVideoList(page);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<SubscriptionDetailEntity>>> getAllSubscription() {
    return remoteApi.getAllSubscription();
  }

  @Override public io.reactivex.Observable<BaseResponse> subscribe(String id) {
    return remoteApi.subscribe(id);
  }

  @Override public io.reactivex.Observable<BaseResponse> cancelSubscribe(String id) {
    return remoteApi.cancelSubscribe(id);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getWanBaoNewsList(String channelId, int page) {
    return remoteApi.getWanBaoNewsList(channelId, page);
  }

  /**
   * The File is forwarded without checking here that it exists or can be read.
   */
  @Override public io.reactivex.Observable<BaseResponse<ModifyAvatarResultEntity>> modifyAvatar(File file) {
    return remoteApi.modifyAvatar(file);
  }

  @Override public io.reactivex.Observable<BaseResponse<NewsReadListEntity>> getVideoBrowseList(int page, int pageSize) {
    return remoteApi.getVideoBrowseList(page, pageSize);
  }

  /**
   * Page and size are Strings in this method, unlike the int pages elsewhere. No parsing happens
   * in this class, so a non-numeric value reaches remoteApi as is.
   */
  @Override public io.reactivex.Observable<BaseResponse<CommentNotificationResultEntity>> getCommentNotification(String page, String userId, String size) {
    return remoteApi.getCommentNotification(page, userId, size);
  }

  @Override public io.reactivex.Observable<BaseResponse<ServiceNotificationResultEntity>> getServiceNotification(String page, String status) {
    return remoteApi.getServiceNotification(page, status);
  }

  @Override public io.reactivex.Observable<BaseResponse<NotificationCountEntity>> getNotificationCount() {
    return remoteApi.getNotificationCount();
  }

  @Override public io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getUGCVideoList(int page) {
    return remoteApi.getUGCVideoList(page);
  }

  @Override public io.reactivex.Observable<BaseResponse<UGCVideoListEntity>> getUserUGCVideoList(int page, String webLiveId) {
    return remoteApi.getUserUGCVideoList(page, webLiveId);
  }

  @Override public io.reactivex.Observable<BaseResponse<UGCVideoListEntity>> getMyUGCVideoList(int page) {
    return remoteApi.getMyUGCVideoList(page);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getMyUGCVideoCollectList(int page) {
    return remoteApi.getMyUGCVideoCollectList(page);
  }

  /**
   * The version string and the long period are forwarded without range checks.
   */
  @Override public io.reactivex.Observable<BaseResponse<UGCVideoSignEntity>> getUGCVideoSignature(String version, long period) {
    return remoteApi.getUGCVideoSignature(version, period);
  }

  @Override public io.reactivex.Observable<BaseResponse<UGCVideoDetailEntity>> getUGCVideoDetail(String id) {
    return remoteApi.getUGCVideoDetail(id);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getUGCVideoDetailList(String... ids) {
    return remoteApi.getUGCVideoDetailList(ids);
  }

  @Override public io.reactivex.Observable<BaseResponse> deleteUGCVideo(String... ids) {
    return remoteApi.deleteUGCVideo(ids);
  }

  @Override public io.reactivex.Observable<BaseResponse> deleteUGCVideoCollect(String... ids) {
    return remoteApi.deleteUGCVideoCollect(ids);
  }

  /**
   * This is one of two publishUGCVideo overloads. This one takes typed fields, and the map-based
   * one further down takes a HashMap. Each forwards to its own counterpart on remoteApi.
   */
  @Override public io.reactivex.Observable<BaseResponse> publishUGCVideo(int userId, String fileId, String ufileId, String videoUrl, String imageUrl, int duration, int height) {
    return remoteApi.publishUGCVideo(userId, fileId, ufileId, videoUrl, imageUrl, duration, height);
  }

  /**
   * isCollect is an int flag forwarded unchanged; any value, not just 0 or 1, reaches remoteApi.
   */
  @Override public io.reactivex.Observable<BaseResponse<UGCVideoDetailEntity>> requestCollect(String id, int isCollect) {
    return remoteApi.requestCollect(id, isCollect);
  }

  /**
   * This is one of two doTask overloads. The TaskEnum version is not converted to task id strings
   * here; it goes to the matching enum overload on remoteApi.
   */
  @Override public io.reactivex.Observable<BaseResponse<TaskEntity>> doTask(String taskId, String userId, String type) {
    return remoteApi.doTask(taskId, userId, type);
  }

  @Override public io.reactivex.Observable<BaseResponse<TaskEntity>> doTask(TaskEnum task, String userId) {
    return remoteApi.doTask(task, userId);
  }

  /**
   * The values in this map are typed String, unlike the Object-valued maps used by addReport and
   * publishDynamic.
   */
  @Override public io.reactivex.Observable<BaseResponse<String>> modifyUserInfo(HashMap<String, String> params) {
    return remoteApi.modifyUserInfo(params);
  }

  /**
   * The OauthInfoEntity in the response is not saved locally. For getOauthInfoEntity to return it,
   * a caller must pass it to saveOauthInfo.
   */
  @Override public io.reactivex.Observable<BaseResponse<OauthInfoEntity>> login(String mobile, String validCode, String secureCode, String type) {
    return remoteApi.login(mobile, validCode, secureCode, type);
  }

  @Override public io.reactivex.Observable<BaseResponse<OauthInfoEntity>> oneKeyLogin(String token, String secureCode) {
    return remoteApi.oneKeyLogin(token, secureCode);
  }

  @Override public io.reactivex.Observable<BaseResponse<OauthInfoEntity>> thirdLogin(String userId, String userName, String userImage, String secureCode, String type) {
    return remoteApi.thirdLogin(userId, userName, userImage, secureCode, type);
  }

  @Override public io.reactivex.Observable<BaseResponse<OauthInfoEntity>> bindingPhone(String symbol, String mobile, String validCode, String userName, String userImage, String secureCode, String type) {
    return remoteApi.bindingPhone(symbol, mobile, validCode, userName, userImage, secureCode, type);
  }

  @Override public io.reactivex.Observable<BaseResponse<String>> sendSms(String mobile, String content, String secureCode) {
    return remoteApi.sendSms(mobile, content, secureCode);
  }

  @Override public io.reactivex.Observable<BaseResponse<TencentcosEntity>> getTencentcos() {
    return remoteApi.getTencentcos();
  }

  @Override public io.reactivex.Observable<BaseResponse<PersonalBackgroundEntity>> modifyPersonalBackgroud(HashMap<String, String> params) {
    return remoteApi.modifyPersonalBackgroud(params);
  }

  @Override public io.reactivex.Observable<BaseResponse> publishDynamic(HashMap<String, Object> params) {
    return remoteApi.publishDynamic(params);
  }

  @Override public io.reactivex.Observable<BaseResponse> publishUGCVideo(HashMap<String, Object> params) {
    return remoteApi.publishUGCVideo(params);
  }

  /**
   * The latitude and longitude are forwarded as doubles without range checks.
   */
  @Override public io.reactivex.Observable<BaseResponse<List<DynamicEntity>>> getNearDynamic(int page, double lat, double lng, String userId) {
    return remoteApi.getNearDynamic(page, lat, lng, userId);
  }

  @Override public io.reactivex.Observable<BaseResponse<DynamicDetailEntity>> getDynamicComment(int page, int count, String dynamicId, int type) {
    return remoteApi.getDynamicComment(page, count, dynamicId, type);
  }

  @Override public io.reactivex.Observable<BaseResponse<DynamicDetailEntity>> getDynamicDetail(String dynamicId) {
    return remoteApi.getDynamicDetail(dynamicId);
  }

  @Override public io.reactivex.Observable<BaseResponse> sendDynamicComment(HashMap<String, Object> params) {
    return remoteApi.sendDynamicComment(params);
  }

  @Override public io.reactivex.Observable<BaseResponse> requestDynamicClockIn(String id) {
    return remoteApi.requestDynamicClockIn(id);
  }

  /**
   * This is the only network method that returns a Retrofit Call instead of an Observable. The
   * caller must execute or enqueue it to run the request, and a Call can run only once, so a retry
   * needs a clone.
   */
  @Override public Call<BaseResponse<OauthInfoEntity>> getNewToken(String token, String userId) {
    return remoteApi.getNewToken(token, userId);
  }

  @Override public io.reactivex.Observable<BaseResponse> moveTopDynamic(String id) {
    return remoteApi.moveTopDynamic(id);
  }

  @Override public io.reactivex.Observable<BaseResponse> cancelTopDynamic(String id) {
    return remoteApi.cancelTopDynamic(id);
  }

  @Override public io.reactivex.Observable<BaseResponse> deleteDynamic(String id) {
    return remoteApi.deleteDynamic(id);
  }

  @Override public io.reactivex.Observable<BaseResponse> dynamicCommentDelete(String id) {
    return remoteApi.dynamicCommentDelete(id);
  }

  @Override public io.reactivex.Observable<BaseResponse<List<AdInfoEntity>>> getAllAd() {
    return remoteApi.getAllAd();
  }

  @Override public io.reactivex.Observable<BaseResponse> sendReport(HashMap<String, Object> params) {
    return remoteApi.sendReport(params);
  }

  @Override public io.reactivex.Observable<BaseResponse<AllTaskResultEntity>> getAllTask(String userId) {
    return remoteApi.getAllTask(userId);
  }

  @Override public io.reactivex.Observable<BaseResponse> moveTopUGCVideo(String id) {
    return remoteApi.moveTopUGCVideo(id);
  }

  @Override public io.reactivex.Observable<BaseResponse> cancelTopUGCVideo(String id) {
    return remoteApi.cancelTopUGCVideo(id);
  }

  @Override public io.reactivex.Observable<BaseResponse> uploadAdRecord(String state, String userId, String source, String systemType, String adRecord, String eventData) {
    return remoteApi.uploadAdRecord(state, userId, source, systemType, adRecord, eventData);
  }

  /**
   * Only the remote call is made. The locally saved OauthInfo and user info stay in place until
   * clearOauthInfo and clearUserInfo are called.
   */
  @Override public io.reactivex.Observable<BaseResponse> logout() {
    return remoteApi.logout();
  }

  @Override public io.reactivex.Observable<BaseResponse> dynamicStatisCount(int storeWay, String id, int type) {
    return remoteApi.dynamicStatisCount(storeWay, id, type);
  }

  /**
   * The fetched list is not written to the local cache. getAppConfigCache returns it only after a
   * caller passes it to saveAppConfig.
   */
  @Override public io.reactivex.Observable<BaseResponse<List<AppConfigEntity>>> getAppConfig() {
    return remoteApi.getAppConfig();
  }

  @Override public io.reactivex.Observable<BaseResponse<ThemeListEntity>> getThemeList(int page) {
    return remoteApi.getThemeList(page);
  }

  @Override public io.reactivex.Observable<BaseResponse<ThemeHotListEntity>> getHotThemeList(int page, int pageSize) {
    return remoteApi.getHotThemeList(page, pageSize);
  }

  /**
   * getThemeDetail, getMyDynamic and getUserDynamic take the same five parameters in the same
   * order and differ only in the response type they declare.
   */
  @Override public io.reactivex.Observable<BaseResponse<ThemeDtailEntity>> getThemeDetail(String themeSign, String token, int storeWay, int index, String userId) {
    return remoteApi.getThemeDetail(themeSign, token, storeWay, index, userId);
  }

  @Override public io.reactivex.Observable<BaseResponse<ThemeDtailEntity.Dynamic>> getMyDynamic(String themeSign, String token, int storeWay, int index, String userId) {
    return remoteApi.getMyDynamic(themeSign, token, storeWay, index, userId);
  }

  @Override public io.reactivex.Observable<BaseResponse<ThemeDtailEntity.Dynamic>> getUserDynamic(String themeSign, String token, int storeWay, int index, String userId) {
    return remoteApi.getUserDynamic(themeSign, token, storeWay, index, userId);
  }

  @Override public io.reactivex.Observable<BaseResponse> requestThemeClockIn(int status) {
    return remoteApi.requestThemeClockIn(status);
  }

  /**
   * Every local method from here to the end is synchronous and runs on the calling thread. Each
   * value comes straight from localStore, and this class keeps no copy of any setting.
   */
  @Override public boolean isGuide() {
    return localStore.isGuide();
  }

  @Override public void saveGuide(boolean isGuide) {
    localStore.saveGuide(isGuide);
  }

  @Override public boolean isAgreePolicy() {
    return localStore.isAgreePolicy();
  }

  @Override public void saveAgreePolicy(boolean isAgree) {
    localStore.saveAgreePolicy(isAgree);
  }

  /**
   * This returns only what a caller last stored through saveOauthInfo, since none of the login
   * methods above save anything.
   */
  @Override public OauthInfoEntity getOauthInfoEntity() {
    return localStore.getOauthInfoEntity();
  }

  @Override public void saveOauthInfo(OauthInfoEntity info) {
    localStore.saveOauthInfo(info);
  }

  /**
   * Clears only the stored OauthInfo. User info saved through saveUserInfo stays until
   * clearUserInfo is called as well.
   */
  @Override public void clearOauthInfo() {
    localStore.clearOauthInfo();
  }

  @Override public boolean isVideoMute() {
    return localStore.isVideoMute();
  }

  @Override public void setVideoMute(boolean videoMute) {
    localStore.setVideoMute(videoMute);
  }

  @Override public boolean isMaskAd() {
    return localStore.isMaskAd();
  }

  @Override public void saveIsMaskAd(boolean maskAd) {
    localStore.saveIsMaskAd(maskAd);
  }

  @Override public boolean getEnableNotWifiVideoPlay() {
    return localStore.getEnableNotWifiVideoPlay();
  }

  @Override public void setEnableNotWifiVideoPlay(boolean enable) {
    localStore.setEnableNotWifiVideoPlay(enable);
  }

  @Override public boolean getIsShowAdTag() {
    return localStore.getIsShowAdTag();
  }

  @Override public void saveIsShowAdTag(boolean isShowAdTag) {
    localStore.saveIsShowAdTag(isShowAdTag);
  }

  /**
   * The int setting is forwarded as is; no range is enforced here.
   */
  @Override public int getFontSizeSetting() {
    return localStore.getFontSizeSetting();
  }

  @Override public void saveFontSizeSetting(int setting) {
    localStore.saveFontSizeSetting(setting);
  }

  @Override public boolean getChannelAdjust() {
    return localStore.getChannelAdjust();
  }

  @Override public void saveChannelAdjust(boolean isChannelAdjust) {
    localStore.saveChannelAdjust(isChannelAdjust);
  }

  /**
   * The column data travels as a single String in both directions. This class neither builds nor
   * parses it.
   */
  @Override public void saveServiceColumnData(String serviceColumnData) {
    localStore.saveServiceColumnData(serviceColumnData);
  }

  @Override public String getServiceColumnData() {
    return localStore.getServiceColumnData();
  }

  /**
   * This does not call getAppConfig. It stores whatever list the caller passes, including an empty
   * list or null.
   */
  @Override public void saveAppConfig(List<AppConfigEntity> configs) {
    localStore.saveAppConfig(configs);
  }

  @Override public List<AppConfigEntity> getAppConfigCache() {
    return localStore.getAppConfigCache();
  }

  /**
   * This reads the local copy only. getUserInfo above fetches from remoteApi, and neither one
   * updates the other.
   */
  @Override public UserInfoEntity getLocalUserInfo() {
    return localStore.getLocalUserInfo();
  }

  @Override public void saveUserInfo(UserInfoEntity userInfo) {
    localStore.saveUserInfo(userInfo);
  }

  @Override public void clearUserInfo() {
    localStore.clearUserInfo();
  }

  /**
   * The list goes to localStore as given; clearSearchList below is the separate way to remove it.
   */
  @Override public void saveSearchList(List<String> result) {
    localStore.saveSearchList(result);
  }

  @Override public List<String> getSearchList() {
    return localStore.getSearchList();
  }

  @Override public void clearSearchList() {
    localStore.clearSearchList();
  }

  @Override public void saveSkinConfig(SkinConfigEntity skinConfig) {
    localStore.saveSkinConfig(skinConfig);
  }

  /**
   * This is the local counterpart of getSkinConfig. It holds only what saveSkinConfig stored,
   * never the network result directly.
   */
  @Override public SkinConfigEntity getLocalSkinConfig() {
    return localStore.getLocalSkinConfig();
  }

  @Override public String getAdUrl() {
    return localStore.getAdUrl();
  }

  @Override public void saveAdUrl(String adUrl) {
    localStore.saveAdUrl(adUrl);
  }

  /**
   * Four has/add pairs follow. Each takes a parameter named dynamicId but forwards to a different
   * localStore method for each kind: dynamic, plain, UGC video and comment. An id recorded through
   * one pair therefore is not reported by the others.
   */
  @Override public boolean hasDynamicLikeInfo(String dynamicId) {
    return localStore.hasDynamicLikeInfo(dynamicId);
  }

  @Override public void addDynamicLikeInfo(String dynamicId) {
    localStore.addDynamicLikeInfo(dynamicId);
  }

  @Override public boolean hasLikeInfo(String dynamicId) {
    return localStore.hasLikeInfo(dynamicId);
  }

  @Override public void addLikeInfo(String dynamicId) {
    localStore.addLikeInfo(dynamicId);
  }

  @Override public boolean hasUGCVideoLikeInfo(String dynamicId) {
    return localStore.hasUGCVideoLikeInfo(dynamicId);
  }

  @Override public void addUGCVideoLikeInfo(String dynamicId) {
    localStore.addUGCVideoLikeInfo(dynamicId);
  }

  @Override public boolean hasCommLikeInfo(String dynamicId) {
    return localStore.hasCommLikeInfo(dynamicId);
  }

  @Override public void addCommLikeInfo(String dynamicId) {
    localStore.addCommLikeInfo(dynamicId);
  }

  /**
   * Title, image URL and ad URL are each stored and read through their own pair, so updating one
   * leaves the other two as they were.
   */
  @Override public void saveAdTitle(String title) {
    localStore.saveAdTitle(title);
  }

  @Override public String getAdTitle() {
    return localStore.getAdTitle();
  }

  @Override public void saveAdImageUrl(String adImageUrl) {
    localStore.saveAdImageUrl(adImageUrl);
  }

  @Override public String getAdImageUrl() {
    return localStore.getAdImageUrl();
  }

  /**
   * The list from getAllAd is not saved automatically; a caller must pass it here for getAdInfo to
   * return it.
   */
  @Override public void saveAdInfo(List<AdInfoEntity> adInfos) {
    localStore.saveAdInfo(adInfos);
  }

  @Override public List<AdInfoEntity> getAdInfo() {
    return localStore.getAdInfo();
  }

  /**
   * The alert state is keyed by id. saveAdAlert and clearAdAlert below change it for that single
   * id only.
   */
  @Override public boolean getAdAlertState(String id) {
    return localStore.getAdAlertState(id);
  }

  @Override public void clearAdAlert(String id) {
    localStore.clearAdAlert(id);
  }

  @Override public void saveAdAlert(String id) {
    localStore.saveAdAlert(id);
  }
}

/*
 * Declares the HTTP endpoints that Retrofit turns into a client. Each abstract method pairs an
 * HTTP verb and a relative path with parameter annotations that fill path segments, query strings,
 * form fields, headers or a raw body. Every method except getNewToken returns an RxJava Observable
 * of BaseResponse, so no request goes out until something subscribes, and each subscription issues
 * its own call. getNewToken returns a Call, which the caller runs with execute or enqueue instead
 * of subscribing. Most methods add a fixed url_name header whose value groups them, and the
 * methods shared here keep no state between calls.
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

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EveningNewsApiService {
    /**
     * Fills both placeholders of the live-push path. Here page is a String rather than the int
     * used by the other paged lists, so the caller supplies its text form: column c and "2"
     * request live-push/columns/c/pages/2/stories.json. Retrofit URL-encodes each path value and
     * throws while building the request if either value is null.
     */
    @GET("live-push/columns/{column_id}/pages/{page_no}/stories.json")
    @Headers("url_name:Live")
    io.reactivex.Observable<BaseResponse<LiveColumnEntity>> getLiveColumn(@Path("column_id") String columnId, @Path("page_no") String page);

    /**
     * The int page is written in decimal into the path, so page 3 requests news/video/3/news.json.
     * The reply is parsed as a list of NewsDetailEntity, the same item type the audio, special,
     * search and recommendation lists use, so one adapter type can render all of them.
     */
    @GET("news/video/{page}/news.json")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getVideoList(@Path("page") int page);

    /**
     * Requests a single story by id under news/news/ and parses one NewsDetailEntity rather than a
     * list. getPgcNewsDetail reads the same entity type from a different path and url_name value,
     * so the entity shape is shared across both sources.
     */
    @GET("news/news/{id}/index.json")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(@Path("id") String id);

    /**
     * Same shape as getVideoList but under the news/sheny/ path. Page 1 asks for
     * news/sheny/1/news.json and returns a list of NewsDetailEntity.
     */
    @GET("news/sheny/{page}/news.json")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getAudioList(@Path("page") int page);

    /**
     * The path begins with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path the base URL carries, unlike its relative neighbours. With a base URL
     * ending in /api/ and uuid abc, the request goes to /bootsubject/abc/special.json on the same
     * host, not /api/bootsubject/abc/special.json.
     */
    @GET("/bootsubject/{column_uuid}/special.json")
    @Headers("url_name:special")
    io.reactivex.Observable<BaseResponse<SpecialEntity>> getSpecials(@Path("column_uuid") String column_uuid);

    /**
     * Page and size travel in the query string, not the path, so page 2 with size 10 requests
     * bootsubject/index/more.json?page=2&size=10. This path has no leading slash, so unlike
     * getSpecials it resolves relative to the base URL's own path. Both values are ints, so they
     * are always sent.
     */
    @GET("bootsubject/index/more.json")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<SpecialEntity>>> getHotSpecials(@Query("page") int page, @Query("size") int size);

    /**
     * Lists the stories of one special. The first path value names the special and the int page
     * follows, so id x and page 1 request bootsubject/x/1/news.json. The result type matches the
     * other news lists.
     */
    @GET("bootsubject/{newsId}/{page}/news.json")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSpecialsList(@Path("newsId") String newsId, @Path("page") int page);

    /**
     * Unlike the other news-list calls, it sends url_name with the value NEWS_LIST rather than
     * news, so this call carries a header value of its own. columnId and page fill
     * news/{columnId}/{page}/news.json: column c, page 4 gives news/c/4/news.json.
     */
    @GET("news/{columnId}/{page}/news.json")
    @Headers("url_name:NEWS_LIST")
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getWanBaoNewsList(@Path("columnId") String columnId, @Path("page") int page);

    /**
     * Returns plain strings rather than entities. Retrofit leaves out a query parameter whose
     * value is null, so a null channelId sends the request with no channelId parameter at all
     * instead of failing.
     */
    @GET("request_transmit/hotwords")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<String>>> getHotWordsList(@Query("channelId") String channelId);

    /**
     * Sends all three filters as query parameters: column c, keyword k and page 1 become
     * ?columnId=c&keyword=k&page=1. Retrofit URL-encodes the keyword, so spaces and non-ASCII text
     * are escaped. A null columnId or keyword is left out, while the int page is always present.
     */
    @GET("request_transmit/getSearch")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSearchList(@Query("columnId") String columnId, @Query("keyword") String keyword, @Query("page") int page);

    /**
     * The three values go out as query parameters, e.g. ?articleType=a&size=5&storyId=s. size is
     * only forwarded, and nothing in this interface trims the returned list to that count.
     */
    @GET("request_transmit/getTitleRecommend")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getTitleRecommend(@Query("articleType") String articleType, @Query("size") int size, @Query("storyId") String storyId);

    /**
     * Carries no url_name header, unlike most methods here, and parses the reply as an array of
     * ColumnEntity rather than a List. It takes no parameters, so every subscription fetches the
     * same resource.
     */
    @GET("bootcol/child/columns.json")
    io.reactivex.Observable<BaseResponse<ColumnEntity[]>> getColumnList();

    /**
     * The path is a fixed string with no placeholders, so every call fetches the same config
     * resource. The whole path, including its app segment and file name, changes only by editing
     * this annotation.
     */
    @GET("sxzm-nams/apps/YOUR_APP_ID/configs/config-1.0.0.json")
    @Headers("url_name:app_configure")
    io.reactivex.Observable<BaseResponse<ConfigEntity>> getConfigInfo();

    /**
     * A fixed-path request like getConfigInfo, under the same url_name value, returning one
     * UpdateInfoEntity. As with every Observable here, nothing is sent until it is subscribed, and
     * subscribing twice makes two requests.
     */
    @GET("sxzm-nams/apps/YOUR_APP_ID/releases/devices/1/releases.json")
    @Headers("url_name:app_configure")
    io.reactivex.Observable<BaseResponse<UpdateInfoEntity>> getUpdateInfo();

    //用户微服务相关

    /**
     * 检查是否被邀请过
     *
     * @return
     */
    @Headers("url_name:user")
    @GET("ucs/api/v1/invitation-code/checkReferrer")
    io.reactivex.Observable<BaseResponse> getBeInvitedInfo();

    /**
     * 获取ucs分配的邀请码
     *
     * @return
     */
    @Headers("url_name:user")
    @GET("ucs/api/v1/invitation-code/getUcsInvitationCodeByAccount")
    io.reactivex.Observable<BaseResponse<InviteCodeEntity>> getInviteCode();


    /**
     * 获取邀请记录
     *
     * @return
     */
    @Headers("url_name:user")
    @GET("ucs/api/v1/invitation-code/getReferrer")
    io.reactivex.Observable<BaseResponse<InviteRecodeEntity>> getInviteRecode(@Query("page") String page, @Query("size") String size);

    /**
     * 提交邀请码
     *
     * @param inviteId 邀请码
     * @return
     */
    @Headers("url_name:user")
    @POST("ucs/api/v1/invitation-code/setReferrer")
    io.reactivex.Observable<BaseResponse> submitInviteCode(@Query("invitationCode") String inviteId);

    /**
     * 获取新闻点赞数
     *
     * @param channelId
     * @param articleId
     * @return
     */
    @Headers("url_name:user")
    @GET("uis/api/v1/articlelike/articles/{article_id}/likesCount")
    io.reactivex.Observable<BaseResponse<Long>> getLikeCount(@Path("article_id") String articleId, @Query("channelId") String channelId);

    /**
     * 点赞接口
     *
     * @param imei 手机唯一码
     * @param id
     * @param body
     * @return
     */
    @Headers("url_name:user")
    @POST("uis/api/v1/private/likes/articles/{article_id}")
    io.reactivex.Observable<BaseResponse<LikesEntity>> getLikeHit(@Header("imei") String imei, @Path("article_id") String id, @Body RequestBody body);

    /**
     * 获取用户新闻浏览数据
     *
     * @param channelId
     * @param articleId
     * @return
     */
    @Headers("url_name:user")
    @GET("uis/api/v1/article-browse/count-column")
    io.reactivex.Observable<BaseResponse<BrowseCountEntity>> getBrowseCount(@Query("channelId") String channelId, @Query("articleId") String articleId);

    /**
     * 获取评论列表
     *
     * @param articleId
     * @param channelId
     * @param page
     * @param size
     * @return
     */
    @Headers("url_name:user")
    @GET("uis/api/v1/articles/{article_id}/comments")
    io.reactivex.Observable<BaseResponse<CommentListEntity>> getCommentList(@Path("article_id") String articleId, @Query("channelId") String channelId, @Query("page") int page, @Query("size") int size);

    /**
     * 获取评论回复列表
     *
     * @param articleId
     * @param commentId
     * @param channelId
     * @param page
     * @param size
     * @return
     */
    @Headers("url_name:user")
    @GET("uis/api/v1/comment-replies/comment-list-reply")
    io.reactivex.Observable<BaseResponse<CommentReplyListEntity>> getCommentReply(@Query("articleId") String articleId, @Query("commentId") String commentId, @Query("channelId") String channelId, @Query("page") int page, @Query("size") int size);

    /**
     * 用户发表评论
     *
     * @param body
     * @return
     */
    @Headers("url_name:user")
    @POST("uis/api/v1/private/{article_id}/comments")
    io.reactivex.Observable<BaseResponse> sendComment(@Path("article_id") String articleId, @Query("channelId") String channelId, @Body RequestBody body);

    /**
     * 删除评论
     *
     * @param commentId
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @DELETE("uis/api/v1/comments/{comment_id}")
    io.reactivex.Observable<BaseResponse> deleteComment(@Path("comment_id") String commentId, @Query("channelId") String channelId);

    /**
     * 用户点赞评论
     *
     * @param comment_id
     * @param body
     * @return
     */
    @Headers("url_name:user")
    @POST("/uis/api/v1/private/likes/{comment_id}/likes")
    io.reactivex.Observable<BaseResponse> addCommentLike(@Path("comment_id") String comment_id, @Body RequestBody body);

    /**
     * 用户删除评论点赞
     *
     * @param comment_id
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @DELETE("uis/api/v1/private/likes/remove/comment/{comment_id}")
    io.reactivex.Observable<BaseResponse> removeCommentLike(@Path("comment_id") String comment_id, @Query("channelId") String channelId);

    /**
     * 用户评论回复
     *
     * @param articleId
     * @param commentId
     * @param channelId
     * @param body
     * @return
     */
    @Headers("url_name:user")
    @POST("uis/api/v1/private/{article_id}/comments/{comment_id}/replies")
    io.reactivex.Observable<BaseResponse> sendCommentReply(@Path("article_id") String articleId, @Path("comment_id") String commentId, @Query("channelId") String channelId, @Body RequestBody body);

    /**
     * 删除评论回复
     *
     * @param replyId
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @DELETE("uis/api/v1/comment-replies/{reply_id}")
    io.reactivex.Observable<BaseResponse> deleteCommentReply(@Path("reply_id") String replyId, @Query("channelId") String channelId);


    /**
     * 获取收藏状态
     *
     * @param articleId
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @GET("/uis/api/v1/private/favorite-articles/check/{article_id}")
    io.reactivex.Observable<BaseResponse<Integer>> getCollectState(@Path("article_id") String articleId, @Query("channelId") String channelId);

    /**
     * 获取视频收藏状态
     *
     * @param articleId
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @GET("uis/api/v1/private/favorite-video/check/{article_id}")
    io.reactivex.Observable<BaseResponse<Integer>> getVideoCollectState(@Path("article_id") String articleId, @Query("channelId") String channelId);

    /**
     * 添加新闻收藏
     *
     * @param body
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @POST("uis/api/v1/private/favorite-articles")
    io.reactivex.Observable<BaseResponse> addCollect(@Body RequestBody body, @Query("channelId") String channelId);

    /**
     * 添加视频收藏
     *
     * @param body
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @POST("uis/api/v1/private/favorite-video/addFavoriteVideo")
    io.reactivex.Observable<BaseResponse> addVideoCollect(@Body RequestBody body, @Query("channelId") String channelId);

    /**
     * 获取收藏列表-新闻集
     *
     * @param page
     * @param size
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @GET("uis/api/v1/private/favorite-articles")
    io.reactivex.Observable<BaseResponse<CollectListEntity>> getCollectList(@Query("page") int page, @Query("size") int size, @Query("channelId") String channelId);

    /**
     * 获取收藏列表-视频集
     *
     * @param page
     * @param size
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @GET("uis/api/v1/favorite-video")
    io.reactivex.Observable<BaseResponse<CollectListEntity>> getVideoCollectList(@Query("page") int page, @Query("size") int size, @Query("channelId") String channelId);

    /**
     * 多选删除收藏
     *
     * @param channelId
     * @param articleIds
     * @return
     */
    @Headers("url_name:user")
    @DELETE("uis/api/v1/private/favorite-articles")
    io.reactivex.Observable<BaseResponse> deleteCollects(@Query("channelId") String channelId, @Query("articleIds") String... articleIds);

    /**
     * 多选删除视频收藏
     *
     * @param channelId
     * @param articleIds
     * @return
     */
    @Headers("url_name:user")
    @DELETE("uis/api/v1/private/favorite-video/removeFavoriteVideo")
    io.reactivex.Observable<BaseResponse> deleteVideoCollects(@Query("channelId") String channelId, @Query("articleIds") String... articleIds);

    /**
     * 获取新闻浏览记录
     *
     * @param page
     * @param size
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @GET("uis/api/v1/private/browse/articlesList")
    io.reactivex.Observable<BaseResponse<NewsReadListEntity>> getBrowseList(@Query("page") int page, @Query("size") int size, @Query("channelId") String channelId);

    /**
     * 获取视频浏览记录
     *
     * @param page
     * @param size
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @GET("uis/api/v1/private/video-browse/videosList")
    io.reactivex.Observable<BaseResponse<NewsReadListEntity>> getVideoBrowseList(@Query("page") int page, @Query("size") int size, @Query("channelId") String channelId);

    /**
     * 添加新闻浏览记录
     *
     * @param body
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @POST("uis/api/v1/private/browse/addArticle")
    io.reactivex.Observable<BaseResponse> addBrowse(@Body RequestBody body, @Query("channelId") String channelId);

    /**
     * 添加视频浏览记录
     *
     * @param body
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @POST("uis/api/v1/private/video-browse/addVideo")
    io.reactivex.Observable<BaseResponse> addVideoBrowse(@Body RequestBody body, @Query("channelId") String channelId);

    /**
     * 点赞取消点赞接口
     *
     * @param id
     * @param body
     * @return
     */
    @Headers("url_name:user")
    @POST("uis/api/v1/private/likes/articles/{article_id}")
    io.reactivex.Observable<BaseResponse> addLike(@Path("article_id") String id, @Body RequestBody body);

    /**
     * 删除新闻浏览记录
     *
     * @param articleIds
     * @return
     */
    @Headers("url_name:user")
    @DELETE("uis/api/v1/private/browse/removeArticle")
    io.reactivex.Observable<BaseResponse> deleteBrowse(@Query("articleIds") String... articleIds);

    /**
     * 删除视频浏览记录
     *
     * @param channelId
     * @param videoIds
     * @return
     */
    @Headers("url_name:user")
    @DELETE("uis/api/v1/private/video-browse/removeVideo")
    io.reactivex.Observable<BaseResponse> deleteVideoBrowse(@Query("channelId") String channelId, @Query("videoIds") String... videoIds);

    /**
     * 刷新token
     *
     * @param refreshToken
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @POST("ucs/api/v1/oauth/refresh")
    @FormUrlEncoded
    Call<BaseResponse<OauthInfoEntity>> getNewToken(@Field("refreshToken") String refreshToken, @Field("channelId") String channelId);

    /**
     * 账号手机号码密码登陆
     *
     * @param username
     * @param credentials
     * @param authType
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @POST("ucs/api/v1/oauth/token")
    @FormUrlEncoded
    io.reactivex.Observable<BaseResponse<OauthInfoEntity>> login(@Field("username") String username, @Field("password") String credentials, @Field("authType") String authType, @Field("channelId") String channelId);

    /**
     * 获取短信验证码
     *
     * @param mobile
     * @param channelId
     * @return
     */
    @Headers("url_name:user")
    @POST("ucs/api/v1/user-token/sms/login-mobile")
    @FormUrlEncoded
    io.reactivex.Observable<BaseResponse<String>> sendSms(@Field("mobile") String mobile, @Field("channelId") String channelId, @Field("captchaVerification") String captchaVerification);

    /**
     * 获取用户的个人资料
     *
     * @return
     */
    @Headers("url_name:user")
    @GET("ucs/api/v1/private/profile")
    io.reactivex.Observable<BaseResponse<UserInfoEntity>> getUserInfo();

    /**
     * 修改头像
     */
    @Headers("url_name:user")
    @POST("ucs/api/v1/private/avatars")
    io.reactivex.Observable<BaseResponse<ModifyAvatarResultEntity>> modifyAvatar(@Body RequestBody body);

    /**
     * 修改资料
     */
    @Headers("url_name:user")
    @PUT("ucs/api/v1/private/profile")
    io.reactivex.Observable<BaseResponse<String>> modifyUserInfo(@Body RequestBody body);

    /**
     * 获取活动列表
     *
     * @param channelId 渠道id
     */
    @GET("cos/app/v1/ativities/getActivityListbyTime")
    @Headers("url_name:user")
    io.reactivex.Observable<BaseResponse<List<EventInfoEntity>>> getEventInfoList(@Query("channelId") String channelId, @Query("queryRange") String queryRange, @Query("page") int page, @Query("size") int size);

//------------------------------用户相关---------------------------------------

    //----------------------------------动态相关----------------------------------------
    @GET("cos-api/userhome/content/count")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<PersonalInfoEntity>> getPersonalInfo(@Query("userId") String userId);

    /**
     * 修改个人主页顶部背景图和etc
     */
    @POST("cos-api/userhome/update/homeimg")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<PersonalBackgroundEntity>> modifyPersonalBackgroud(@Body RequestBody body);

    /**
     * 初始化消息通知时间
     * @return
     */
    @POST("cos-api/notice/init/mail/time")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> iniNotificationTime();


    //获取Android客户端的所有参数
    @Headers("url_name:third_login")
    @GET("member-api/app/config/list")
    io.reactivex.Observable<BaseResponse<List<AppConfigEntity>>> getAppConfig();

    /**
     * A fixed-path GET for skin settings, grouped under the third_login header value with
     * getAppConfig. It takes no input, so repeated subscriptions request the identical resource
     * and any caching is up to the caller or the HTTP client.
     */
    @Headers("url_name:third_login")
    @GET("member-api/app/config/skin/index.json")
    io.reactivex.Observable<BaseResponse<SkinConfigEntity>> getSkinConfig();

    //----------------------------------动态相关----------------------------------------

    /**
     * 获取头条推荐数据
     */
    @GET("columns/{column_uuid}/pages/{page}/stories.json")
    io.reactivex.Observable<BaseResponse<HomeEntity>> getNewsList(@Path("column_uuid") String column_uuid, @Path("page") int page);

    /**
     * The whole final segment comes from param, with no .json suffix added, so the caller supplies
     * the complete name. Retrofit URL-encodes the value, so a slash inside param is escaped rather
     * than adding a path level. Like getNewsList, it carries no url_name header.
     */
    @GET("columns/{param}")
    io.reactivex.Observable<BaseResponse<HomeEntity>> getHomeData(@Path("param") String param);

    /**
     * Reads one story from content/{id}.json under its own url_name value, pgc_news, returning the
     * same NewsDetailEntity type as getNewsDetail. Id 42 requests content/42.json.
     */
    @GET("content/{id}.json")
    @Headers("url_name:pgc_news")
    io.reactivex.Observable<BaseResponse<NewsDetailEntity>> getPgcNewsDetail(@Path("id") String id);

    /**
     * Uses the same path template as getNewsList but adds the news header and parses the reply as
     * PgcNewsListEntity instead of HomeEntity. The two methods therefore read the same path layout
     * into different shapes, and mixing them up yields mismatched fields rather than a compile
     * error.
     */
    @GET("columns/{column_id}/pages/{page}/stories.json")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<PgcNewsListEntity>> getPgcNewsList(@Path("column_id") String column_id, @Path("page") int page);

    /**
     * Only the page number is sent, as ?page=n. No user or channel value appears among the
     * parameters, and the reply is a list of NewsDetailEntity.
     */
    @GET("bootpgc/pgc/subscribe/news/lst")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getPgcSubscribeNewsList(@Query("page") int page);

    /**
     * Sends only a size query with no page, so repeated calls with the same size send identical
     * requests. The reply is a list of NewsDetailEntity.
     */
    @GET("bootpgc/pgc/recommend/news/lst")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSubscribeRecommendNewsList(@Query("size") int size);

    /**
     * Takes no parameters and does no paging: the whole subscription list arrives in one response
     * as SubscriptionDetailEntity items, the same type getSubscriptionDetail returns one at a
     * time.
     */
    @GET("bootpgc/pgc/all/lst")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<List<SubscriptionDetailEntity>>> getAllSubscription();

    /**
     * pgcUserId fills the middle path segment, so id u requests bootpgc/pgc/u/get. A null id makes
     * Retrofit throw when it builds the request, because path values may not be null.
     */
    @GET("bootpgc/pgc/{pgcUserId}/get")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse<SubscriptionDetailEntity>> getSubscriptionDetail(@Path("pgcUserId") String pgcUserId);

    /**
     * The body is passed through unchanged, so the caller chooses its content type and encoding.
     * This interface adds only the url_name header, and the raw BaseResponse result carries no
     * typed data back.
     */
    @POST("bootpgc/subscribe")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse> subscribe(@Body RequestBody body);

    /**
     * Mirrors subscribe, with the body built by the caller and a separate unsubscribe path. Each
     * Observable issues its own independent request, so firing subscribe and cancelSubscribe
     * together gives no ordering between them.
     */
    @POST("bootpgc/unsubscribe")
    @Headers("url_name:news")
    io.reactivex.Observable<BaseResponse> cancelSubscribe(@Body RequestBody body);

    /**
     * 三方登陆
     *
     * @param accessToken
     * @param openId
     * @param sex
     * @param type
     * @param nickName
     * @param headImg
     * @return
     */
    @Headers("url_name:third_login")
    @POST("member-api/login/third/social/login")
    io.reactivex.Observable<BaseResponse<OauthInfoEntity>> thirdLogin(@Query("accessToken") String accessToken, @Query("openId") String openId, @Query("sex") String sex,
                                                         @Query("type") String type, @Query("nickName") String nickName, @Query("headImg") String headImg);

    /**
     * 绑定手机号
     * @param accessToken 社交登录回调accessToken
     * @param openId 社交登录回调openId
     * @param mobile 用户手机号
     * @param sex 性别
     * @param type 类型
     * @param nickName 用户昵称
     * @param headImg 头像地址
     * @param validCode 手机验证码
     * @return
     */
    @Headers("url_name:third_login")
    @POST("member-api/login/third/social/bind/mobile")
    io.reactivex.Observable<BaseResponse<OauthInfoEntity>> bindingPhone(@Query("accessToken") String accessToken, @Query("openId") String openId, @Query("mobile") String mobile, @Query("sex") String sex,
                                                         @Query("type") String type, @Query("nickName") String nickName, @Query("headImg") String headImg, @Query("validCode") String validCode);

    /**
     * 一键登录
     * @param accessToken 社交登录回调accessToken
     * @param carrier 手机号提供商
     * @return
     */
    @Headers("url_name:third_login")
    @POST("member-api/login/third/ali/phone/verify")
    io.reactivex.Observable<BaseResponse<OauthInfoEntity>> oneKeyLogin(@Query("accessToken")String accessToken,@Query("carrier")String carrier);
    /**
     * 获取腾讯Oss上传的临时签名
     *
     * @return
     */
    @GET("member-api/tencentcos/signature")
    @Headers("url_name:third_login")
    io.reactivex.Observable<BaseResponse<TencentSignatureEntity>> getTencentSignature();

    /**
     * 获取腾讯Oss上传的临时权限信息
     *
     * @return
     */
    @GET("member-api/tencentcos/authorization")
    @Headers("url_name:third_login")
    io.reactivex.Observable<BaseResponse<TencentcosEntity>> getTencentcos();


    /**
     * 退出登陆
     *
     * @return
     */
    @POST("member-api/login/third/logoutAccount")
    @Headers("url_name:third_login")
    io.reactivex.Observable<BaseResponse> logout();

    /**
     * 获取轮播广告信息
     *
     * @return
     */
    @GET("cos-api/adv/list")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<List<AdInfoEntity>>> getAllAdInfo();

    /**
     * 上报广告记录
     *
     * @param endTime
     * @param startTime
     * @param recordType
     * @param userId
     * @param version
     * @param webAdItemNo
     * @param webAdSpaceId
     * @return
     */
    @GET("cos-api/adv/records/report")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> uploadAdRecord(@Query("endTime") String endTime, @Query("startTime") String startTime, @Query("recordType") String recordType, @Query("userId") String userId, @Query("version") String version, @Query("webAdItemNo") String webAdItemNo, @Query("webAdSpaceId") String webAdSpaceId);

    /**
     * 获取消息通知数量
     *
     * @return
     */
    @GET("cos-api/notice/homepage")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<NotificationCountEntity>> getNotificationCount();

    /**
     * 获取消息通知信息
     *
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("cos-api/notice/comments")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<CommentNotificationResultEntity>> getCommentNotification(@Query("userId") String userId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 获取服务通知信息
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("cos-api/notice/mail/homepage")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<ServiceNotificationResultEntity>> getServiceNotification(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 获取动态一段距离内的信息
     *
     * @return
     */
    @GET("cos-api/theme/dynamic/list/nearby")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<List<DynamicEntity>>> getNearDynamic(@Query("dynamicNum") int dynamicNum, @Query("lat") double lat, @Query("lon") double lon, @Query("userId") String userId);

    /**
     * Returns the same DynamicDetailEntity type as getDynamicDetail, but selects comments through
     * the query string, e.g. ?cmmType=1&page=1&postId=p&size=20. The three int values are always
     * sent because they cannot be null; only postId can be omitted, when it is null.
     */
    @GET("cos-api/cmm/get")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<DynamicDetailEntity>> getDynamicComment(@Query("cmmType") int cmmType, @Query("page") int page, @Query("postId") String postId, @Query("size") int size);

    /**
     * dynamicId fills the last path segment. Retrofit URL-encodes it, so an id containing reserved
     * characters still maps to a single segment, and a null id throws while the request is built.
     */
    @GET("cos-api/theme/dynamic/info/{dynamicId}")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<DynamicDetailEntity>> getDynamicDetail(@Path("dynamicId") String dynamicId);


    @FormUrlEncoded
    @Headers("url_name:dynamic")
    @POST("cos-api/cmm/delete")
    io.reactivex.Observable<BaseResponse> dynamicCommentDelete(@Field("cmmId") String cmmId);

    /**
     * A GET whose three values all travel in the query string, e.g.
     * ?oprType=1&resourceId=r&resourceType=2. The raw BaseResponse gives the caller no typed data
     * back, so only the response status and wrapper fields are usable.
     */
    @GET("cos-api/statis/count")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> dynamicStatisCount(@Query("oprType") int oprType, @Query("resourceId") String resourceId, @Query("resourceType") int resourceType);

    //-----------------------------------发布动态相关----------------------------------------------

    /**
     * 发布动态
     */
    @POST("cos-api/theme/dynamic/add")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> publishDynamic(@Body RequestBody body);

    /**
     * 发布动态评论
     *
     * @param body 评论内容
     * @return
     */
    @POST("cos-api/cmm/add")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> sendDynamicComment(@Body RequestBody body);

    /**
     * 获取话题
     *
     * @param pageNum 页码
     * @return
     */
    @GET("cos-api/theme/list")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<ThemeListEntity>> getThemeList(@Query("pageNum") int pageNum);


    /**
     * 获取话题详情
     *
     * @param themeId   话题Id
     * @param title     标题
     * @param pageNum   页码
     * @param pageSize  每页显示数
     * @param loginUser 用户ID
     * @return
     */
    @GET("cos-api/theme/dynamics")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<ThemeDtailEntity>> getThemeDetail(@Query("themeId") String themeId, @Query("title") String title, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String loginUser);

    /**
     * 动态签到
     *
     * @param dynamicId 动态id
     * @return
     */
    @POST("cos-api/theme/sign/dynamic/{dynamicId}")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> requestDynamicClockIn(@Path("dynamicId") String dynamicId);

    /**
     * 获取话题热榜
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("cos-api/theme/heat/list")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<ThemeHotListEntity>> getHotThemeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取话题签到
     *
     * @param themeId 话题id
     * @return
     */
    @POST("cos-api/theme/sign/{themeId}")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> requestThemeClockIn(@Path("themeId") int themeId);

    /**
     * 获取动态列表
     *
     * @param themeId
     * @param title
     * @param pageNum
     * @param pageSize
     * @param loginUser
     * @return
     */
    @GET("cos-api/theme/dynamic/list")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<ThemeDtailEntity.Dynamic>> getUserDynamic(@Query("themeId") String themeId, @Query("title") String title, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String loginUser);

    /**
     * 获取我的动态列表
     *
     * @param themeId
     * @param title
     * @param pageNum
     * @param pageSize
     * @param loginUser
     * @return
     */
    @GET("cos-api/theme/my/dynamics")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<ThemeDtailEntity.Dynamic>> getMyDynamic(@Query("themeId") String themeId, @Query("title") String title, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String loginUser);

    /**
     * 删除动态
     *
     * @param dynamicId
     * @return
     */
    @POST("cos-api/theme/dynamic/del/{dynamicId}")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> deleteDynamic(@Path("dynamicId") String dynamicId);

    /**
     * 举报
     *
     * @param body
     * @return
     */
    @POST("member-api/expose/v1/report")
    @Headers("url_name:third_login")
    io.reactivex.Observable<BaseResponse> sendReport(@Body RequestBody body);


    /**
     * Posts a caller-built body to member-api/expose/add under the same third_login header value
     * as sendReport. Unlike sendReport, whose result is untyped, the response is parsed into
     * TencentcosEntity, the type getTencentcos returns.
     */
    @POST("member-api/expose/add")
    @Headers("url_name:third_login")
    io.reactivex.Observable<BaseResponse<TencentcosEntity>> addReport(@Body RequestBody body);


    /**
     * 举报状态查询
     *
     * @param category 举报类型
     * @param page
     * @param size
     * @return
     */
    @GET("member-api/expose/get")
    @Headers("url_name:third_login")
    io.reactivex.Observable<BaseResponse<List<ReportEntity>>> getMyReport(@Query("category") int category, @Query("page") int page, @Query("size") int size);

    /**
     * 获取华为key
     *
     * @return
     */
    @GET("member-api/huawei/access/temporaykey")
    @Headers("url_name:third_login")
    io.reactivex.Observable<BaseResponse<HuaWeiTemporaryKeyEntity>> getHuaWeiTemporaryKey();

    /**
     * 置顶动态
     * @param dynamicId 动态id
     * @return
     */
    @POST("cos-api/theme/dynamic/addtop/{dynamicId}")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> moveTopDynamic(@Path("dynamicId") String dynamicId);

    /**
     * 取消置顶动态
     * @param dynamicId 动态id
     * @return
     */
    @POST("cos-api/theme/dynamic/deletetop/{dynamicId}")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse> cancelTopdynamic(@Path("dynamicId") String dynamicId);

    //----------------------------------任务积分相关----------------------------------------

    /**
     * 获取全部任务
     *
     * @param userId
     * @return
     */
    @GET("cos-api/routine/task/{userId}/lst")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<AllTaskResultEntity>> getAllTask(@Path("userId") String userId);

    /**
     * 获取用户积分信息
     *
     * @param userId
     * @return
     */
    @GET("cos-api/routine/task/{userId}/account")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<UserScoreInfoEntity>> getUserScoreInfo(@Path("userId") String userId);

    /**
     * 完成任务
     *
     * @param taskID      任务ID
     * @param subTaskID   任务阶段ID
     * @param resourceId 资源id
     * @param accessToken
     * @return
     */
    @POST("cos-api/routine/task/coin/{taskID}/{subTaskID}/earn")
    @Headers("url_name:dynamic")
    io.reactivex.Observable<BaseResponse<TaskEntity>> doTask(@Path("taskID") String taskID, @Path("subTaskID") String subTaskID, @Query("resourceId") String resourceId, @Query("accessToken") String accessToken);

    /**
     * 获取短视频签名
     * @param accessToken
     * @param timestamp
     * @return
     */
    @GET("video-api/svideo/signature")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse<UGCVideoSignEntity>> getUGCVideoSignature(@Query("accessToken") String accessToken,@Query("time") long timestamp);

    /**
     * 获取视频列表
     * @param page
     * @return
     */
    @GET("video-api/svideo/video/square/{page}/lst")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getUGCVideoList(@Path("page") int page);

    /**
     * 上报短视频
     *
     * @param appId
     * @param videoId
     * @param videoTitle
     * @param coverUrl
     * @param videoUrl
     * @param coverWidth
     * @param coverHeight
     * @return
     */
    @POST("video-api/svideo/video/shoot")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse> publishUGCVideo(@Query("appId") int appId, @Query("videoId") String videoId, @Query("videoTitle") String videoTitle, @Query("coverUrl") String coverUrl, @Query("videoUrl") String videoUrl, @Query("coverWidth") int coverWidth, @Query("coverHeight") int coverHeight);

    /**
     * 上报短视频
     * @param body
     * @return
     */
    @POST("video-api/svideo/video/shoot")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse> publishUGCVideo(@Body RequestBody body);

    /**
     * 批量获取视频详情
     * @param videoIds
     * @return
     */
    @GET("video-api/svideo/get/video/more")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getUGCVideoDetailList(@Query("videoIds") String... videoIds);

    /**
     * 获取视频详情
     * @param videoId 视频id
     * @return
     */
    @GET("video-api/svideo/video/watch/{videoId}/one")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse<UGCVideoDetailEntity>> getUGCVideoDetail(@Path("videoId") String videoId);

    /**
     * 请求收藏短视频
     *
     * @param videoId  视频id
     * @param operator 操作方式
     * @return
     */
    @POST("video-api/svideo/video/collect/{videoId}/{operator}/do")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse<UGCVideoDetailEntity>> requestCollect(@Path("videoId") String videoId, @Path("operator") int operator);

    /**
     * 获取我的视频列表
     * @param page
     * @return
     */
    @GET("video-api/svideo/video/my/{page}/lst")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse<UGCVideoListEntity>> getMyUGCVideoList(@Path("page") int page);

    /**
     * 获取用户的视频列表
     *
     * @param page
     * @param userId
     * @return
     */
    @GET("video-api/svideo/video/user/{page}/lst")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse<UGCVideoListEntity>> getUserUGCVideoList(@Path("page") int page, @Query("userId") String userId);

    /**
     * 删除短视频
     *
     * @param videos 视频id
     * @return
     */
    @DELETE("video-api/svideo/video/delete/one")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse> deleteUGCVideo(@Query("videos") String... videos);

    /**
     * 置顶短视频
     * @param videoId 视频id
     * @return
     */
    @POST("video-api/svideo/video/addtop/{videoId}")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse> moveTopUGCVideo(@Path("videoId") String videoId);

    /**
     * 取消置顶短视频
     * @param videoId 视频id
     * @return
     */
    @POST("video-api/svideo/video/deletetop/{videoId}")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse> cancelTopUGCVideo(@Path("videoId") String videoId);

    /**
     * 获取我的收藏列表
     * @param page
     * @return
     */
    @GET("video-api/svideo/video/collect/my/{page}/lst")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getMyUGCVideoCollectList(@Path("page") int page);

    /**
     * 取消收藏
     * @param videos
     * @return
     */
    @DELETE("video-api/svideo/collect/delete/more")
    @Headers("url_name:ugc_video")
    io.reactivex.Observable<BaseResponse> deleteUGCVideoCollect(@Query("videos") String... videos);
}

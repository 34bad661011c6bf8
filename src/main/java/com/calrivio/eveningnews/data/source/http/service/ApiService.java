/*
 * Declares the app's HTTP endpoints as a Retrofit interface. On each method, the annotation fixes
 * the verb and the relative path, and the parameters fill {placeholders}, query strings, form
 * fields or a raw request body. Every method except getNewToken returns an RxJava Observable of
 * BaseResponse, so nothing is sent until a subscriber arrives, and each subscription issues its
 * own request. Most methods also carry a fixed url_name request header whose value groups them by
 * service (special, news, user, third_login, dynamic, app_configure and others); getColumnList,
 * getHomeData and getNewsList send none. The interface holds no state, so calls are independent of
 * each other. Two paths begin with a slash, so Retrofit resolves them from the host root rather
 * than under the base URL's path.
 */
package com.calrivio.eveningnews.data.source.http.service;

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

public interface ApiService {
    /*默认域名*/
    @GET("bootcol/columns.json")
    Observable<BaseResponse<ColumnEntity[]>> getColumnList();
    @GET("columns/{param}")
    Observable<BaseResponse<HomeEntity>> getHomeData(@Path("param") String param);

    /**
     * The int page is written into the path as decimal text, so column "abc" and page 2 request
     * columns/abc/pages/2/stories.json. getPgcNewsList uses this same template but sends
     * url_name:news and parses the data as PgcNewsListEntity instead of HomeEntity.
     */
    @GET("columns/{column_uuid}/pages/{page}/stories.json")
    Observable<BaseResponse<HomeEntity>> getNewsList(@Path("column_uuid") String column_uuid,@Path("page") int page);


    /* 专题 */
    @GET("specials/{column_uuid}/special.json")
    @Headers("url_name:special")
    Observable<BaseResponse<SpecialEntity>> getSpecials(@Path("column_uuid") String column_uuid);
    /**
     * Substitution follows the annotation value, not the Java parameter name. The argument named
     * column_uuid fills {newsId}, so "s1" with page 3 gives specials/s1/pages/3/stories.json.
     */
    @GET("specials/{newsId}/pages/{page}/stories.json")
    @Headers("url_name:special")
    Observable<BaseResponse<HomeEntity>> getSpecialsList(@Path("newsId") String column_uuid, @Path("page") int page);
    /**
     * Both numbers sit inside path segments after literal prefixes. Page 1 with size 20 requests
     * hot-specials/pages-1/specials-20.json.
     */
    @GET("hot-specials/pages-{page}/specials-{size}.json")
    @Headers("url_name:special")
    Observable<BaseResponse<SpecialHotEntity>> getHotSpecials(@Path("page") int page,@Path("size") int size);



//  获取所有订阅号
    @GET("bootpgc/pgc/all/lst")
    @Headers("url_name:news")
    Observable<BaseResponse<List<SubscriptionDetailEntity>>> getAllSubscription();
//    获取推荐订阅号新闻
    @GET("bootpgc/pgc/recommend/news/lst")
    @Headers("url_name:news")
    Observable<BaseResponse<List<NewsDetailEntity>>> getSubscribeRecommendNewsList();
    //    获取已订阅的新闻列表
    @GET("bootpgc/pgc/subscribe/news/lst")
    @Headers("url_name:news")
    Observable<BaseResponse<List<NewsDetailEntity>>> getPgcSubscribeNewsList(@Query("page") int page);
    //    获取订阅号新闻列表
    @GET("columns/{column_id}/pages/{page}/stories.json")
    @Headers("url_name:news")
    Observable<BaseResponse<PgcNewsListEntity>> getPgcNewsList(@Path("column_id") String column_id, @Path("page") int page);
//    获取订阅号新闻详情
    @GET("content/{id}.json")
    @Headers("url_name:pgc_news")
    Observable<BaseResponse<NewsDetailEntity>> getPgcNewsDetail(@Path("id") String id);
    /**
     * Parses the same NewsDetailEntity as getPgcNewsDetail, but it uses a different path shape
     * (news/news/{id}/index.json) and a different url_name value, so callers must choose the one
     * that matches the article's source.
     */
    @GET("news/news/{id}/index.json")
    @Headers("url_name:news")
    Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(@Path("id") String id);
    /* 订阅*/
    @POST("bootpgc/subscribe")
    @Headers("url_name:news")
    Observable<BaseResponse> subscribe(@Body RequestBody requestBody);
    /* 取消订阅*/
    @POST("bootpgc/unsubscribe")
    @Headers("url_name:news")
    Observable<BaseResponse> cancelSubscribe(@Body RequestBody requestBody);
/*搜索*/
    @GET("topWords")
    @Headers("url_name:wbsearchUrl")
    Observable<BaseResponse<List<String>>> getHotWordsList(@Query("channelId") String channelId);

    @GET("request_transmit/getSearch")
    @Headers("url_name:news")
    Observable<BaseResponse<List<NewsDetailEntity>>> getSearchList(@Query("columnId") String columnId,
                                                                   @Query("keyword") String keyword,
                                                                   @Query("page") int page);
    /**
     * The size argument limits nothing on the client side; it is only passed along as the size
     * query value next to articleType and storyId.
     */
    @GET("request_transmit/getTitleRecommend")
    @Headers("url_name:news")
    Observable<BaseResponse<List<NewsDetailEntity>>> getTitleRecommend(@Query("articleType") String articleType,@Query("size") int size ,
                                                                        @Query("storyId") String storyId);
//分页获取栏目新闻
    @GET("news/{columnId}/{page}/news.json")
    @Headers("url_name:NEWS_LIST")
    Observable<BaseResponse<List<NewsDetailEntity>>> getWanBaoNewsList(@Path("columnId") String columnId, @Path("page") int page);

//(获取栏目下的直播数据)
    @GET("live-push/columns/{column_id}/pages/{page_no}/stories.json")
    @Headers("url_name:Live")
    Observable<BaseResponse<LiveColumnEntity>> getLiveColumn(@Path("column_id") String columnId,@Path("page_no") String pageNo);
//  分页获取视频新闻
    @GET("news/video/{page}/news.json")
    @Headers("url_name:news")
    Observable<BaseResponse<List<NewsDetailEntity>>> getVideoList(@Path("page") int page);

/*登录*/
    @FormUrlEncoded
    @POST("ucs/api/v1/user-token/login-mobile")
    @Headers("url_name:user")// 发送短信验证码
    Observable<BaseResponse<String>> sendSms(@Field("mobile") String mobile,@Field("channelId") String channelId);

    @FormUrlEncoded
    @POST("ucs/api/v1/oauth/token")
    @Headers("url_name:user") //登录
    Observable<BaseResponse<OauthInfoEntity>> login(@Field("username") String username, @Field("password") String password,
                                                    @Field("authType") String authType, @Field("channelId") String channelId);
    /**
     * Pages are selected by page and size, and queryRange is passed through verbatim as text, so
     * its accepted values are set by the server.
     */
    @GET("cos/app/v1/ativities/getActivityListbyTime")
    @Headers("url_name:user")  //获取活动中时间信息
    Observable<BaseResponse<List<EventInfoEntity>>> getEventInfoList(@Query("channelId")String channelId ,
            @Query("queryRange")String queryRange ,
            @Query("page")int page,
            @Query("size")int size );
    /**
     * Takes no arguments; it reads the same profile path that modifyUserInfo writes with PUT.
     */
    @GET("ucs/api/v1/private/profile")
    @Headers("url_name:user")  //获取用户信息
    Observable<BaseResponse<UserInfoEntity>> getUserInfo();
    /**
     * The caller builds the RequestBody, so the caller also chooses its content type (for example
     * an image or multipart body), because Retrofit sends whatever media type the body declares.
     */
    @POST("ucs/api/v1/private/avatars")
    @Headers("url_name:user")  //修改头像
    Observable<BaseResponse<ModifyAvatarResultEntity>> modifyAvatar(@Body RequestBody requestBody);

    /**
     * Replaces the profile resource read by getUserInfo. The reply's data is typed as a plain
     * String rather than an updated UserInfoEntity.
     */
    @PUT("ucs/api/v1/private/profile")
    @Headers("url_name:user") //修改用户信息
    Observable<BaseResponse<String>> modifyUserInfo(@Body RequestBody requestBody);

    /**
     * This is the only method returning a Retrofit Call instead of an Observable. The caller runs
     * it with execute(), which blocks the calling thread, or with enqueue(). A Call can be
     * executed only once, so a retry needs clone(). The refresh token and channelId travel as form
     * fields.
     */
    @FormUrlEncoded
    @POST("ucs/api/v1/oauth/refresh")
    @Headers("url_name:user") //刷新旧token
    Call<BaseResponse<OauthInfoEntity>> getNewToken(@Field("refreshToken") String refreshToken,
                                                    @Field("channelId") String channelId);

//    阅读历史
    @GET("uis/api/v1/private/browse/articlesList")
    @Headers("url_name:user")
    Observable<BaseResponse<NewsReadListEntity>> getBrowseList(@Query("page") int page,
                                                               @Query("size") int size,
                                                               @Query("channelId") String channelId);
    @DELETE("uis/api/v1/private/browse/removeArticle")
    @Headers("url_name:user")
    Observable<BaseResponse> deleteBrowse(@Query("articleIds") String ...articleIds);
    /**
     * The body and the query string are independent: the article data goes in the POST body, while
     * channelId goes in the URL, so the body does not need to repeat it. addVideoBrowse follows
     * the same split.
     */
    @POST("uis/api/v1/private/browse/addArticle")
    @Headers("url_name:user")
    Observable<BaseResponse> addBrowse(@Body RequestBody requestBody,@Query("channelId") String channelId);
//    增加视频到的观看历史
    @POST("uis/api/v1/private/video-browse/addVideo")
    @Headers("url_name:user")
    Observable<BaseResponse> addVideoBrowse(@Body RequestBody requestBody,@Query("channelId") String channelId);
//    收藏
    @GET("uis/api/v1/private/favorite-articles")
    @Headers("url_name:user")
    Observable<BaseResponse<CollectListEntity>> getCollectList(@Query("page") int page,
                                                               @Query("size") int size,
                                                               @Query("channelId") String channelId);
//  增加视频到的收藏
    @POST("uis/api/v1/private/favorite-video/addFavoriteVideo")
    @Headers("url_name:user")
    Observable<BaseResponse> addVideoCollect(@Body RequestBody requestBody,@Query("channelId") String channelId);
//    获取收藏视频的状态
    @GET("uis/api/v1/private/favorite-video/check/{article_id}")
    @Headers("url_name:user")
    Observable<BaseResponse<Integer>> getVideoCollectState(@Path("article_id") String articleId,@Query("channelId") String channelId );
    //    视频观看历史
    @GET("uis/api/v1/private/video-browse/videosList")
    @Headers("url_name:user")
    Observable<BaseResponse<NewsReadListEntity>> getVideoBrowseList(@Query("page") int page,
                                                               @Query("size") int size,
                                                               @Query("channelId") String channelId);
    //    视频收藏历史
    @GET("uis/api/v1/favorite-video")
    @Headers("url_name:user")
    Observable<BaseResponse<CollectListEntity>> getVideoCollectList(@Query("page") int page,
                                                               @Query("size") int size,
                                                               @Query("channelId") String channelId);
//删除收藏
    @DELETE("uis/api/v1/private/favorite-articles")
    @Headers("url_name:user")
    Observable<BaseResponse> deleteCollects(@Query("channelId") String channelId,@Query("articleIds") String ...articleIds);
//    删除视频收藏
    @DELETE("uis/api/v1/private/favorite-video/removeFavoriteVideo")
    @Headers("url_name:user")
    Observable<BaseResponse> deleteVideoCollects(@Query("channelId") String channelId,@Query("articleIds") String ...articleIds);
//    删除视频浏览
    @DELETE("uis/api/v1/private/video-browse/removeVideo")
    @Headers("url_name:user")
    Observable<BaseResponse> deleteVideoBrowse(@Query("channelId") String channelId,@Query("videoIds") String ...videoIds);
//    获取文章收藏状态
    @GET("/uis/api/v1/private/favorite-articles/check/{article_id}")
    @Headers("url_name:user")
    Observable<BaseResponse<Integer>> getCollectState(@Path("article_id") String articleId,@Query("channelId") String channelId );
    /**
     * Both identifiers travel in the query string, e.g. ?channelId=c&articleId=a, and the count
     * comes back as a BrowseCountEntity. Unlike the other user-service reads nearby, this path has
     * no private segment.
     */
    @GET("uis/api/v1/article-browse/count-column")
    @Headers("url_name:user")
    Observable<BaseResponse<BrowseCountEntity>> getBrowseCount(@Query("channelId") String channelId, @Query("articleId") String articleId);

    //   第三方登录
    @POST("member-api/login/third/social/login")
    @Headers("url_name:third_login")
    Observable<BaseResponse<OauthInfoEntity>> thirdLogin(@Query("accessToken") String accessToken,@Query("openId") String openId ,
                                                         @Query("sex") String sex , @Query("type") String type,@Query("nickName") String nickName,
                                                         @Query("headImg") String headImg);
//    一键登录
    @POST("member-api/login/third/ali/phone/verify")
    @Headers("url_name:third_login")
    Observable<BaseResponse<OauthInfoEntity>> oneKeyLogin(@Query("accessToken") String accessToken, @Query("carrier") String carrier);
//    退出登录
    @POST("member-api/login/third/logoutAccount")
    @Headers("url_name:third_login")
    Observable<BaseResponse> logout();
    //    绑定手机号
    @POST("member-api/login/third/social/bind/mobile")
    @Headers("url_name:third_login")
    Observable<BaseResponse<OauthInfoEntity>> bindingPhone(@Query("accessToken") String accessToken, @Query("openId") String openId,
                                                            @Query("mobile") String mobile, @Query("sex") String sex,
                                                            @Query("type") String type, @Query("nickName") String nickName,
                                                            @Query("headImg") String headImg, @Query("validCode") String validCode);
    /**
     * A parameterless GET whose data is a TencentSignatureEntity. It shares the third_login header
     * value with the login endpoints above.
     */
    @GET("member-api/tencentcos/signature")
    @Headers("url_name:third_login")
    Observable<BaseResponse<TencentSignatureEntity>> getTencentSignature();
    /**
     * Also parameterless. Its data type, TencentcosEntity, is the same one addReport declares for
     * its reply.
     */
    @GET("member-api/tencentcos/authorization")
    @Headers("url_name:third_login")
    Observable<BaseResponse<TencentcosEntity>> getTencentcos();
    /**
     * The raw BaseResponse leaves the reply's data untyped, so callers can rely only on the
     * envelope fields.
     */
    @POST("member-api/expose/v1/report")
    @Headers("url_name:third_login")
    Observable<BaseResponse> sendReport(@Body RequestBody body);

    /**
     * Posts to a different path than sendReport, and declares TencentcosEntity as the type of its
     * reply data.
     */
    @POST("member-api/expose/add")
    @Headers("url_name:third_login")
    Observable<BaseResponse<TencentcosEntity>> addReport(@Body RequestBody body);
//    获取举报数据列表
    @GET("member-api/expose/get")
    @Headers("url_name:third_login")
    Observable<BaseResponse<List<ReportEntity>>> getMyReport(@Query("category") int category,@Query("page") int page,@Query("size") int size);

//    获取APP配置列表

    @GET("member-api/app/config/list")
    @Headers("url_name:third_login")
    Observable<BaseResponse<List<AppConfigEntity>>> getAppConfig();
//附近动态列表
    @GET("cos-api/theme/dynamic/list/nearby")
    @Headers("url_name:dynamic")
    Observable<BaseResponse<List<DynamicEntity>>> getNearDynamic(@Query("dynamicNum") int dynamicNum,
                                                                 @Query("lat") double lat,
                                                                 @Query("lon")double lon,
                                                                 @Query("userId")String userId);
//  点赞
    @POST("uis/api/v1/private/likes/articles/{article_id}")
    @Headers("url_name:user")
    Observable<BaseResponse<Object>> getLikeHit(@Header("imei") String imei,@Path("article_id") String articleId,@Body RequestBody body);
//获取该文章点赞总数
    @GET("uis/api/v1/articlelike/articles/{article_id}/likesCount")
    @Headers("url_name:user")
    Observable<BaseResponse<Long>> getLikeCount(@Path("article_id") String articleId,@Query("channelId") String channelId );
//上报个人点赞行为
    @POST("uis/api/v1/private/likes/articles/{article_id}")
    @Headers("url_name:user")
    Observable<BaseResponse> addLike(@Path("article_id") String articleId,@Body RequestBody body);
//    获取评论列表
    @GET("uis/api/v1/articles/{article_id}/comments")
    @Headers("url_name:user")
    Observable<BaseResponse<CommentListEntity>> getCommentList(@Path("article_id") String articleId,@Query("channelId") String channelId,@Query("page") int page,@Query("size") int size );
//对评论进行点赞操作
    @POST("/uis/api/v1/private/likes/{article_id}/likes")
    @Headers("url_name:user")
    Observable<BaseResponse> addCommentLike(@Path("article_id") String articleId,@Body RequestBody body);
//    评论
    @POST("uis/api/v1/private/{article_id}/comments")
    @Headers("url_name:user")
    Observable<BaseResponse> sendComment(@Path("article_id") String articleId,@Body RequestBody body );
//    移除评论点赞
    @DELETE("uis/api/v1/private/likes/remove/comment/{comment_id}")
    @Headers("url_name:user")
    Observable<BaseResponse> removeCommentLike(@Path("comment_id") String commentId, @Query("channelId") String channelId);
//    热门话题列表
    @GET("cos-api/theme/heat/list")
    @Headers("url_name:dynamic")
    Observable<BaseResponse<ThemeHotListEntity>> getHotThemeList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);
//    话题打卡
    @POST("cos-api/theme/sign/{themeId}")
    @Headers("url_name:dynamic")
    Observable<BaseResponse> requestThemeClockIn(@Path("themeId") int themeId);
//    话题详情
    @GET("cos-api/theme/dynamics")
    @Headers("url_name:dynamic")
    Observable<BaseResponse<ThemeDtailEntity>> getThemeDetail(@Query("themeId") String themeId,@Query("title") String title,@Query("pageNum") int pageNum,
                               @Query("pageSize") int pageSize,@Query("userId") String userId);
//    动态打卡
    @POST("cos-api/theme/sign/dynamic/{dynamicId}")
    @Headers("url_name:dynamic")
    Observable<BaseResponse> requestDynamicClockIn(@Path("dynamicId") String dynamicId);
//    动态评论列表
    @GET("cos-api/cmm/get")
    @Headers("url_name:dynamic")
    Observable<BaseResponse<DynamicDetailEntity>> getDynamicComment(@Query("cmmType") int cmmType, @Query("page") int page,@Query("postId") String postId, @Query("size") int size);
//上报统计
    @GET("cos-api/statis/count")
    @Headers("url_name:dynamic")
    Observable<BaseResponse> dynamicStatisCount(@Query("oprType") int oprType,@Query("resourceId") String resourceId ,@Query("resourceType") int resourceType);
//    动态评论
    @POST("cos-api/cmm/add")
    @Headers("url_name:dynamic")
    Observable<BaseResponse> sendDynamicComment(@Body RequestBody body);
    //    话题列表
    @GET("cos-api/theme/list")
    @Headers("url_name:dynamic")
    Observable<BaseResponse<ThemeListEntity>> getThemeList(@Query("pageNum") int pageNum);
    /*获取app配置*/
    @GET("sxzm-nams/apps/YOUR_APP_ID/configs/config-4.0.0.json")
    @Headers("url_name:app_configure")
    Observable<BaseResponse<ConfigEntity>> getConfigInfo();
    /*获取升级信息*/
    @GET("sxzm-nams/apps/YOUR_APP_ID/releases/devices/1/releases.json")
    @Headers("url_name:app_configure")
    Observable<BaseResponse<UpdateInfoEntity>> getUpdateInfo();

//    发布动态
    @POST("cos-api/theme/dynamic/add")
    @Headers("url_name:dynamic")
    Observable<BaseResponse> publishDynamic(@Body RequestBody body);
//    获取用户的邀请码
    @GET("ucs/api/v1/invitation-code/getUcsInvitationCodeByAccount")
    @Headers("url_name:user")
    Observable<BaseResponse<InviteCodeEntity>> getInviteCode();
//      查询我邀请的人列表
    @GET("ucs/api/v1/invitation-code/getReferrer")
    @Headers("url_name:user")
    Observable<BaseResponse<InviteRecodeEntity>> getInviteRecode(@Query("page") String page,@Query("size") String size);
//    查询邀请人信息
    @GET("ucs/api/v1/invitation-code/checkReferrer")
    @Headers("url_name:user")
    Observable<BaseResponse> getBeInvitedInfo();
//    提交邀请码
    @POST("ucs/api/v1/invitation-code/setReferrer")
    @Headers("url_name:user")
    Observable<BaseResponse> submitInviteCode(@Query("invitationCode") String invitationCode);
}

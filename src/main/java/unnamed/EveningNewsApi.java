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

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.Call;

/**
 * Declares the app's network calls. Every method except getNewToken returns io.reactivex.Observable
 * wrapping a BaseResponse. getNewToken alone returns a retrofit2 Call, which can be run with
 * execute() on the calling thread or with enqueue(). Methods typed with a bare BaseResponse
 * declare no payload type, so callers get no typed body from them.
 */
public interface EveningNewsApi {

    /**
     * login, thirdLogin, oneKeyLogin, bindingPhone and getNewToken all produce an OauthInfoEntity,
     * so code that handles a login result can treat them alike. All four arguments are Strings.
     * type is passed as text rather than an enum, so its value is not checked at compile time.
     */
    io.reactivex.Observable<BaseResponse<OauthInfoEntity>> login(String phone, String password, String diveceId, String type);

    /**
     * The order is nickName, headPic, openId, unionId, type. bindingPhone takes the same five
     * values in a different order, so copying arguments from one call to the other needs care.
     * Like login, this call yields an OauthInfoEntity.
     */
    io.reactivex.Observable<BaseResponse<OauthInfoEntity>> thirdLogin(String nickName, String headPic, String openId, String unionId, String type);

    /**
     * Takes no arguments and returns a single ConfigEntity. This is separate from getAppConfig,
     * which returns a list of AppConfigEntity, and from getSkinConfig.
     */
    io.reactivex.Observable<BaseResponse<ConfigEntity>> getConfigInfo();

    /**
     * This call takes only phone and diveceId. Unlike login it sends no password, and unlike
     * bindingPhone it sends no yz_code.
     */
    io.reactivex.Observable<BaseResponse<OauthInfoEntity>> oneKeyLogin(String phone, String diveceId);

    /**
     * All seven parameters are Strings, so a swapped argument compiles silently. openId, unionId,
     * nickName, headPic and type are the same values thirdLogin takes. Here they follow phone and
     * yz_code, and their order differs from thirdLogin's. The result is the same OauthInfoEntity
     * the other login calls return.
     */
    io.reactivex.Observable<BaseResponse<OauthInfoEntity>> bindingPhone(String phone, String yz_code, String openId,
                                                                  String unionId, String nickName,
                                                                  String headPic, String type);

    /**
     * All twelve parameters are Strings, so arguments passed in the wrong order still compile.
     * Keep the order commentNo, groupNo, targetNo, refNo, name, type, content, headPic, ip, area,
     * sex, attitude. sendDynamicComment takes its fields as a HashMap body instead.
     */
    io.reactivex.Observable<BaseResponse> sendComment(String commentNo, String groupNo, String targetNo, String refNo, String name, String type, String content, String headPic, String ip, String area, String sex, String attitude);


    /**
     * 退出登录
     * @return
     */
    io.reactivex.Observable<BaseResponse> logout();

    /**
     * 获取频道列表
     */
    io.reactivex.Observable<BaseResponse<ColumnEntity[]>> getColumnList();

    /**
     * 首页数据
     * @param column
     * @return
     */
    io.reactivex.Observable<BaseResponse<HomeEntity>> getHomeData(String column);

    /**
     * 获取频道新闻列表
     * @param columnId
     * @param page
     */
    io.reactivex.Observable<BaseResponse<HomeEntity>> getNewsList(String columnId, int page);

    /**
     * 专题新闻
     * @param specialId
     * @param pageNumber
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSpecialsList(String specialId, int pageNumber);


    /**
     * 热门专题
     * @param pageNumber
     * @param pageSize
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<SpecialEntity>>> getHotSpecials(int pageNumber, int pageSize);

    /**
     * 获取专题详情
     * @param groupNo
     * @return
     */
    io.reactivex.Observable<BaseResponse<SpecialEntity>> getSpecials(String groupNo);

    //====================热门话题====================

    /**
     * 热门话题
     * @param pageNum
     * @param pageSize
     * @return
     */
    io.reactivex.Observable<BaseResponse<ThemeHotListEntity>> getHotThemeList(int pageNum, int pageSize);

    /**
     * 话题列表
     * @param pageNum
     * @return
     */
    io.reactivex.Observable<BaseResponse<ThemeListEntity>> getThemeList(int pageNum);

    /**
     * 获取热搜词
     * @param type
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<String>>> getHotWordsList(String type);

    /**
     * 话题详情
     * @param themeId
     * @param type
     * @param pageNumber
     * @param pageSize
     * @param device
     * @return
     */
    io.reactivex.Observable<BaseResponse<ThemeDtailEntity>> getThemeDetail(String themeId, String type,
                                                              int pageNumber, int pageSize, String device);

    /**
     * 话题查找用户自己的动态
     * @param userId
     * @param themeId
     * @param pageNumber
     * @param pageSize
     * @param deviceId
     * @return
     */
    io.reactivex.Observable<BaseResponse<ThemeDtailEntity.Dynamic>> getMyDynamic(String userId, String themeId,
                                                                    int pageNumber, int pageSize, String deviceId);

    /**
     * 查找其他用户的动态
     * @param userId
     * @param themeId
     * @param pageNumber
     * @param pageSize
     * @param deviceId
     * @return
     */
    io.reactivex.Observable<BaseResponse<ThemeDtailEntity.Dynamic>> getUserDynamic(String userId, String themeId,
                                                                      int pageNumber, int pageSize, String deviceId);

    /**
     * 话题签到
     * @param topicNo
     * @return
     */
    io.reactivex.Observable<BaseResponse> requestThemeClockIn(int topicNo);

    //====================新闻详情相关====================

    /**
     * 浏览历史列表
     * @param pageNumber
     * @param pageSize
     * @return
     */
    io.reactivex.Observable<BaseResponse<NewsReadListEntity>> getBrowseList(int pageNumber, int pageSize);

    /**
     * 视频浏览历史列表
     * @param pageNumber
     * @param pageSize
     * @return
     */
    io.reactivex.Observable<BaseResponse<NewsReadListEntity>> getVideoBrowseList(int pageNumber, int pageSize);

    /**
     * 收藏列表
     * @param pageNumber
     * @param pageSize
     * @param category
     * @return
     */
    io.reactivex.Observable<BaseResponse<CollectListEntity>> getCollectList(int pageNumber, int pageSize, String category);

    /**
     * 视频收藏列表
     * @param pageNumber
     * @param pageSize
     * @param category
     * @return
     */
    io.reactivex.Observable<BaseResponse<CollectListEntity>> getVideoCollectList(int pageNumber, int pageSize, String category);

    /**
     * 获取评论列表
     * @param newsId
     * @param itemId
     * @param type
     * @param pageNumber
     * @return
     */
    io.reactivex.Observable<BaseResponse<CommentListEntity>> getCommentList(String newsId, String itemId, int type, int pageNumber);

    /**
     * 动态评论列表
     * @param pageNumber
     * @param pageSize
     * @param newsId
     * @param type
     * @return
     */
    io.reactivex.Observable<BaseResponse<DynamicDetailEntity>> getDynamicComment(int pageNumber, int pageSize, String newsId, int type);



    /**
     * 新闻/合辑详情
     * @param newsId
     * @param newsReady
     * @return
     */
    io.reactivex.Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(String newsId, boolean newsReady);

    /**
     * 获取相关推荐新闻
     * @param newsId
     * @param pageNumber
     * @param columnId
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getTitleRecommend(String newsId, int pageNumber, String columnId);

    /**
     * 获取动态详情
     * @param dynamicId
     * @return
     */
    io.reactivex.Observable<BaseResponse<DynamicDetailEntity>> getDynamicDetail(String dynamicId);





    /**
     * 收藏新闻
     * @return
     * @param userId
     * @param newsId
     * @param deviceId
     * @param title
     * @param titlePic
     * @param item
     * @param type
     * @param pubTime
     * @param contentSource
     * @param platform
     * @param group
     */
    io.reactivex.Observable<BaseResponse> addCollect(String userId, String newsId, String deviceId,
                                        String title, String titlePic,
                                        String item, String type,
                                        String pubTime, String contentSource,
                                        String platform, String group);

    /**
     * 删除收藏新闻
     * @param idArray
     * @return
     */
    io.reactivex.Observable<BaseResponse> deleteCollects(String... idArray);

    /**
     * 删除收藏视频
     * @param idArray
     * @return
     */
    io.reactivex.Observable<BaseResponse> deleteVideoCollects(String... idArray);

    /**
     * 点赞
     *
     * @param userId
     * @param id
     * @param deviceId
     * @param title
     * @param titlePic
     * @param itemId
     * @param type
     * @param platform
     * @return
     */
    io.reactivex.Observable<BaseResponse> addLike(String userId, String id, String deviceId,
                                     String title, String titlePic,
                                     String itemId, String type, String platform);



    /**
     * 获取点赞数量
     *
     * @param s
     * @param type
     * @return
     */
    io.reactivex.Observable<BaseResponse<Long>> getLikeCount(String s, String type);

    /**
     * 用户是否进去点赞
     *
     * @param v
     * @param params
     * @return
     */
    io.reactivex.Observable<BaseResponse<LikesEntity>> getLikeHit(String v, HashMap<String, Object> params);

    /**
     * 获取历史浏览数量
     *
     * @param s
     * @param type
     * @return
     */
    io.reactivex.Observable<BaseResponse<BrowseCountEntity>> getBrowseCount(String s, String type);

    /**
     * 添加历史浏览
     *
     * @param userId
     * @param objectId
     * @param deviceId
     * @param title
     * @param titlePic
     * @param itemId
     * @param type
     * @param pubTime
     * @param contentSource
     * @param platform
     * @param genre
     * @param group
     * @return
     */
    io.reactivex.Observable<BaseResponse> addBrowse(String userId, String objectId, String deviceId,
                                       String title, String titlePic,
                                       String itemId, String type,
                                       String pubTime, String contentSource,
                                       String platform, String genre, String group);

    /**
     * 添加视频浏览历史
     *
     * @param userId
     * @param videoId
     * @param deviceId
     * @param title
     * @param titlePic
     * @param itemId
     * @param type
     * @param pubTime
     * @param contentSource
     * @param platform
     * @return
     */
    io.reactivex.Observable<BaseResponse> addVideoBrowse(String userId, String videoId, String deviceId,
                                            String title, String titlePic,
                                            String itemId, String type,
                                            String pubTime, String contentSource,
                                            String platform);

    /**
     * 删除历史浏览
     *
     * @param ids
     * @return
     */
    io.reactivex.Observable<BaseResponse> deleteBrowse(String... ids);

    /**
     * 删除视频浏览历史
     *
     * @param ids
     * @return
     */
    io.reactivex.Observable<BaseResponse> deleteVideoBrowse(String... ids);

    /**
     * 获取收藏状态
     *
     * @param id
     * @return
     */
    io.reactivex.Observable<BaseResponse<Integer>> getCollectState(String id);

    /**
     * 获取视频收藏状态
     *
     * @param id
     * @return
     */
    io.reactivex.Observable<BaseResponse<Integer>> getVideoCollectState(String id);

    //====================热滨语音相关====================

    /**
     * 获取语音列表
     *
     * @param pageNum
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getAudioList(int pageNum);

    /**
     * 获取视频列表
     *
     * @param pageNum
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getVideoList(int pageNum);

    //====================发现相关====================

    /**
     * 查询搜索内容
     *
     * @param querystr
     * @param tag
     * @param pageNumber
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSearchList(String querystr, String tag, int pageNumber);

    //====================订阅相关====================

    /**
     * 获取未关注的用户推荐列表
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getSubscribeRecommendNewsList();

    /**
     * 获取用户订阅的自媒体列表
     *
     * @param pageNum
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getPgcSubscribeNewsList(int pageNum);

    // ==================== PGC频道 ====================

    /**
     * 获取自媒体列表
     *
     * @param columnId
     * @param pageNumber
     * @return
     */
    io.reactivex.Observable<BaseResponse<PgcNewsListEntity>> getPGCNewsList(String columnId, int pageNumber);

    /**
     * 获取晚报的新闻列表
     *
     * @param columnId
     * @param pageNumber
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<NewsDetailEntity>>> getWanBaoNewsList(String columnId, int pageNumber);

    /**
     * 获取直播新闻数据
     *
     * @param columnId
     * @param sort
     * @return
     */
    io.reactivex.Observable<BaseResponse<LiveColumnEntity>> getLiveColumn(String columnId, String sort);

    /**
     * 获取活动列表
     *
     * @param columnId
     * @param type
     * @param pageNumber
     * @param pageSize
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<EventInfoEntity>>> getEventInfoList(String columnId, String type, int pageNumber, int pageSize);



    // ==================== 消息中心 ====================

    /**
     * 获取消息数目
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<NotificationCountEntity>> getNotificationCount();

    /**
     * 获取服务通知
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<ServiceNotificationResultEntity>> getServiceNotification(String userId, String lastRequestServiceTime);

    /**
     * 获取评论通知
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<CommentNotificationResultEntity>> getCommentNotification(String userId, String lastRequestCommentTime, String lastRequestLikeTime);

    /**
     * 初始化通知时间
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse> iniNotificationTime();

    // ==================== 配置项 ====================

    /**
     * 获取暂时性Kay
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<HuaWeiTemporaryKeyEntity>> getHuaWeiTemporaryKey();

    /**
     * 获取腾讯云参数
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<TencentcosEntity>> getTencentcos();

    /**
     * 获取版本更新信息
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<UpdateInfoEntity>> getUpdateInfo();


    // ==================== 个人中心 ====================


    /**
     * 获取用户信息
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<UserInfoEntity>> getUserInfo();

    /**
     * 获取个人主页信息
     *
     * @param userId
     * @return
     */
    io.reactivex.Observable<BaseResponse<PersonalInfoEntity>> getPersonalInfo(String userId);

    /**
     * 获取个人积分信息
     *
     * @param userId
     * @return
     */
    io.reactivex.Observable<BaseResponse<UserScoreInfoEntity>> getUserScoreInfo(String userId);

    /**
     * 修改头像
     *
     * @param file
     * @return
     */
    io.reactivex.Observable<BaseResponse<ModifyAvatarResultEntity>> modifyAvatar(File file);

    /**
     * 修改个人主页背景
     *
     * @param params
     * @return
     */
    io.reactivex.Observable<BaseResponse<PersonalBackgroundEntity>> modifyPersonalBackgroud(HashMap<String, String> params);

    /**
     * 修改用户信息
     *
     * @param body
     * @return
     */
    io.reactivex.Observable<BaseResponse<String>> modifyUserInfo(HashMap<String, String> body);

    /**
     * 提交反馈信息
     *
     * @param body
     * @return
     */
    io.reactivex.Observable<BaseResponse> sendReport(HashMap<String, Object> body);

    /**
     * 添加举报
     *
     * @param body
     * @return
     */
    io.reactivex.Observable<BaseResponse<TencentcosEntity>> addReport(HashMap<String, Object> body);

    /**
     * 获取我的反馈
     *
     * @param pageNum
     * @param pageSize
     * @param platform
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<ReportEntity>>> getMyReport(int pageNum, int pageSize, int platform);

    /**
     * 获取腾讯签名
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<TencentSignatureEntity>> getTencentSignature();

    /**
     * 刷新token
     *
     * @param refreshToken
     * @param version
     * @return Call<BaseResponse < OauthInfoEntity>>
     */
    Call<BaseResponse<OauthInfoEntity>> getNewToken(String refreshToken, String version);

    /**
     * 获取所有任务
     * @param userId
     * @return
     */
    io.reactivex.Observable<BaseResponse<AllTaskResultEntity>> getAllTask(String userId);

    /**
     * Returns BaseResponse<String>. templateCode and templateParam are passed through as plain
     * Strings, so their format is not checked here.
     */
    io.reactivex.Observable<BaseResponse<String>> sendSms(String mobile, String templateCode, String templateParam);

    /**
     * isCollect is an int here. The response carries a UGCVideoDetailEntity payload rather than a
     * bare BaseResponse. addVideoCollect and deleteUGCVideoCollect are separate calls with their
     * own parameters.
     */
    io.reactivex.Observable<BaseResponse<UGCVideoDetailEntity>> requestCollect(String collectId, int isCollect);

    //获取附近动态
    io.reactivex.Observable<BaseResponse<List<DynamicEntity>>> getNearDynamic(int pos, double lon,
                                                         double lat, String cityName);

    /**
     * The argument is a String, whereas requestThemeClockIn takes an int topicNo, so the value is
     * passed as text here. The result is a bare BaseResponse with no typed payload.
     */
    io.reactivex.Observable<BaseResponse> requestDynamicClockIn(String isCollect);


    // 发布动态
    io.reactivex.Observable<BaseResponse> publishDynamic(HashMap<String, Object> body);


    /**
     * 获取腾讯云临时秘钥
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<UGCVideoSignEntity>> getUGCVideoSignature(String fileName, long time);

    /**
     * 发布视频
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse> publishUGCVideo(int uploadSource, String title, String content,
                                             String videoUrl, String coverUrl,
                                             int videoLength, int videoSize);

    /**
     * 发布视频
     * @param body
     * @return
     */
    io.reactivex.Observable<BaseResponse> publishUGCVideo(HashMap<String, Object> body);

    /**
     * 获取用户UGC视频列表
     *
     * @param pageNum
     * @return
     */
    io.reactivex.Observable<BaseResponse<UGCVideoListEntity>> getMyUGCVideoList(int pageNum);

    /**
     * 获取用户收藏的UGC视频列表
     *
     * @param pageNum
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getMyUGCVideoCollectList(int pageNum);

    /**
     * 获取UGC视频列表
     *
     * @param pageNum
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getUGCVideoList(int pageNum);

    /**
     * 获取其他用户UGC视频列表
     *
     * @param pageNum
     * @param userId
     * @return
     */
    io.reactivex.Observable<BaseResponse<UGCVideoListEntity>> getUserUGCVideoList(int pageNum, String userId);

    /**
     * 获取视频详情列表
     *
     * @param idArray
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<UGCVideoDetailEntity>>> getUGCVideoDetailList(String... idArray);

    /**
     * 置顶视频(强制取消其他置顶)
     *
     * @param videoId
     * @return
     */
    io.reactivex.Observable<BaseResponse> moveTopUGCVideo(String videoId);

    /**
     * 取消置顶视频
     *
     * @param videoId
     * @return
     */
    io.reactivex.Observable<BaseResponse> cancelTopUGCVideo(String videoId);

    /**
     * 置顶动态(强制取消其他置顶)
     *
     * @param dynamicId
     * @return
     */
    io.reactivex.Observable<BaseResponse> moveTopDynamic(String dynamicId);

    /**
     * 取消置顶动态
     *
     * @param dynamicId
     * @return
     */
    io.reactivex.Observable<BaseResponse> cancelTopDynamic(String dynamicId);

    /**
     * 删除我的UGC视频
     *
     * @param idArray
     * @return
     */
    io.reactivex.Observable<BaseResponse> deleteUGCVideo(String... idArray);

    /**
     * 删除我的动态
     *
     * @param dynamicId
     * @return
     */
    io.reactivex.Observable<BaseResponse> deleteDynamic(String dynamicId);

    /**
     * 动态统计
     *
     * @param type
     * @param dynamicId
     * @param bit
     * @return
     */
    io.reactivex.Observable<BaseResponse> dynamicStatisCount(int type, String dynamicId, int bit);

    /**
     * 收藏视频
     *
     * @param userId
     * @param videoId
     * @param deviceId
     * @param title
     * @param titlePic
     * @param videoSource
     * @param videoLength
     * @param platform
     * @return
     */
    io.reactivex.Observable<BaseResponse> addVideoCollect(String userId, String videoId, String deviceId,
                                                String title, String titlePic,
                                                String videoSource, String videoLength, String platform);

    /**
     * 取消收藏视频
     *
     * @param idArray
     * @return
     */
    io.reactivex.Observable<BaseResponse> deleteUGCVideoCollect(String... idArray);

    /**
     * 发送动态评论
     * @param body
     * @return
     */
    io.reactivex.Observable<BaseResponse> sendDynamicComment(HashMap<String, Object> body);

    /**
     * 获取评论回复
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<CommentReplyListEntity>> getCommentReply(String commentId, String userId, int pageNumber, int pageSize);

    /**
     * 评论回复
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse> sendCommentReply(String commentId, String userId, String userName, String replyId, String replyUserName, String replyUserPhoto, String content);

    /**
     * 删除回复
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse> deleteCommentReply(String commentId);

    /**
     * 评论赞
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse> addCommentLike(String commentId, String userId, String commentText, String targetThumbType, String commentUserId, String commentUserName, String commentUserPhoto, String userName, String userPhoto);

    /**
     * 取消评论赞
     *
     * @param userId
     * @param commentId
     * @return
     */
    io.reactivex.Observable<BaseResponse> removeCommentLike(String userId, String commentId);

    /**
     * 删除动态评论
     * @param commentId
     * @return
     */
    io.reactivex.Observable<BaseResponse> dynamicCommentDelete(String commentId);

    /**
     * 删除评论
     * @param commentId
     * @return
     */
    io.reactivex.Observable<BaseResponse> deleteComment(String commentId);

    // ==================== 邀请 ====================

    /**
     * 获取我的邀请码
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<InviteCodeEntity>> getInviteCode();

    /**
     * 获取邀请记录
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse<InviteRecodeEntity>> getInviteRecode(String time, String pageSize);

    /**
     * 提交邀请码
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse> submitInviteCode(String invitationCode);

    /**
     * 是否被邀请了
     * @return
     */
    io.reactivex.Observable<BaseResponse> getBeInvitedInfo();

    // ==================== 订阅 ====================

    /**
     * 订阅
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse> subscribe(String subscribeId);

    /**
     * 取消订阅
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse> cancelSubscribe(String subscribeId);

    /**
     * 获取所有订阅列表
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<SubscriptionDetailEntity>>> getAllSubscription();

    /**
     * 获取订阅详情
     * @return
     */
    io.reactivex.Observable<BaseResponse<SubscriptionDetailEntity>> getSubscriptionDetail(String subscribeId);

    //获取app配置
    io.reactivex.Observable<BaseResponse<List<AppConfigEntity>>> getAppConfig();

    //获取app皮肤
  io.reactivex.Observable<BaseResponse<SkinConfigEntity>> getSkinConfig();

    //请求广告接口
    io.reactivex.Observable<BaseResponse<List<AdInfoEntity>>> getAllAd();



    //获取ugc视频详情
    io.reactivex.Observable<BaseResponse<UGCVideoDetailEntity>> getUGCVideoDetail(String newsId);

    // 任务系统相关

    /**
     * 完成任务
     * @param taskType
     * @param userId
     * @return
     */
    io.reactivex.Observable<BaseResponse<TaskEntity>> doTask(TaskEnum taskType, String userId);

    /**
     * This overload of doTask(TaskEnum, String) takes the task type as a plain String and adds
     * phone. The two differ in arity, so a null first argument still resolves: doTask(null, id)
     * binds to the TaskEnum form and doTask(null, id, phone) binds to this one. A String type here
     * is not checked against TaskEnum at compile time.
     */
    io.reactivex.Observable<BaseResponse<TaskEntity>> doTask(String taskType, String userId, String phone);

    // 上报

    /**
     * 上传广告记录
     *
     * @return
     */
    io.reactivex.Observable<BaseResponse> uploadAdRecord(String adId, String userId, String type, String position, String viewTime, String extra);
}

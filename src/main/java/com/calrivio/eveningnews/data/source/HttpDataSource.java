/*
 * Declares the network requests the data layer can make, each answering with the server reply
 * wrapped in a BaseResponse whose payload type is fixed per method. All methods but one return an
 * RxJava Observable, so callers get results or errors through a stream; the token refresh alone
 * returns a Retrofit Call. Requests cover news and video feeds, comments and likes, login and
 * account data, collections and browse history, subscriptions, themes, dynamics and app
 * configuration. Paging arguments are plain ints with no bounds set here.
 */
package com.calrivio.eveningnews.data.source;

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

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.Call;

public interface HttpDataSource {
    /**
     * The payload is a HomeEntity, while getWanBaoNewsList and getVideoList return a bare list of
     * NewsDetailEntity, so callers must unpack the two feed shapes differently.
     */
    Observable<BaseResponse<HomeEntity>> getNewsList(String column_id, int page);
    Observable<BaseResponse<List<NewsDetailEntity>>> getVideoList(int page);
    Observable<BaseResponse<List<NewsDetailEntity>>> getWanBaoNewsList(String column_id,int page);
    Observable<BaseResponse<HomeEntity>> getSpecialsList(String special_id,int page);
    Observable<BaseResponse<List<NewsDetailEntity>>> getTitleRecommend(String news_id,int limit,String type);
    Observable<BaseResponse<CommentListEntity>> getCommentList(String news_id, String type, int page, int perpage);
    /**
     * The raw BaseResponse means callers read only status fields, not a typed payload. All twelve
     * arguments are Strings, so swapping two of them still compiles; keep the order reply targets,
     * reply names, type, then the three extras.
     */
    Observable<BaseResponse> sendComment(String news_id, String comment_content,String user_id, String reply_to_users_id, String reply_to_comment_id, String reply_to_content
            ,String reply_to_user_name,String reply_to_comment_user_name,String type,String extra1,String extra2,String extra3);
    Observable<BaseResponse<String>> sendSms(String phone,String event);
    Observable<BaseResponse<OauthInfoEntity>> login(String phone, String code, String password,String platform_code);
    Observable<BaseResponse<OauthInfoEntity>> thirdLogin(String openid,String platform,String nickname, String avatar, String unionid);
    Observable<BaseResponse<OauthInfoEntity>> oneKeyLogin(String token, String platform_code);
    Observable<BaseResponse> requestDynamicClockIn(String dynamic_id);
    /**
     * Besides news_id, any further request fields go in the map with Object values, so their names
     * and types are checked by nothing here.
     */
    Observable<BaseResponse<Object>> getLikeHit(String news_id, HashMap<String, Object> params);
    Observable<BaseResponse<OauthInfoEntity>> bindingPhone(String phone, String code, String openid,String platform,String nickname, String avatar, String unionid);
    /**
     * addLike and addCommentLike take the same eight String parameters in the same order, so the
     * method name alone decides which target is liked.
     */
    Observable<BaseResponse> addLike(String user_id, String source_id, String source_title, String source_type, String source_action, String extra1, String extra2, String extra3);
    Observable<BaseResponse> addCommentLike(String user_id, String source_id, String source_title, String source_type, String source_action, String extra1, String extra2, String extra3);
    /**
     * The count comes back as a Long payload.
     */
    Observable<BaseResponse<Long>> getLikeCount(String user_id, String model);
    Observable<BaseResponse<UserInfoEntity>> getUserInfo();
    Observable<BaseResponse<String>> modifyUserInfo(HashMap<String,String> params);
    Observable<BaseResponse<ModifyAvatarResultEntity>> modifyAvatar(File file);
    Observable<BaseResponse<List<ReportEntity>>> getMyReport(int code,int page,int count);
    Observable<BaseResponse<TencentSignatureEntity>> getTencentSignature();
    /**
     * addReport answers with a TencentcosEntity payload, while sendReport below takes the same
     * kind of map but returns an untyped BaseResponse.
     */
    Observable<BaseResponse<TencentcosEntity>> addReport(HashMap<String, Object> params);
    Observable<BaseResponse> sendReport(HashMap<String, Object> params);
    Observable<BaseResponse<TencentcosEntity>> getTencentcos();

    Observable<BaseResponse<CollectListEntity>> getCollectList(int page,int perpage,String source_action);
    Observable<BaseResponse<CollectListEntity>> getVideoCollectList(int page,int perpage,String source_action);
    Observable<BaseResponse<NewsReadListEntity>> getBrowseList(int page, int perpage);
    Observable<BaseResponse<NewsReadListEntity>> getVideoBrowseList(int page, int perpage);
    /**
     * Compared with addVideoCollect, this adds three trailing extra fields; the first eight
     * parameters share the same order in both.
     */
    Observable<BaseResponse> addCollect(String source_id, String source_column_id, String source_title, String source_cover, String source_type, String source_action, String source_author, String source_content, String extra1, String extra2, String extra3);
    Observable<BaseResponse> addVideoCollect(String source_id, String source_column_id, String source_title, String source_cover, String source_type, String source_action, String source_author, String source_content);
    /**
     * Counts such as praise, collect and browse are passed as Strings, not numbers. The two poster
     * fields at the end are what addVideoBrowse lacks.
     */
    Observable<BaseResponse> addBrowse(String source_id, String source_title, String source_cover, String source_type, String source_author, String source_column_id, String source_content, String source_praise, String source_collect, String source_browse, String source_poster, String source_poster_content);
    Observable<BaseResponse> addVideoBrowse(String source_id, String source_title, String source_cover, String source_type, String source_author, String source_column_id, String source_content, String source_praise, String source_collect, String source_browse);
    Observable<BaseResponse<BrowseCountEntity>> getBrowseCount(String news_id,String type);
    /**
     * Java varargs accept zero ids, so a call with no arguments compiles and passes an empty
     * array.
     */
    Observable<BaseResponse> deleteCollects(String... collect_ids);
    Observable<BaseResponse> deleteVideoCollects(String... collect_ids);
    Observable<BaseResponse> deleteBrowse(String... collect_ids);
    Observable<BaseResponse> deleteVideoBrowse(String... browse_ids);
    Observable<BaseResponse<UpdateInfoEntity>> getUpdateInfo();
    Observable<BaseResponse<HomeEntity>> getHomeData(String device_id);
    Observable<BaseResponse<LiveColumnEntity>> getLiveColumn(String date, String news_id);
    /**
     * The collect state arrives as an Integer payload rather than a boolean.
     */
    Observable<BaseResponse<Integer>> getCollectState(String source_id);
    Observable<BaseResponse<Integer>> getVideoCollectState(String source_id);
    Observable<BaseResponse<List<EventInfoEntity>>> getEventInfoList(String news_id, String keyword, int page, int perpage);
    Observable<BaseResponse<List<AppConfigEntity>>> getAppConfig();
    Observable<BaseResponse<SpecialEntity>> getSpecials(String special_id);
    Observable<BaseResponse> getBeInvitedInfo();
    Observable<BaseResponse<List<NewsDetailEntity>>> getSearchList(String sortby, String searchword, int page);
    /**
     * One method serves both detail kinds through the boolean, whereas collect and browse use
     * separate video methods.
     */
    Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(String news_id, boolean isVideo);
    Observable<BaseResponse<PgcNewsListEntity>> getPGCNewsList(String news_id,int page);
    Observable<BaseResponse<SubscriptionDetailEntity>> getSubscriptionDetail(String pgc_id);
    Observable<BaseResponse<InviteRecodeEntity>> getInviteRecode(String size, String id);

    /**
     * Unlike the rest, this returns a Retrofit Call, which the caller runs with execute or
     * enqueue, so it can be used outside an Rx chain.
     */
    Call<BaseResponse<OauthInfoEntity>> getNewToken(String refresh_token,String token_type);
    Observable<BaseResponse<InviteCodeEntity>> getInviteCode();
    Observable<BaseResponse<List<SubscriptionDetailEntity>>> getAllSubscription();
    Observable<BaseResponse> subscribe(String pgc_id);
    Observable<BaseResponse> cancelSubscribe(String pgc_id);
    /**
     * Takes only the user and source ids, far fewer than the eight fields addCommentLike needs.
     */
    Observable<BaseResponse> removeCommentLike(String user_id, String source_id);
    Observable<BaseResponse> submitInviteCode(String invite_code);
    Observable<BaseResponse<List<NewsDetailEntity>>> getPgcSubscribeNewsList(int page);
    Observable<BaseResponse<List<NewsDetailEntity>>> getSubscribeRecommendNewsList();

    Observable<BaseResponse<ThemeListEntity>> getThemeList(int page);
    Observable<BaseResponse<ThemeHotListEntity>> getHotThemeList(int page, int perpage);
    Observable<BaseResponse<ThemeDtailEntity>> getThemeDetail(String id,String sort_way,int page,int perpage,String device_id);
    /**
     * topic_id is an int here, while dynamic ids elsewhere are Strings.
     */
    Observable<BaseResponse> requestThemeClockIn(int topic_id);

    Observable<BaseResponse<DynamicDetailEntity>> getDynamicDetail(String dynamic_id);
    /**
     * The page size comes before the page number, the reverse of getCommentList where page
     * precedes perpage; both are ints, so a swap compiles and asks for the wrong page.
     */
    Observable<BaseResponse<DynamicDetailEntity>> getDynamicComment(int pageSize, int pageNum, String dynamic_id, int topic_id);
    Observable<BaseResponse<List<String>>> getHotWordsList(String time);

    Observable<BaseResponse<ConfigEntity>> getConfigInfo();
    /**
     * The columns come back as an array, not a List like the other collections.
     */
    Observable<BaseResponse<ColumnEntity[]>> getColumnList();
    Observable<BaseResponse> logout();

    /**
     * Longitude precedes latitude, and both are doubles, so passing them the other way round
     * compiles without error.
     */
    Observable<BaseResponse<List<DynamicEntity>>> getNearDynamic(int pageSize, double longitude, double latitude,String device_id);
    Observable<BaseResponse> publishDynamic(HashMap<String, Object> params);
    Observable<BaseResponse> sendDynamicComment(HashMap<String, Object> params);
    /**
     * The int flag chooses what is counted; this interface defines no constants for its values.
     */
    Observable<BaseResponse> dynamicStatisCount(int topic_id, String dynamic_id,int isPriseOrClockIn);

    /**
     * Paging here is named currentNum and pageSize instead of page and perpage.
     */
    Observable<BaseResponse<SpecialHotEntity>> getHotSpecials(int currentNum, int pageSize);
}

/*
 * Turns news items, recommendation cards, custom-scheme links and event records into screen
 * launches, each by filling a Bundle and starting an activity. jump and styleCardChildJump inspect
 * a news entity and dispatch to the small to and open helpers. Links go through openUrl, which
 * sends URIs whose scheme is sxzm to sxzmUrlJump and every other URI to the web view screen
 * through an openH5Page overload. sxzmUrlJump picks its target by the URI host and its uuid, type
 * or title query parameters, and toEventDetail can loop back into openUrl. Most helpers start
 * screens through BaseViewModel.startActivity; the Context overloads build an explicit Intent
 * instead.
 */
package unnamed;

import com.calrivio.eveningnews.event.JumpEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.StyleCardEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.calrivio.eveningnews.entity.VideosInfo;
import com.calrivio.eveningnews.enums.ArticleTypeEnum;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailActivity;
import com.calrivio.eveningnews.ui.dynamic.DynamicMapActivity;
import com.calrivio.eveningnews.ui.dynamic.PublishDynamicActivity;
import com.calrivio.eveningnews.ui.dynamic.ThemeDetailActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioTopicDetailActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.SpecialActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionDetailActivity;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalDynamicOrVideoActivity;
import com.calrivio.eveningnews.ui.news.detail.AllCommentActivity;
import com.calrivio.eveningnews.ui.news.detail.AudioDetailActivity;
import com.calrivio.eveningnews.ui.news.detail.CommentReplyActivity;
import com.calrivio.eveningnews.ui.news.detail.ImageCollectionActivity;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailActivity;
import com.calrivio.eveningnews.ui.news.detail.VideoDetailActivity;
import com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailActivity;
import com.calrivio.eveningnews.ui.user.InviteFriendsTabsActivity;
import com.calrivio.eveningnews.web.CommWebViewActivity;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Stateless: every member is static and builds a fresh Bundle per call, so nothing carries over
 * between jumps and calls can come in any order.
 */
public class NewsJumpRouter {

    /**
     * 新闻跳转
     * @param newsDetail
     * @param viewModel
     */
    public static void jump(NewsDetailEntity newsDetail, BaseViewModel viewModel) {
        try {
            //判断该新闻是否有链接
            if (!TextUtils.isEmpty(newsDetail.getLinkUrl())) {
                // With a link but no newsUrl there is no scheme to test, so the link opens
                // directly with title, summary and cover for sharing.
                if (TextUtils.isEmpty(newsDetail.getNewsUrl())) {
                    openUrl(newsDetail.getLinkUrl(), newsDetail.getTitle(), newsDetail.getSummary(), newsDetail.getFirstCoverImage(), viewModel);
                    return;
                }
                Uri uri = Uri.parse(newsDetail.getNewsUrl());
                //自定义uri，跳转到相应路径
                if(!"sxzm".equals(uri.getScheme())) {
                    openUrl(newsDetail.getLinkUrl(), newsDetail.getTitle(), newsDetail.getSummary(), newsDetail.getFirstCoverImage(), viewModel);
                    return;
                }
            }
            // Block-flagged items route by the style card's detail link alone, whatever their news
            // type.
            if(newsDetail.getNewsFlag() == NewsFlagEnum.block.getCode()) {
                styleCardJump(newsDetail.getStyleCard(),viewModel);
                return;
            }
            // cls stays null in every case except video, so only the video branch reaches the
            // startActivity below; every other case hands off to a helper and returns.
            Class<?> cls = null;
            Bundle bundle = new Bundle();
            // A null news type makes this enum switch throw NullPointerException, which the outer
            // catch prints, so nothing opens.
            switch (newsDetail.getNewsType()) {
                case news: //跳转到新闻详情
                    // 第一条新闻，点击跳转到新闻详情界面
                    if (newsDetail.isFirstNewsItem()) {
                        // The first item is sent with the isFirst flag and its list column id;
                        // other news items use the three-field overload below.
                        toNewsDetail(newsDetail.getNewsUrl(), newsDetail.getId(), newsDetail.isPgc(), true, newsDetail.getBelongListColumnId(),viewModel);
                        return;
                    }
                    toNewsDetail(newsDetail.getNewsUrl(), newsDetail.getId(), newsDetail.isPgc(),viewModel);
                    return;
                case video: //视频
                    cls = VideoDetailActivity.class;
                    bundle.putString("id", newsDetail.getId());
                    // Video hands the whole entity to the detail screen as a Parcelable along with
                    // its id.
                    bundle.putParcelable("newsDetail", newsDetail);
                    bundle.putBoolean("seamless_play", false); //是否首页无缝播放点击跳转播放视频
                    break;
                case photoCollection: ///图集跳转
                    toPhotoCollection(newsDetail.getId(),viewModel);
                    return;
                case subject: //专题
                    // Topics use the link target's uuid, not the item's id; a null link target
                    // throws here and the outer catch absorbs it.
                    toSpecialTopicDetail(newsDetail.getLinkTarget().getUuid(),viewModel);
                    return;
                case dynamic: //动态
                    // Dynamic and activity items open newsUrl with an empty title, so sxzm links
                    // route by host and other links open a web page with no title.
                    openUrl(newsDetail.getNewsUrl(),"",viewModel);
                    return;
                case audio: //音频
                    toAudioDetail(newsDetail.getId(),viewModel);
                    return;
                case live: //直播
                    toLiveDetail(newsDetail.getNewsUrl(), newsDetail.getTitle(), newsDetail.getFirstCoverImage(), newsDetail.getSummary(),viewModel);
                    return;
                case activity: //活动
                    openUrl(newsDetail.getNewsUrl(),"",viewModel);
                    return;
                case subjectBlock: //专题块
                    // Only the topic block case forwards the item title to openUrl.
                    openUrl(newsDetail.getNewsUrl(),newsDetail.getTitle(),viewModel);
                    return;
            }
            if(cls == null) {
                return;
            }
            // A null viewModel only skips this launch; the helpers used by the other branches call
            // it without a check.
            if (viewModel != null) {
                viewModel.startActivity(cls, bundle);
            }
        } catch (Exception e) {
            // Any routing exception is printed and dropped, so the caller gets no sign that
            // nothing opened.
            e.printStackTrace();
        }

    }

    /**
     * 详情页推荐新闻卡片跳转
     *
     */
    public static void styleCardChildJump(NewsDetailEntity newsDetail, BaseViewModel viewModel) {
        // Routing here goes by story type rather than news type, and the cases break instead of
        // returning because nothing follows the switch.
        try {
            // A card item of type special is forced to SUBJECT. This writes into the caller's
            // entity, so its story type stays changed after the call.
            if (!TextUtils.isEmpty(newsDetail.getStyleCardItemType()) && "special".equals(newsDetail.getStyleCardItemType())) {
                newsDetail.setStoryType(ArticleTypeEnum.SUBJECT.getCode());
            }
            // An empty story type means no jump at all.
            if (!TextUtils.isEmpty(newsDetail.getStoryType())) {
                switch (newsDetail.getStoryTypeEnum()) {
                    case COMPO:
                        // COMPO reads getUrl, whereas jump's news case and the LIVE case below
                        // read getNewsUrl.
                        toNewsDetail(newsDetail.getUrl(), newsDetail.getId(), newsDetail.isPgc(),viewModel);
                        break;
                    case VIDEO:
                        // Video builds a minimal entity from id, first video URL and title instead
                        // of passing this entity on.
                        toVideoDetail(newsDetail.getId(), newsDetail.getFirstVideoUrl(), newsDetail.getTitle(),viewModel);
                        break;
                    case GALLERY:
                        toPhotoCollection(newsDetail.getId(),viewModel);
                        break;
                    case SUBJECT:
                        // Topics are keyed by uuid here, not by id.
                        toSpecialTopicDetail(newsDetail.getUuid(),viewModel);
                        break;
                    case AUDIO:
                        toAudioDetail(newsDetail.getId(),viewModel);
                        break;
                    case HREF:
                        // HREF prefers linkUrl and falls back to url. Either value goes through
                        // openUrl, so an sxzm value still routes in-app.
                        if(!TextUtils.isEmpty(newsDetail.getLinkUrl())) {
                            openUrl(newsDetail.getLinkUrl(), newsDetail.getTitle(), viewModel);
                        }else {
                            openUrl(newsDetail.getUrl(), newsDetail.getTitle(),viewModel);
                        }
                        break;
                    case LIVE:
                        toLiveDetail(newsDetail.getNewsUrl(), newsDetail.getTitle(), newsDetail.getFirstCoverImage(), newsDetail.getSummary(),viewModel);
                        break;
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, as in jump.
            e.printStackTrace();
        }
    }

    /**
     * 推荐卡片跳转
     * @param styleCard
     * @param viewModel
     */
    public static void styleCardJump(StyleCardEntity styleCard, BaseViewModel viewModel) {
        // An empty or null link does nothing. A null styleCard throws, and when called from jump
        // that exception is caught there.
        if(!TextUtils.isEmpty(styleCard.getDetailLinkUrl())) {
            openUrl(styleCard.getDetailLinkUrl(),"",viewModel);
        }
    }

    /**
     * sxzm 自定义URL跳转地址集合
     * @param uriStr
     */
    public static void sxzmUrlJump(String uriStr, BaseViewModel viewModel) {
        try{
            //这里的uri代表的是这个地址“sxzm://home”，后面的getScheme方法截取的是前缀sxzm，
            // getHost方法截取的是“://”之后的字符串
            Uri uri = Uri.parse(uriStr);
            // A URI with no host makes getHost return null, and switching on a null String throws
            // NullPointerException, which the catch below absorbs.
            String uriHost = uri.getHost();
            switch (uriHost) {
                // home, column, pgclst and video are recognised but open nothing, and an unknown
                // host falls out of the switch just as quietly.
                case "home": //跳转主页
                    break;
                case "subject": //跳转专题
                    // Each branch that needs a uuid skips the jump when the parameter is absent or
                    // empty, rather than opening a screen with no id.
                    if(!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        toSpecialTopicDetail(uri.getQueryParameter("uuid"),viewModel);
                    }
                    break;
                case "activity": //跳转活动
                    if(!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        Bundle bundle = new Bundle();
                        String actUuid = uri.getQueryParameter("uuid");
                        String actType = uri.getQueryParameter("type");
                        if(TextUtils.isEmpty(actType)) {
                            String actUrl = "https://m.news.example/app/activity/vote/index.html?activityId=" + actUuid;
                            bundle.putParcelable("urlInfo", new UrlInfoEntity(actUrl,""));
                            viewModel.startActivity(CommWebViewActivity.class, bundle);
                        }else {
                            EventInfoEntity info = new EventInfoEntity();
                            info.setType(actType);
                            info.setUuid(actUuid);
                            toEventDetail(info,viewModel);
                        }
                    }
                    break;
                case "hotSubject"://跳转热门专题页面
                    // If the link has no title, the fixed 热门专题 heading is used.
                    if(!TextUtils.isEmpty(uri.getQueryParameter("title"))) {
                        toHotSubject(uri.getQueryParameter("title"),viewModel);
                    }else {
                        toHotSubject("热门专题",viewModel);
                    }
                    break;
                case "theme": //跳转主题（多主题）
                    try {
                        if(!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                            Bundle themeBundle = new Bundle();
                            themeBundle.putInt("themeId", Integer.parseInt(uri.getQueryParameter("uuid")));
                            openThemeDetail(viewModel, themeBundle);
                        }else {
                            viewModel.startActivity(DynamicMapActivity.class);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "dynamics": //跳转动态
                    if(!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        openDynamicDetail(uri.getQueryParameter("uuid"),viewModel);
                    }
                    break;
                case "column": //跳转到用户栏目页
                    break;
                case "pgc": //跳转自媒体用户个人页
                    if(!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        toSubscriptionDetail(uri.getQueryParameter("uuid"),viewModel);
                    }
                    break;
                case "pgclst": //跳转到自媒体用户列表页
                    break;
                case "image": //跳转图集
                    if(!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        toPhotoCollection(uri.getQueryParameter("uuid"),viewModel);
                    }
                    break;
                case "video": //跳转视频
                    break;
                case "svideo": //跳转短视频
                    // With a uuid only an event is posted and the method returns, leaving the
                    // screen stack as it is. Without one it posts a jump to the short video list
                    // and finishes every activity except MainActivity, so the user lands back on
                    // the main tabs.
                    if(!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        RxBus.getDefault().post(new VideoListScrollEvent(uri.getQueryParameter("uuid")));
                        return;
                    }
                    RxBus.getDefault().post(new JumpEvent("UGCVideosListFragment",null));
                    ActivityUtils.finishOtherActivities(MainActivity.class);
                    break;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**************************************** 首页列表新闻跳转 ****************************************/

    /**
     * 跳转新闻详情
     * @param url
     * @param newsId
     * @param isPgc
     * @param mContext
     */
    public static void toNewsDetail(String url,String newsId,boolean isPgc,Context mContext) {
        // The Context overloads bypass the view model: they build the Intent themselves and start
        // it from the given context.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("newsId", newsId);
        bundle.putBoolean("isPgc", isPgc); //是否是自媒体稿件
        Intent in = new Intent(mContext, NewsDetailActivity.class);
        in.putExtras(bundle);
        mContext.startActivity(in);
    }

    /**
     *
     * @param url
     * @param newsId
     * @param isPgc
     * @param model
     */
    public static void toNewsDetail(String url,String newsId,boolean isPgc,BaseViewModel model) {
        // These are the same three keys as the Context overload, so the two must stay in step.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("newsId", newsId);
        bundle.putBoolean("isPgc", isPgc); //是否是自媒体稿件
        model.startActivity(NewsDetailActivity.class, bundle);
    }

    /**
     * 跳转第一条新闻的详情
     * @param url
     * @param newsId
     * @param isPgc
     * @param isFirstNewsItem
     * @param belongListColumnId
     * @param model
     */
    public static void toNewsDetail(String url, String newsId, boolean isPgc,boolean isFirstNewsItem, String belongListColumnId,BaseViewModel model) {
        // The keys are a superset of the three-key overload, adding isFirst and
        // belongListColumnId.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("newsId", newsId);
        bundle.putBoolean("isPgc", isPgc); //是否是自媒体稿件
        bundle.putBoolean("isFirst", isFirstNewsItem); // 传递是否是第一条新闻参数
        bundle.putString("belongListColumnId", belongListColumnId);
        model.startActivity(NewsDetailActivity.class, bundle);
    }

    /**
     * 动态详情页，当前为空实现
     *
     * @param url
     */
    public static void openDynamicDetail(String url, BaseViewModel model) {
        // url carries the dynamic's id.
        Bundle bundle = new Bundle();
        // sxzmUrlJump passes the uuid query parameter here, and it is stored under dynamicId
        // unchanged.
        bundle.putString("dynamicId", url);
        model.startActivity(DynamicDetailActivity.class, bundle);
    }

    /**
     * 跳转h5 -通过url
     *
     * @param url
     * @param mContext
     */
    public static void openH5Page(String url, String title, Context mContext) {
        // Only url and title go into the UrlInfoEntity; no share data is set.
        Intent intent = new Intent(mContext, CommWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("urlInfo", new UrlInfoEntity(url, title));
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 跳转h5 -通过url,是否显示title和分享
     *
     * @param needShare
     * @param mContext
     */
    public static void openH5Page(String url, String title, boolean needShare, Context mContext) {
        // needShare goes to the three-argument UrlInfoEntity constructor alongside url and title.
        Intent intent = new Intent(mContext, CommWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("urlInfo", new UrlInfoEntity(url, needShare, title));
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 跳转视频详情
     *
     * @param id       视频ID
     * @param videoUrl 视频URL
     * @param title    视频标题
     * @param mContext
     */
    public static void toVideoDetail(String id, String videoUrl, String title, Context mContext) {
        // The video screen receives the id plus an entity holding only the title and a one-element
        // video list with videoUrl; no other field is filled.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("seamless_play", false);//是否需要从首页无缝滑动过来的视频播放
        NewsDetailEntity newsDetailEntity = new NewsDetailEntity();
        newsDetailEntity.setTitle(title);
        List<VideosInfo> videos = new ArrayList<>();
        VideosInfo videosInfo = new VideosInfo();
        videosInfo.setUrl(videoUrl);
        videos.add(videosInfo);
        newsDetailEntity.setVideos(videos);
        bundle.putParcelable("newsDetail", newsDetailEntity);
        Intent in = new Intent(mContext, VideoDetailActivity.class);
        in.putExtras(bundle);
        mContext.startActivity(in);
    }

    /**
     * 图集详情
     *
     * @param id
     * @param context
     */
    public static void toPhotoCollection(String id, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        Intent in = new Intent(context, ImageCollectionActivity.class);
        in.putExtras(bundle);
        context.startActivity(in);
    }

    /**
     * 自媒体展示页
     */
    public static void toSubscriptionDetail(String pgcUserId,Context context) {
        // Uses the same pgcUserId key as the view model overload further down.
        Bundle bundle = new Bundle();
        bundle.putString("pgcUserId", pgcUserId);
        Intent in = new Intent(context, SubscriptionDetailActivity.class);
        in.putExtras(bundle);
        context.startActivity(in);
    }

    /**
     * 跳转相应路径
     *
     * @param url 自定义域名：sxzm://host/path
     *            <p>
     *            例：sxzm://subject?title=我是标题
     */
    public static void openUrl(String url, String title, String desc,String coverImage, BaseViewModel viewModel) {
        try {
            Uri uri = Uri.parse(url);
            // A URI without a scheme gives null here, equals is then false, and the web path is
            // taken.
            String scheme = uri.getScheme();
            //自定义uri，跳转到相应路径
            if ("sxzm".equals(scheme)) {
                sxzmUrlJump(url, viewModel);
            } else {
                openH5Page(url, title, desc,coverImage, viewModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转响应路径 url
     *
     * @param url
     */
    public static void openUrl(String url, String title, BaseViewModel viewModel) {
        // The split is the same as in the five-argument openUrl, but the web page receives only
        // url and title, with no share flag set.
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("sxzm".equals(scheme)) {
                //自定义uri，跳转到相应路径
                sxzmUrlJump(url,viewModel);
            } else {
                openH5Page(url, title,viewModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开H5直播页面
     * @param url
     * @param title
     * @param description
     * @param viewModel
     */
    public static void toLiveDetail(String url, String title, String image, String description, BaseViewModel viewModel) {
        // Marks the page as live and fills in the share image and description. needShare is left
        // unset, unlike in the five-argument openH5Page.
        Bundle bundle = new Bundle();
        UrlInfoEntity urlInfo = new UrlInfoEntity();
        urlInfo.setUrl(url);
        urlInfo.setTitle(title);
        urlInfo.setImage(image); // 分享图片
        urlInfo.setDesc(description);
        urlInfo.setLive(true); // 是直播
        bundle.putParcelable(BundleKeys.URL_INFO, urlInfo); //传递实体对象
        viewModel.startActivity(CommWebViewActivity.class, bundle);
    }

    /**
     * 跳转自媒体用户展示页
     *
     * @param pgcUserId
     * @param viewModel
     */
    public static void toSubscriptionDetail(String pgcUserId, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putString("pgcUserId", pgcUserId);
        viewModel.startActivity(SubscriptionDetailActivity.class, bundle);
    }

    /**
     * 跳转视频详情
     *
     * @param id       视频ID
     * @param videoUrl 视频URL
     * @param title    视频标题
     * @param viewModel
     */
    public static void toVideoDetail(String id, String videoUrl, String title, BaseViewModel viewModel) {
        // Mirrors the Context overload field for field, but starts the screen through the view
        // model.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("seamless_play", false); //是否需要从首页无缝滑动过来的视频播放
        NewsDetailEntity newsDetailEntity = new NewsDetailEntity();
        newsDetailEntity.setTitle(title);
        List<VideosInfo> videos = new ArrayList<>();
        VideosInfo videosInfo = new VideosInfo();
        videosInfo.setUrl(videoUrl);
        videos.add(videosInfo);
        newsDetailEntity.setVideos(videos);
        bundle.putParcelable("newsDetail", newsDetailEntity);
        viewModel.startActivity(VideoDetailActivity.class, bundle);
    }

    /**
     * 图集详情
     *
     * @param id
     * @param viewModel
     */
    public static void toPhotoCollection(String id, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        viewModel.startActivity(ImageCollectionActivity.class, bundle);
    }

    /**
     * 音频详情
     *
     * @param newsId
     * @param viewModel
     */
    public static void toAudioDetail(String newsId, BaseViewModel viewModel) {
        // Settings.canDrawOverlays exists only from API 23, so older devices skip the check and
        // always open the screen. From 23 up, without overlay permission a toast is shown and the
        // screen does not open; the user is not taken to the settings page.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean canDrawOverlays = Settings.canDrawOverlays(BaseApplication.getInstance());
            if (!canDrawOverlays) {
                ToastUtils.showLongSafe("当前无权限，请授权");
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("newsId", newsId);
        viewModel.startActivity(AudioDetailActivity.class, bundle);
    }

    /**
     * 跳转音频专辑页面
     *
     * @param uuid
     * @param viewModel
     */
    public static void toAudioTopicDetail(String uuid, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        // Stored under BundleKeys.UUID, the same key toSpecialTopicDetail uses.
        bundle.putString(BundleKeys.UUID, uuid);
        viewModel.startActivity(AudioTopicDetailActivity.class, bundle);
    }

    /**
     * 跳转专题
     *
     * @param uuid
     * @param viewModel
     */
    public static void toSpecialTopicDetail(String uuid, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.UUID, uuid);
        viewModel.startActivity(SpecialActivity.class, bundle);
    }

    /**
     * 跳转热门专题
     *
     * @param tile
     * @param viewModel
     */
    public static void toHotSubject(String tile, BaseViewModel viewModel) {
        // tile is the heading text; when a link carries no title, sxzmUrlJump passes a default
        // one.
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.TITLE, tile);
        viewModel.startActivity(HotSpecialActivity.class, bundle);
    }

    /**
     * 跳转客服聊天界面
     *
     * @param title      //标题
     * @param isReply
     * @param viewModel
     */
    public static void toServiceChat(String receiveUserId,String title, Integer isReply, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        // receiveUserId and isReply are concatenated into the query as they are, so a null isReply
        // is written as the text null.
        String url = "https://m.news.example/app/inmail/index.html#/inmail?receiveUserId="+receiveUserId+"&isReply=" + isReply;
        bundle.putParcelable("urlInfo", new UrlInfoEntity(url, false, true, title));
        viewModel.startActivity(CommWebViewActivity.class, bundle);
    }

    /**
     * 赛事活动跳转
     *
     * @param eventInfo
     * @param viewModel
     */
    public static void toEventDetail(EventInfoEntity eventInfo, BaseViewModel viewModel) {
        if (!TextUtils.isEmpty(eventInfo.getH5Url()) && eventInfo.getH5Url().startsWith("sxzm")) {
            openUrl(eventInfo.getH5Url(),"", viewModel);
            return;
        }
        if (TextUtils.isEmpty(eventInfo.getH5Url()) || !"1".equals(eventInfo.getIsOuterchain())) {
            Bundle bundle = new Bundle();
            String activityUrl = "";
            // A null type makes this String switch throw NullPointerException, which is not caught
            // in this method. An unknown type leaves activityUrl empty, and the method returns
            // below.
            switch (eventInfo.getType()) {
                case "information": // 通用活动
                    activityUrl = "https://m.news.example/app/activity/actdetail/index.html?activityId=" + eventInfo.getUuid();
                    break;
                case "vote": // 投票活动
                    activityUrl = "https://m.news.example/app/activity/vote/index.html?activityId=" + eventInfo.getUuid();
                    break;
                case "enroll": // 报名活动
                    activityUrl = "https://m.news.example/app/activity/signup/index.html?signupActivityId=" + eventInfo.getUuid();
                    break;
            }
            if (TextUtils.isEmpty(activityUrl)) {
                return;
            }
            bundle.putParcelable("urlInfo", new UrlInfoEntity(activityUrl,""));
            viewModel.startActivity(CommWebViewActivity.class, bundle);
        } else {
            // An outer link opens its own URL with the event title, and sharing is on.
            openH5Page(eventInfo.getH5Url(), eventInfo.getTitle(), true,viewModel);
        }
    }

    /**
     * 跳转主题页面
     *
     * @param viewModel
     * @param bundle
     */
    public static void openThemeDetail(BaseViewModel viewModel, Bundle bundle) {
        // The bundle is passed through as given; from sxzmUrlJump it carries an int themeId.
        viewModel.startActivity(ThemeDetailActivity.class, bundle);
    }

    /**
     * 跳转短视频页面
     *
     * @param viewModel
     * @param newsList
     * @param type           当前的请求类型
     * @param index          要播放的index
     * @param pageIndex      要分页请求的页码
     * @param duplicateRemoval 是否要去重复的视频
     */
    public static void openTikTok(BaseViewModel viewModel, List<UGCVideoDetailEntity> newsList, int type, int index, int pageIndex, boolean duplicateRemoval) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putInt("key_index", index);
        bundle.putInt("key_page_index", pageIndex);
        bundle.putBoolean("key_duplicate_removal", duplicateRemoval);
        // newsList must be an ArrayList at runtime, or this cast throws ClassCastException. Its
        // elements are written as Parcelables.
        bundle.putParcelableArrayList("newsList", (ArrayList<? extends Parcelable>) newsList);
        viewModel.startActivity(TikTokDetailActivity.class, bundle);
    }

    /**
     * 跳转短视频页面
     * @param viewModel
     * @param newsList
     * @param type
     * @param index
     * @param pageIndex
     */
    public static void openTikTok(BaseViewModel viewModel, List<UGCVideoDetailEntity> newsList, int type, int index, int pageIndex) {
        // duplicateRemoval defaults to false.
        openTikTok(viewModel, newsList, type, index, pageIndex, false);
    }

    /**
     * 打开邀请tabs页面
     *
     * @param index
     * @param viewModel
     */
    public static void toInviteFriends(int index, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        // index is passed through with no range check here.
        bundle.putInt("index", index);
        viewModel.startActivity(InviteFriendsTabsActivity.class, bundle);
    }

    /**
     * 打开h5页面 通过url
     *
     * @param url
     * @param viewModel
     */
    public static void openH5pageWithLoginHeader(String url, String title, BaseViewModel viewModel) {
        // The page is loaded with the user's token in the Authorization header.
        UrlInfoEntity urlInfo = new UrlInfoEntity(url, title);
        // Differs from openH5Page(url, title, viewModel) only in the login header flag and in
        // using BundleKeys.URL_INFO as the key.
        urlInfo.setLoginHeader(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable(BundleKeys.URL_INFO, urlInfo);
        viewModel.startActivity(CommWebViewActivity.class, bundle);
    }

    public static void openH5Page(String url, String title, BaseViewModel viewModel) {
        // This is the plain variant, with url and title only and no share flags; the
        // three-argument openUrl uses it for links whose scheme is not sxzm.
        Bundle bundle = new Bundle();
        bundle.putParcelable("urlInfo", new UrlInfoEntity(url, title));
        viewModel.startActivity(CommWebViewActivity.class, bundle);
    }

    /**
     * 打开h5页面 url, needShare 表示是否显示title/分享
     *
     * @param needShare
     * @param viewModel
     */
    public static void openH5Page(String url, String title, boolean needShare, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("urlInfo", new UrlInfoEntity(url, needShare, title));
        viewModel.startActivity(CommWebViewActivity.class, bundle);
    }

    /**
     * 打开h5页面 通过实体类
     *
     * @param viewModel
     */
    public static void openH5Page(String url, String title, String desc, String image, BaseViewModel viewModel) {
        // Always turns sharing on. The five-argument openUrl, and through it jump's link path, end
        // here.
        Bundle bundle = new Bundle();
        UrlInfoEntity urlInfo = new UrlInfoEntity();
        urlInfo.setUrl(url);
        urlInfo.setTitle(title); // 页面title
        urlInfo.setDesc(desc); // 分享描述
        urlInfo.setImage(image); // 分享图片
        urlInfo.setNeedShare(true); // 显示分享
        bundle.putParcelable("urlInfo", urlInfo); //传递实体对象
        viewModel.startActivity(CommWebViewActivity.class, bundle);
    }

    /**
     * 打开h5页面 通过实体类提供自定义个性化相关属性：
     *
     * @param viewModel
     */
    public static void openH5Page(String url, String title, String desc, String image, String shareTitle, BaseViewModel viewModel) {
        // Same as the five-argument form plus a separate share title; within this class openAdUrl
        // is its caller.
        Bundle bundle = new Bundle();
        UrlInfoEntity urlInfo = new UrlInfoEntity();
        urlInfo.setUrl(url);
        urlInfo.setTitle(title); // 页面title
        urlInfo.setDesc(desc); // 分享描述
        urlInfo.setImage(image); // 分享图片
        urlInfo.setShareTitle(shareTitle); // 自定义分享title
        urlInfo.setNeedShare(true); // 显示分享
        bundle.putParcelable("urlInfo", urlInfo); //传递实体对象
        viewModel.startActivity(CommWebViewActivity.class, bundle);
    }

    /**
     * 查看指定用户的的个人主页
     *
     * @param viewModel
     * @param userId
     * @param isUGCVideo
     */
    public static void openPersonalHomePage(BaseViewModel viewModel, String userId, boolean isUGCVideo) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putBoolean("isUGCVideo", isUGCVideo);
        viewModel.startActivity(PersonalDynamicOrVideoActivity.class, bundle);
    }

    /**
     * 打开发布动态界面
     *
     * @param viewModel
     * @param themeTitle
     * @param isModify
     */
    public static void openPublishDynamic(BaseViewModel viewModel, String themeTitle, boolean isModify) {
        Bundle bundle = new Bundle();
        bundle.putString("themeTitle", themeTitle);
        bundle.putBoolean("isModify", isModify);
        viewModel.startActivity(PublishDynamicActivity.class, bundle);
    }

    /**
     * 打开评论列表页面
     *
     * @param newsDetailEntity
     * @param viewModel
     */
    public static void openAllComment(NewsDetailEntity newsDetailEntity, BaseViewModel viewModel) {
        // The whole entity is parcelled, so the comment list screen gets every field of the news
        // item, not just its id.
        Bundle commentBundle = new Bundle();
        commentBundle.putParcelable("newsDetail", newsDetailEntity);
        viewModel.startActivity(AllCommentActivity.class, commentBundle);
    }

    /**
     * 打开评论回复页面
     *
     * @param newsDetailEntity
     * @param commentEntity
     * @param viewModel
     */
    public static void openCommentReply(NewsDetailEntity newsDetailEntity, CommentEntity commentEntity, BaseViewModel viewModel) {
        // The reply screen gets both the news item and the comment being replied to, under
        // separate keys.
        Bundle commentBundle = new Bundle();
        commentBundle.putParcelable("newsDetail", newsDetailEntity);
        commentBundle.putParcelable("comment", commentEntity);
        viewModel.startActivity(CommentReplyActivity.class, commentBundle);
    }

    /**
     * 打开广告H5界面
     *
     * @param adInfo
     * @param viewModel
     */
    public static void openAdUrl(AdImageInfo adInfo, BaseViewModel viewModel) {
        try {
            // An ad name equal to its webAdItemNo counts as no name. Example: name Spring Sale
            // with item number A1 gives Spring Sale as both page title and share title, while name
            // A1 with item number A1 gives an empty page title and the app name as share title.
            String title = "";
            if (!TextUtils.isEmpty(adInfo.getName()) && !adInfo.getName().equals(adInfo.getWebAdItemNo())) {
                title = adInfo.getName();
            }
            String appTitle = com.blankj.utilcode.util.StringUtils.getString(R.string.app_name);
            appTitle = !TextUtils.isEmpty(adInfo.getName()) && !adInfo.getName().equals(adInfo.getWebAdItemNo()) ? adInfo.getName() : appTitle;
            // publishUrl goes in as the share image, and the description is left empty.
            openH5Page(adInfo.getJumpUrl(), title, "", adInfo.getPublishUrl(), appTitle, viewModel);
        } catch (Exception e) {
            // Any failure is printed and swallowed, so a bad ad record simply opens nothing.
            e.printStackTrace();
        }
    }

}

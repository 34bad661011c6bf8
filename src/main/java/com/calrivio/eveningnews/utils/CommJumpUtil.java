/*
 * Routes taps on news list items, block children, custom-scheme links and activity records to the
 * right screen. Each target's arguments are packed into a Bundle under string keys that the target
 * screen reads. The entry points jump and styleCardChildJump switch on the item's type and call
 * the small builder methods below. openUrl sends a link either to the custom-scheme dispatcher
 * sxzmUrlJump or to the web view, and sxzmUrlJump reuses the same builders, toEventDetail
 * included. Several builders have two forms: one starts the screen through a BaseViewModel, the
 * other builds an explicit Intent from a Context; the class holds no state and every method is
 * static.
 */
package com.calrivio.eveningnews.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.BundleKeys;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.StyleCardEntity;
import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.calrivio.eveningnews.entity.VideosInfo;
import com.calrivio.eveningnews.enums.ArticleTypeEnum;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailActivity;
import com.calrivio.eveningnews.ui.dynamic.PublishDynamicActivity;
import com.calrivio.eveningnews.ui.dynamic.ThemeDetailActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.SpecialActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionDetailActivity;
import com.calrivio.eveningnews.ui.news.detail.AllCommentActivity;
import com.calrivio.eveningnews.ui.news.detail.ImageCollectionActivity;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailActivity;
import com.calrivio.eveningnews.ui.news.detail.VideoDetailActivity;
import com.calrivio.eveningnews.web.CommWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 统一跳转
 *
 */
public class CommJumpUtil {
    /**
     * 新闻列表新闻详情跳转
     *
     * @param newsDetailEntity
     * @param viewModel
     */
    public static void jump(NewsDetailEntity newsDetailEntity, BaseViewModel viewModel) {
        // The whole dispatch sits in a try, so exceptions such as a null entity or a null link
        // target are printed and swallowed, and the user simply sees no navigation.
        try {
            // Block items never reach the type switch; they go only by their style card's detail
            // link.
            if (newsDetailEntity.getNewsFlag() == NewsFlagEnum.block.getCode()) {
                styleCardJump(newsDetailEntity.getStyleCard(), viewModel);
                return;
            }
            Bundle bundle = new Bundle();
            // clz stays null in every branch except video, so branches that navigate by themselves
            // and then break still end at the null check below.
            Class<?> clz = null;
            // Switching on an enum value that is null throws NullPointerException, which the catch
            // below absorbs.
            switch (newsDetailEntity.getNewsType()) {
                // Breaks rather than returns, but because clz is still null the method ends at the
                // check after the switch.
                case photoCollection: //图集新闻
                    toPhotoCollection(newsDetailEntity.getId(), viewModel);
                    break;
                case news: //普通新闻
                case audio:
                    toNewsDetail(newsDetailEntity.getNewsUrl(), newsDetailEntity.getId(), newsDetailEntity.isPgc(),viewModel);
                    return;
                // Video is the only branch that fills the shared bundle: the item id, the whole
                // entity as "newsDetail" and seamless_play set to false.
                case video:     //视频新闻
                    bundle.putString("id", newsDetailEntity.getId());
                    bundle.putParcelable("newsDetail", newsDetailEntity);
                    bundle.putBoolean("seamless_play", false);
                    clz = VideoDetailActivity.class;
                    break;
                case subject:
                    // Uses the uuid of the link target; a null target throws here and is caught
                    // below.
                    toSpecialTopicDetail(newsDetailEntity.getLinkTarget().getUuid(), viewModel);
                    return;
                case subjectBlock://专题区块
                    // Subject blocks pass the item title to the web view, while dynamic and
                    // activity items below pass an empty title.
                    openUrl(newsDetailEntity.getNewsUrl(), newsDetailEntity.getTitle(), viewModel);
                    break;
                case dynamic:
                case activity://活动区块
                    openUrl(newsDetailEntity.getNewsUrl(), "", viewModel);
                    return;
                case live://直播新闻
                    toLiveDetail(newsDetailEntity.getNewsUrl(), newsDetailEntity.getTitle(), newsDetailEntity.getFirstCoverImage(), newsDetailEntity.getSummary(), viewModel);
                    return;

            }
            // Reached by news types the switch does not list, and by photo collections and subject
            // blocks after they have already navigated.
            if (clz == null) {
                return;
            }
            // The only null guard on viewModel in the class; every other builder calls it
            // directly.
            if (viewModel != null)
                viewModel.startActivity(clz, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * styleCard类型跳转
     *
     * @param styleCard
     * @param viewModel
     */
    public static void styleCardJump(StyleCardEntity styleCard, BaseViewModel viewModel) {
        // A null or empty link does nothing; a null styleCard throws here, which is caught only
        // when the call comes from jump.
        if (!TextUtils.isEmpty(styleCard.getDetailLinkUrl())) {
            openUrl(styleCard.getDetailLinkUrl(), "", viewModel);
        }
    }

    /**
     * 区块子列表点击事件
     *
     * @param newsDetailEntity
     * @param viewModel
     */
    public static void styleCardChildJump(NewsDetailEntity newsDetailEntity, BaseViewModel viewModel) {
        try {
            // An item of type "special" is rewritten in place to the SUBJECT story type, so the
            // switch below sends it to the special topic screen and the passed entity keeps the
            // change.
            if (!TextUtils.isEmpty(newsDetailEntity.getStyleCardItemType()) && "special".equals(newsDetailEntity.getStyleCardItemType())){
                newsDetailEntity.setStoryType(ArticleTypeEnum.SUBJECT.getCode());
            }
            // With no story type there is no navigation at all.
            if (!TextUtils.isEmpty(newsDetailEntity.getStoryType())) {
                switch (newsDetailEntity.getStoryTypeEnum()) {
                    case COMPO:
                        // COMPO and AUDIO open the article through getUrl, while jump uses
                        // getNewsUrl for the same screen; LIVE below uses getNewsUrl.
                        toNewsDetail(newsDetailEntity.getUrl(), newsDetailEntity.getId(), newsDetailEntity.isPgc(),viewModel);
                        break;
                    case VIDEO:
                        // Passes only the id, title and first video address; toVideoDetail builds
                        // a minimal entity from them.
                        toVideoDetail(newsDetailEntity.getId(), newsDetailEntity.getFirstVideoUrl(), newsDetailEntity.getTitle(), viewModel);
                        break;
                    case AUDIO:
                        toNewsDetail(newsDetailEntity.getUrl(), newsDetailEntity.getId(), newsDetailEntity.isPgc(),viewModel);
                        break;
                    case HREF:
                        openUrl(newsDetailEntity.getUrl(), newsDetailEntity.getTitle(), viewModel);
                        break;
                    case GALLERY:
                        toPhotoCollection(newsDetailEntity.getId(), viewModel);
                        break;
                    case LIVE:
                        toLiveDetail(newsDetailEntity.getNewsUrl(), newsDetailEntity.getTitle(), newsDetailEntity.getFirstCoverImage(), newsDetailEntity.getSummary(), viewModel);
                        break;
                    case SUBJECT: //专题区块点击
                        // Takes the uuid from the entity itself, not from a link target as jump
                        // does.
                        toSpecialTopicDetail(newsDetailEntity.getUuid(), viewModel);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 跳转直播详情
     *
     * @param url
     * @param title
     * @param imageUrl
     * @param desc
     * @param viewModel
     */
    public static void toLiveDetail(String url, String title, String imageUrl, String desc, BaseViewModel viewModel) {
        Bundle mBundle = new Bundle();
        UrlInfoEntity urlInfoEntity = new UrlInfoEntity();
        urlInfoEntity.setUrl(url);
        urlInfoEntity.setTitle(title);
        urlInfoEntity.setImage(imageUrl);
        urlInfoEntity.setDesc(desc);
        // This is the only builder here that also sets image, description and the live flag. It
        // passes them under BundleKeys.URL_INFO rather than the literal key.
        urlInfoEntity.setLive(true);
        mBundle.putParcelable(BundleKeys.URL_INFO, urlInfoEntity);
        // viewModel is not checked, so a null one throws to the caller.
        viewModel.startActivity(CommWebViewActivity.class, mBundle);
    }

    /**
     * 跳转网页类
     *
     * @param url
     * @param title
     * @param viewModel
     */
    public static void openH5Page(String url, String title, BaseViewModel viewModel) {
        Bundle mBundle = new Bundle();
        // The web screen receives only the address and title here; the image, description and live
        // flag stay unset.
        mBundle.putParcelable("urlInfo", new UrlInfoEntity(url, title));
        viewModel.startActivity(CommWebViewActivity.class, mBundle);
    }

    /**
     * 跳转网页类
     *
     * @param url
     * @param title
     * @param context
     */
    public static void openH5Page(String url, String title, Context context) {
        // Builds an explicit Intent with the same "urlInfo" extra as the ViewModel form, so the
        // web screen reads both forms the same way.
        Intent intent = new Intent(context, CommWebViewActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("urlInfo", new UrlInfoEntity(url, title));
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到所有评论页面
     *
     * @param newsDetailEntity
     * @param viewModel
     */
    public static void openAllComment(NewsDetailEntity newsDetailEntity, BaseViewModel viewModel) {
        Bundle mBundle = new Bundle();
        // Hands the whole entity to the comments screen as "newsDetail".
        mBundle.putParcelable("newsDetail", newsDetailEntity);
        viewModel.startActivity(AllCommentActivity.class, mBundle);
    }

    /**
     * 弹出活动详情
     *
     * @param eventInfoEntity
     */
    public static void toEventDetail(EventInfoEntity eventInfoEntity, BaseViewModel viewModel) {
        Bundle mBundle = new Bundle();
        String url = "";
        // The type chooses the page and the query key the uuid is appended to: "vote" appends it
        // as activityId, "enroll" as signupActivityId, "information" as activityId on a detail
        // page. A null type throws here uncaught.
        switch (eventInfoEntity.getType()) {
            case "vote": //投票活动
                url = "https://m.newsapp.example/app/activity/vote/index.html?activityId=" + eventInfoEntity.getUuid();
                break;
            case "enroll": //报名活动
                url = "https://m.newsapp.example/app/activity/signup/index.html?signupActivityId=" + eventInfoEntity.getUuid();
                break;
            case "information": //资讯活动
                url = "https://m.newsapp.example/app/activity/actdetail/index.html?activityId=" + eventInfoEntity.getUuid();
                break;
        }
        // Any other type leaves url empty, so the method returns without navigating.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Activity pages open with an empty title.
        mBundle.putParcelable("urlInfo", new UrlInfoEntity(url, ""));
        viewModel.startActivity(CommWebViewActivity.class, mBundle);
    }

    /**
     * 新闻详情
     *
     * @param newsUrl
     * @param newsId
     * @param isPgc
     * @param viewModel
     */
    public static void toNewsDetail(String newsUrl, String newsId, boolean isPgc,BaseViewModel viewModel) {
        // The detail screen reads "url", "newsId" and "isPgc"; both forms of this method fill the
        // same three keys.
        Bundle bundle = new Bundle();
        bundle.putString("url", newsUrl);
        bundle.putString("newsId", newsId);
        bundle.putBoolean("isPgc", isPgc);
        viewModel.startActivity(NewsDetailActivity.class, bundle);
    }

    /**
     * 新闻详情
     * @param newsUrl
     * @param newsId
     * @param isPgc
     * @param context
     */
    public static void toNewsDetail(String newsUrl, String newsId, boolean isPgc,Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("url", newsUrl);
        bundle.putString("newsId", newsId);
        bundle.putBoolean("isPgc", isPgc);
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 图集新闻详情
     *
     * @param newsId
     * @param viewModel
     */
    public static void toPhotoCollection(String newsId, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        // The gallery screen takes only the news id, under "id".
        bundle.putString("id", newsId);
        viewModel.startActivity(ImageCollectionActivity.class, bundle);
    }

    /**
     * 图集新闻详情
     *
     * @param newsId
     * @param context
     */
    public static void toPhotoCollection(String newsId, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("id", newsId);
        Intent intent = new Intent(context, ImageCollectionActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 视频详情
     *
     * @param newsId
     * @param videoUrl
     * @param title
     * @param viewModel
     */
    public static void toVideoDetail(String newsId, String videoUrl, String title, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putString("id", newsId);
        bundle.putBoolean("seamless_play", false);
        NewsDetailEntity newsDetailEntity = new NewsDetailEntity();
        newsDetailEntity.setTitle(title);
        List<VideosInfo> videosInfos = new ArrayList<>();
        VideosInfo videosInfo = new VideosInfo();
        videosInfo.setUrl(videoUrl);
        videosInfos.add(videosInfo);
        newsDetailEntity.setVideos(videosInfos);
        bundle.putParcelable("newsDetail", newsDetailEntity);
        viewModel.startActivity(VideoDetailActivity.class, bundle);
    }

    /**
     * 视频详情
     *
     * @param newsId
     * @param videoUrl
     * @param title
     * @param context
     */
    public static void toVideoDetail(String newsId, String videoUrl, String title, Context context) {
        // Same bundle as the ViewModel form, started through an Intent from the given Context.
        Bundle bundle = new Bundle();
        bundle.putString("id", newsId);
        bundle.putBoolean("seamless_play", false);
        NewsDetailEntity newsDetailEntity = new NewsDetailEntity();
        newsDetailEntity.setTitle(title);
        List<VideosInfo> videosInfos = new ArrayList<>();
        VideosInfo videosInfo = new VideosInfo();
        videosInfo.setUrl(videoUrl);
        videosInfos.add(videosInfo);
        newsDetailEntity.setVideos(videosInfos);
        bundle.putParcelable("newsDetail", newsDetailEntity);
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 专题详情
     *
     * @param uuid
     * @param viewModel
     */
    public static void toSpecialTopicDetail(String uuid, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        // Uses the shared BundleKeys.UUID key rather than a literal string.
        bundle.putString(BundleKeys.UUID, uuid);
        viewModel.startActivity(SpecialActivity.class, bundle);
    }

    /**
     * 热点专题页
     *
     * @param viewModel
     */
    public static void toHotSubject(BaseViewModel viewModel) {
        // The hot topics screen takes no arguments.
        viewModel.startActivity(HotSpecialActivity.class);
    }

    /**
     * 订阅者主页
     *
     * @param pgcUserId
     * @param viewModel
     */
    public static void toSubscriptionDetail(String pgcUserId, BaseViewModel viewModel) {
        Bundle mBundle = new Bundle();
        // The subscriber screen reads its id under "pgcUserId"; the custom-scheme "pgc" links
        // below pass their uuid here.
        mBundle.putString("pgcUserId", pgcUserId);
        viewModel.startActivity(SubscriptionDetailActivity.class, mBundle);
    }

    /**
     * 订阅者主页
     *
     * @param pgcUserId
     * @param context
     */
    public static void toSubscriptionDetail(String pgcUserId, Context context) {
        Bundle mBundle = new Bundle();
        mBundle.putString("pgcUserId", pgcUserId);
        Intent intent = new Intent(context, SubscriptionDetailActivity.class);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    /**
     * 各种url统一处理
     *
     * @param url
     * @param title
     * @param viewModel
     */
    public static void openUrl(String url, String title, BaseViewModel viewModel) {
        try {
            Uri uri = Uri.parse(url);
            if ("sxzm".equals(uri.getScheme())) { //自定义scheme
                // Passes the raw string on; the dispatcher parses it again.
                sxzmUrlJump(url, viewModel);
            } else {
                openH5Page(url, title, viewModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义scheme地址跳转
     *
     * @param url
     * @param viewModel
     */
    public static void sxzmUrlJump(String url, BaseViewModel viewModel) {
        try {
            Uri uri = Uri.parse(url);
            // The host picks the target. A URL without a host gives null, which makes the string
            // switch throw, and the catch below absorbs it.
            switch (uri.getHost()) {
                // "column", like the group of hosts below, is recognised but starts no screen.
                case "column": //栏目 -- 暂不处理
                    break;
                case "hotSubject": //热点专题
                    toHotSubject(viewModel);
                    break;
                case "subject": //专题
                    // A subject link without a uuid query parameter is ignored.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        toSpecialTopicDetail(uri.getQueryParameter("uuid"), viewModel);
                    }
                    break;
                case "theme":
                case "dynamic":
                case "video":
                case "home":
                case "pgclst":
                    break;
                case "activity": //活动
                    if (!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        Bundle mBundle = new Bundle();
                        String uuidStr = uri.getQueryParameter("uuid");
                        String typeStr = uri.getQueryParameter("type");
                        // With no type the vote page opens directly, the same address
                        // toEventDetail builds for type "vote".
                        if (TextUtils.isEmpty(typeStr)) { //这个原地址单独处理
                            String urlStr = "https://m.newsapp.example/app/activity/vote/index.html?activityId=" + uuidStr;
                            mBundle.putParcelable("urlInfo", new UrlInfoEntity(urlStr, ""));
                            viewModel.startActivity(CommWebViewActivity.class, mBundle);
                        } else {
                            // A temporary EventInfoEntity reuses toEventDetail's type-to-page
                            // mapping; a type it does not know opens nothing.
                            EventInfoEntity eventInfoEntity = new EventInfoEntity();
                            eventInfoEntity.setType(typeStr);
                            eventInfoEntity.setUuid(uuidStr);
                            toEventDetail(eventInfoEntity, viewModel);
                        }
                    }
                    break;

                case "pgc": //订阅者页面
                    if (!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        // The uuid query parameter is passed on as the subscriber's pgcUserId.
                        toSubscriptionDetail(uri.getQueryParameter("uuid"), viewModel);
                    }
                    break;
                case "image": //图集
                    if (!TextUtils.isEmpty(uri.getQueryParameter("uuid"))) {
                        toPhotoCollection(uri.getQueryParameter("uuid"), viewModel);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转动态详情
     *
     * @param dynamicEntity
     * @param viewModel
     * @param id
     */
    public static void openDynamicDetail(DynamicEntity dynamicEntity, BaseViewModel viewModel, int id) {
        Bundle bundle = new Bundle();
        // The theme id goes in as an int under "themeId", next to the dynamic's id and video
        // address as strings.
        bundle.putInt("themeId", id);
        bundle.putString("dynamicId", dynamicEntity.getDynamicId());
        bundle.putString("videoUrl", dynamicEntity.getVideoUrl());
        viewModel.startActivity(DynamicDetailActivity.class, bundle);
    }

    /**
     * 跳转主题详情
     *
     * @param viewModel
     * @param bundle
     */
    public static void openThemeDetail(BaseViewModel viewModel, Bundle bundle) {
        // The caller fills the bundle; it is passed to the theme screen unchanged.
        viewModel.startActivity(ThemeDetailActivity.class, bundle);
    }

    /**
     * 跳转发布动态
     *
     * @param viewModel
     * @param title
     * @param isModify
     */
    public static void openPublishDynamic(BaseViewModel viewModel, String title, boolean isModify) {
        Bundle bundle = new Bundle();
        // The publish screen reads the theme title and whether it is editing an existing dynamic
        // rather than creating one.
        bundle.putString("themeTitle", title);
        bundle.putBoolean("isModify", isModify);
        viewModel.startActivity(PublishDynamicActivity.class, bundle);
    }
}

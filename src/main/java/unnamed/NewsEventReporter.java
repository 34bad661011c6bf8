/*
 * Builds analytics event maps for list, search, article, video, like, comment, collect and share
 * actions. Each public method fills an EventParamsBuilder with page type, object type, ids, names
 * and an event name, then passes the map and an event code to sendRecorder. Methods that take an
 * item return without reporting when it is null. readArticle and startPlayVideo reroute to the PGC
 * variants when the item's PGC user has a non-empty uuid. Some methods add an action entry under
 * actionKey after building the map.
 */
package unnamed;

import android.text.TextUtils;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

import java.util.Map;

public class NewsEventReporter {
    /**
     * This field is public and not final, so reassigning it changes the key that every method uses
     * for the action entry.
     */
    public static String actionKey = "se_action";

    /**
     * A generic recorder for callers that supply every field. objectName is reused as the short
     * name, and the action goes in under actionKey.
     */
    public static void addRecord(String pageType,
                                 String objectType,
                                 String objectId,
                                 String objectName,
                                 String eventName,
                                 String action,
                                 String event) {
        Map<String, Object> params = new EventParamsBuilder()
                .pageType(pageType)
                .objectType(objectType)
                .objectID(objectId)
                .objectName(objectName)
                .eventName(eventName)
                .put("se_objectShortName", objectName)
                .build();
        // The action is added to the map after build(), so build() must return a map that accepts
        // put.
        params.put(actionKey, action);
        sendRecorder(event, params);
    }

    /**
     * Uses code A0010, the same as the article-read events; only the page type and event name tell
     * them apart.
     */
    public static void list(String classifyId, String classifyName) {
        Map<String, Object> params = new EventParamsBuilder()
                .pageType("文章列表页")
                .objectType("C01")
                .classifyID(classifyId)
                .classifyName(classifyName)
                .eventName("打开列表页面")
                .put("se_objectShortName", "文章列表页")
                .build();

        sendRecorder("A0010", params);
    }

    /**
     * Loading older list records is reported as A0012, while refresh uses A0011.
     */
    public static void loadMoreList(String classifyId, String classifyName) {
        Map<String, Object> params = new EventParamsBuilder()
                .pageType("文章列表页")
                .objectType("C01")
                .classifyID(classifyId)
                .classifyName(classifyName)
                .eventName("拉取列表的老记录")
                .put("se_objectShortName", "文章列表页")
                .build();

        sendRecorder("A0012", params);
    }

    public static void refreshList(String classifyId, String classifyName) {
        Map<String, Object> params = new EventParamsBuilder()
                .pageType("文章列表页")
                .objectType("C01")
                .classifyID(classifyId)
                .classifyName(classifyName)
                .eventName("拉取列表的新记录")
                .put("se_objectShortName", "文章列表页")
                .build();

        sendRecorder("A0011", params);
    }

    /**
     * Search events carry a search word and no object id or column fields.
     */
    public static void search(String searchWord) {
        Map<String, Object> params = new EventParamsBuilder()
                .pageType("搜索页")
                .objectType("C01")
                .searchWord(searchWord)
                .eventName("搜索文章")
                .put("se_objectShortName", "搜索页")
                .build();

        sendRecorder("A0013", params);
    }

    /**
     * For example, an item whose PGC user has uuid "u1" goes to readPGCArticle and is sent as
     * A0010 with action B0010001. Any other item is sent as A0010 with column id and name and no
     * action entry.
     */
    public static void readArticle(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        if (item.getPgcUser() != null && !TextUtils.isEmpty(item.getPgcUser().getUuid())) {
            NewsEventReporter.readPGCArticle(item);
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("文章详情页")
                .objectType("C01")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .classifyID(item.getColumnId())
                .classifyName(item.getColumnName())
                .eventName("阅读文章")
                .put("se_objectShortName", item.getTitle())
                .build();

        sendRecorder("A0010", params);
    }

    /**
     * PGC article reads carry no column fields; they are marked only by page type and the action
     * value.
     */
    public static void readPGCArticle(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("pgc文章详情页")
                .objectType("C01")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .eventName("阅读文章")
                .put("se_objectShortName", item.getTitle())
                .build();
        params.put(actionKey, "B0010001");
        sendRecorder("A0010", params);
    }

    /**
     * PGC video starts are sent as A0010 with action B0010004, not as A0033 like ordinary video
     * starts.
     */
    public static void readPGCVideo(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("pgc视频详情页")
                .objectType("C21")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .eventName("pgc视频")
                .put("se_objectShortName", item.getTitle())
                .build();
        params.put(actionKey, "B0010004");
        sendRecorder("A0010", params);
    }

    /**
     * Only the start event reroutes PGC items; pause and stop always report as ordinary video
     * events.
     */
    public static void startPlayVideo(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        if (item.getPgcUser() != null && !TextUtils.isEmpty(item.getPgcUser().getUuid())) {
            NewsEventReporter.readPGCVideo(item);
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("视频稿件详情页")
                .objectType("C21")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .eventName("视频开始播放")
                .put("se_objectShortName", item.getTitle())
                .build();

        sendRecorder("A0033", params);
    }

    /**
     * A pause is reported as A0034, and the end of playback as A0035 in stopPlayVideo.
     */
    public static void pausePlayVideo(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("视频稿件详情页")
                .objectType("C21")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .eventName("视频停止播放")
                .put("se_objectShortName", item.getTitle())
                .build();

        sendRecorder("A0034", params);
    }

    public static void stopPlayVideo(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("视频稿件详情页")
                .objectType("C21")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .eventName("视频播放结束")
                .put("se_objectShortName", item.getTitle())
                .build();

        sendRecorder("A0035", params);
    }

    /**
     * The like, comment, collect and uncollect events carry the same fields and differ only in
     * page type, event name and code.
     */
    public static void like(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("文章详情页")
                .objectType("C01")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .classifyID(item.getColumnId())
                .classifyName(item.getColumnName())
                .eventName("为文章点赞")
                .put("se_objectShortName", item.getTitle())
                .build();

        sendRecorder("A0021", params);
    }

    /**
     * Comments use the comment page type, while likes and collects use the article detail page
     * type.
     */
    public static void comment(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("文章评论页")
                .objectType("C01")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .classifyID(item.getColumnId())
                .classifyName(item.getColumnName())
                .eventName("评论文章")
                .put("se_objectShortName", item.getTitle())
                .build();

        sendRecorder("A0023", params);
    }

    public static void collect(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("文章详情页")
                .objectType("C01")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .classifyID(item.getColumnId())
                .classifyName(item.getColumnName())
                .eventName("收藏")
                .put("se_objectShortName", item.getTitle())
                .build();

        sendRecorder("A0024", params);
    }

    /**
     * Uncollect is reported as A0124, a separate code from collect's A0024.
     */
    public static void cancelCollect(NewsDetailEntity item) {
        if (item == null) {
            return;
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("文章详情页")
                .objectType("C01")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .classifyID(item.getColumnId())
                .classifyName(item.getColumnName())
                .eventName("取消收藏")
                .put("se_objectShortName", item.getTitle())
                .build();

        sendRecorder("A0124", params);
    }

    /**
     * Nothing is sent when the channel is empty or the item is null.
     */
    public static void share(String channel, NewsDetailEntity item) {
        if (item == null || TextUtils.isEmpty(channel)) {
            return;
        }

        // A known share-platform name becomes a readable label; any other channel passes through
        // unchanged, e.g. "Email" gives the event name "分享到Email" and action "Email".
        String action = channel;

        if (Wechat.NAME.equals(channel)) {
            action = "微信好友";
        } else if (WechatMoments.NAME.equals(channel)) {
            action = "微信朋友圈";
        } else if (QQ.NAME.equals(channel)) {
            action = "QQ好友";
        } else if (QZone.NAME.equals(channel)) {
            action = "QQ空间";
        } else if (SinaWeibo.NAME.equals(channel)) {
            action = "微博";
        }

        Map<String, Object> params = new EventParamsBuilder()
                .pageType("文章详情页")
                .objectType("C01")
                .objectID(item.getId())
                .objectName(item.getTitle())
                .classifyID(item.getColumnId())
                .classifyName(item.getColumnName())
                .eventName("分享到" + action)
                .put("se_objectShortName", item.getTitle())
                .build();
        // The label is also stored as the action, so it appears both inside the event name and on
        // its own.
        params.put(actionKey, action);
        sendRecorder("A0022", params);
    }

    /**
     * Every report in this class ends here, handing the event code and map to the recorder
     * returned by CallbackHolder.
     */
    public static void sendRecorder(String event,
                                    Map<String, Object> data) {
        CallbackHolder.getRecorder()
                .onEvent(event, data);
    }
}

/*
 * List-row view model for a news detail page that binds share commands for WeChat friends, WeChat
 * Moments and Weibo, plus a like command. Each share command needs the parent detail view model's
 * shareInfo to be ready. It hands shareInfo to ShareUtils with the platform name, then logs a
 * share record. The like command calls the parent's addLike, then logs a like record. Both record
 * methods read the current news detail from the parent's uiEvents and choose the event codes by
 * news type.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import androidx.databinding.ObservableField;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;
import com.calrivio.eveningnews.ui.news.detail.item.DetailShareItemViewModel;

public class NewsDetailShareLikeItem extends DetailShareItemViewModel {

    // The row's binding (detail_list_share_item) reads the inherited likeCount and isLike.
    public ObservableField<Boolean> isLiked = isLike;

    /**
     * Starts false; nothing in this class writes it.
     */
    public ObservableField<Boolean> isCollected = new ObservableField<>(false);

    // 微信好友
    public BindingCommand wechatShareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // While the parent's shareInfo is still null, a toast says the share content is
            // initializing, and nothing is shared or logged; the other two share commands follow
            // the same guard.
            if(viewModel.shareInfo == null) {
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            ShareUtils.share(viewModel.shareInfo, Wechat.NAME, null);
            // The record is logged as soon as the share call returns.
            addShareRecord();
        }
    });

    // 微信朋友圈
    public BindingCommand wechatMomentsShareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(viewModel.shareInfo == null) {
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            ShareUtils.share(viewModel.shareInfo, WechatMoments.NAME, null);
            addShareRecord();
        }
    });

    // 微博
    public BindingCommand weiboShareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(viewModel.shareInfo == null) {
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            ShareUtils.share(viewModel.shareInfo, SinaWeibo.NAME, null);
            addShareRecord();
        }
    });

    // 点赞
    public BindingCommand likeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The like record is logged on every tap, after the parent's addLike.
            viewModel.addLike();
            addLikeRecord();
        }
    });

    public NewsDetailShareLikeItem(BaseDetailViewModel viewModel) {
        super(viewModel);
        // Tags this row with item type "share", which the multi-type list uses to tell rows apart.
        multiItemType("share");
    }

    /**
     * 记录内容点赞埋点信息
     */
    public void addLikeRecord() {
        try {
            NewsDetailEntity newsDetailEntity = viewModel.uiEvents.newsDetailEvent.getValue();
            // If newsDetailEvent holds no value yet, no record is written.
            if(newsDetailEntity == null) return;

            // Video maps to page code C21, photo collections to C11, and every other type,
            // including a null type, to article code C01; all three use group A0021.
            if(newsDetailEntity.getNewsType() == NewsFlagEnum.video) {
                // 视频-内容点赞
                NewsEventReporter.addRecord("视频详情页", "C21",
                        newsDetailEntity.getId(), newsDetailEntity.getTitle(),
                        "视频新闻详情页快捷键按钮", "B0021008", "A0021");
            } else if(newsDetailEntity.getNewsType() == NewsFlagEnum.photoCollection) {
                // 图集-内容点赞
                NewsEventReporter.addRecord("文章详情页", "C11",
                        newsDetailEntity.getId(), newsDetailEntity.getTitle(),
                        "图集新闻-内容点赞", "B0021006", "A0021");
            } else {
                // 资讯-内容点赞
                NewsEventReporter.addRecord("文章详情页", "C01",
                        newsDetailEntity.getId(), newsDetailEntity.getTitle(),
                        "文章新闻详情页快捷键-内容点赞", "B0021003", "A0021");
            }
        } catch (Exception e) {
            // Any exception from reading the detail or reporting is caught and only printed, so a
            // tap never fails because of logging.
            e.printStackTrace();
        }
    }

    /**
     * 记录分享内容埋点信息
     */
    public void addShareRecord() {
        try {
            NewsDetailEntity newsDetailEntity = viewModel.uiEvents.newsDetailEvent.getValue();
            if(newsDetailEntity == null) return;

            // Shares have no photo-collection case: only video uses C21, and everything else is
            // logged as an article share with C01, all under group A0022.
            if(newsDetailEntity.getNewsType() == NewsFlagEnum.video) {
                NewsEventReporter.addRecord("视频详情页", "C21",
                        newsDetailEntity.getId(), newsDetailEntity.getTitle(),
                        "视频页面快捷键分享按钮", "B0022014", "A0022");
            } else {
                // 资讯-分享
                NewsEventReporter.addRecord("文章详情页", "C01",
                        newsDetailEntity.getId(), newsDetailEntity.getTitle(),
                        "页面快捷键分享按钮", "B0022003", "A0022");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPosition() {
        // Gives the index of this row in the parent's detailItems, or -1 when the row is not in
        // the list.
        return viewModel.detailItems.indexOf(this);
    }
}

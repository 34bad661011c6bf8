/*
 * Feeds a snapshot page: iniList rebuilds the inherited detailItems list from related articles and
 * comments, and each group is led by a header item taken from the base class. Three commands turn
 * clicks into one-shot events for the view. The layout binds through alias fields that hold the
 * same objects as title, detailItems and the commands, so a change made through either name is
 * seen through both.
 */
package com.calrivio.eveningnews.ui.snapshot;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.calrivio.eveningnews.ui.news.detail.item.DetailCommentViewModel;
import unnamed.EveningNewsRepository;
import com.calrivio.eveningnews.ui.news.detail.item.DetailRecommendNewsItemViewModel;
import unnamed.SingleLiveEvent;

public class SnapshotViewModel extends BaseDetailViewModel {

    public ObservableField<String> title = new ObservableField<>();

    public SingleLiveEvent shareEvent = new SingleLiveEvent();
    public SingleLiveEvent commentEvent = new SingleLiveEvent();
    public SingleLiveEvent moreEvent = new SingleLiveEvent();

    public ObservableField<AdImageInfo> topAdImage = new ObservableField<>();
    public ObservableField<AdImageInfo> bottomAdImage = new ObservableField<>();

    public SnapshotViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    /**
     * Clears detailItems first, so each call replaces the page, and a null or empty argument just
     * leaves its group out. With two articles and no comments, the list becomes moreContentItem
     * plus two recommendation rows.
     */
    public void iniList(ArrayList<CommentEntity> list, ArrayList<NewsDetailEntity> list2) {
        detailItems.clear();
        //相关阅读
        if (list2 != null && list2.size() > 0) {
            // Cleared only when there are articles, so a reused list never gets the header twice.
            recommendItems.clear();
            recommendItems.add(moreContentItem);
            for (NewsDetailEntity item : list2) {

                DetailRecommendNewsItemViewModel newsItem = new DetailRecommendNewsItemViewModel(this, item);

                recommendItems.add(newsItem);
            }
            // The recommendation group is passed to insertList before the comment group below.
            detailItems.insertList(recommendItems);
        }

        //评论
        if (list != null && list.size() > 0) {

            commentItems.clear();
            // commentHeaderItem heads the group, followed by one row per comment in list order.
            commentItems.add(commentHeaderItem);

            for (CommentEntity item : list) {
                //封装数据
                DetailCommentViewModel commentItem = new DetailCommentViewModel(this, item);
                commentItems.add(commentItem);
            }

            detailItems.insertList(commentItems);
        }

    }

    //分享按钮点击事件
    public final BindingCommand shareCommand2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareEvent.call();
        }
    });

    public final BindingCommand commentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            commentEvent.call();
        }
    });

    public final BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            moreEvent.call();
        }
    });

    // The names the layout reads: the page's list, the article address drawn as a QR code, and
    // the WeChat, Moments and save buttons.
    public ObservableList<MultiItemViewModel> itemList = detailItems;
    /**
     * Holds the same field object as title, so setting title also changes the QR code text.
     */
    public ObservableField<String> qrCodeUrl = title;
    /**
     * Field initializers run in textual order, so the commands built above already exist here;
     * declared above them, these aliases would stay null.
     */
    public final BindingCommand firstCommand = shareCommand2;
    public final BindingCommand secondCommand = commentCommand;
    public final BindingCommand thirdCommand = moreCommand;

}

/*
 * Base row view model for a single news entry, reused by several row types. The constructor copies
 * the parent list's specials flag, highlights the parent's search keyword in the title, shows the
 * voice button only when the entry has TTS audio, and looks up the like state by entry id. A tap
 * uses the style-card child jump when the specials flag is set and the general jump otherwise.
 * Liking and position lookups are handed to the parent list view model.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import unnamed.NewsJumpRouter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class NewsListNewsViewModel extends MultiItemViewModel<NewsListViewModel> {

    public ObservableField<NewsDetailEntity> entity = new ObservableField<NewsDetailEntity>();
    public ObservableField<Boolean> observableNewsLable = new ObservableField<>(false); //见网页标签
    public ObservableField<Boolean> observableLike = new ObservableField<>(false); //点赞
    public ObservableField<Boolean> observableComment = new ObservableField<>(true); //评论
    public ObservableField<Boolean> observableShare = new ObservableField<>(true); //分享
    public ObservableField<Boolean> observableVoice = new ObservableField<>(true); //语音
    /**
     * Copied once at construction, so later changes to the parent's flag do not reach existing
     * rows. itemClick unboxes it, so it must be non-null by the time of a tap.
     */
    public ObservableField<Boolean> isSpecials = new ObservableField<>(); //是否需要跳转分页的专题
    NewsDetailEntity mData;

    public NewsListNewsViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel);
        mData = data;
        isSpecials.set(viewModel.isSpecials.get());

        //关键字高亮显示
        String title = data.getName();
        // Every occurrence of the keyword is wrapped in a red font tag. For example, keyword
        // "rain" in "rain and rain" yields two tagged spans. The name is overwritten on the entry
        // object itself, so the HTML also lands in entity. The title must be non-null whenever a
        // keyword is set.
        if (!StringUtils.isEmpty(viewModel.searchKeyword) && title.contains(viewModel.searchKeyword)) {
            String redColor = "<font color='red'>" + viewModel.searchKeyword + "</font>";
            String rednews = title.replace(viewModel.searchKeyword, redColor);
            data.setName(rednews);       //新闻标题
        }
        entity.set(mData);

        // The voice flag starts true but is reset here, ending true only with a non-empty TTS mp3.
        if (data.getStoryProperties() != null && !TextUtils.isEmpty(data.getStoryProperties().getTtsMp3())) {
            observableVoice.set(true);
        } else {
            observableVoice.set(false);
        }
        observableLike.set(viewModel.getLikeState(entity.get().getId())); //获取是否点赞

    }

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isSpecials.get()) {
                NewsJumpRouter.styleCardChildJump(entity.get(), viewModel);
            } else {
                NewsJumpRouter.jump(entity.get(), viewModel);
            }

        }
    });

    //语音
    public BindingCommand onClickVoice = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("语音");

        }
    });

    //评论
    public BindingCommand onClickComment = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("评论");

        }
    });

    //分享
    public BindingCommand onClickShare = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("分享");

        }
    });

    /**
     * Asks the parent on every call rather than caching an index.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    /**
     * The argument is ignored. The parent receives both the entry and this row view model.
     */
    public void onClickZan(Object obj) {
        viewModel.addLike(entity.get(), this);
    }

}

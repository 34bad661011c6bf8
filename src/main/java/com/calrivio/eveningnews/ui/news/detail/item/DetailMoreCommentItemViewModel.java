/*
 * A "more comments" row in the detail list, tagged "more_comment", whose tap opens the full
 * comment list for the article held in the parent's uiEvents.newsDetail.
 */
package com.calrivio.eveningnews.ui.news.detail.item;

import androidx.annotation.NonNull;

import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;
import com.calrivio.eveningnews.utils.CommJumpUtil;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 更多评论
 */
public class DetailMoreCommentItemViewModel extends MultiItemViewModel<BaseDetailViewModel> {
    public DetailMoreCommentItemViewModel(@NonNull BaseDetailViewModel viewModel) {
        super(viewModel);
        multiItemType("more_comment");
    }

    //更多评论
    public BindingCommand moreClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads newsDetail at tap time, so it passes whatever the LiveData holds then, which
            // is null if no value has been set yet.
            CommJumpUtil.openAllComment(viewModel.uiEvents.newsDetail.getValue(),viewModel);
        }
    });
}

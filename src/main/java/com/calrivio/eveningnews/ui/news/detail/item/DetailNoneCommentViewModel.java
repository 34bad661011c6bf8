/*
 * A placeholder row in the detail list, tagged "none_comment", that holds no fields or commands,
 * only its item type.
 */
package com.calrivio.eveningnews.ui.news.detail.item;

import androidx.annotation.NonNull;

import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

//无评论
public class DetailNoneCommentViewModel extends MultiItemViewModel<BaseDetailViewModel> {
    public DetailNoneCommentViewModel(@NonNull BaseDetailViewModel viewModel) {
        super(viewModel);
        multiItemType("none_comment");
    }
}

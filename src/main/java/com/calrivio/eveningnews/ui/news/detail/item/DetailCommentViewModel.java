/*
 * A comment row in the news detail list, tagged "comment", that holds one CommentEntity. Its like
 * command toggles the like through the parent BaseDetailViewModel and passes the row's current
 * index in detailItems along with it.
 */
package com.calrivio.eveningnews.ui.news.detail.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

//评论列表
public class DetailCommentViewModel extends MultiItemViewModel<BaseDetailViewModel> {
    public ObservableField<CommentEntity> mCommentEntity = new ObservableField<>();
    //点赞
    public BindingCommand likeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Looked up on each tap, so it reflects where the row sits at that moment; it is -1 if
            // the row is no longer in detailItems.
            int position = viewModel.detailItems.indexOf(DetailCommentViewModel.this);
            // A flag of 0 leads to adding a like; any other value leads to removing it.
            if (mCommentEntity.get().getCommentLikedFlag() == 0) {
                viewModel.addCommentLike(mCommentEntity.get(),position);
            } else {
                viewModel.removeCommentLike(mCommentEntity.get(),position);
            }

        }
    });

    public DetailCommentViewModel(@NonNull BaseDetailViewModel viewModel, CommentEntity commentEntity) {
        super(viewModel);
        multiItemType("comment");
        mCommentEntity.set(commentEntity);
    }
}

/*
 * Item view model for one entry of the dynamic detail list. It holds the entry and an observable
 * liked flag, seeded from the parent view model's store of liked ids. A like tap checks that store
 * first and shows a toast if the id is already there. Otherwise it asks the parent to send the
 * count request and, only on success, sets the flag and records the id so later checks see it. The
 * comment and share commands only log, and the multi-image and video item view models extend this
 * class.
 */
package com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.interfaces.CallBackRefersh;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ItemDDBaseVM extends MultiItemViewModel<DynamicDetailViewModel> {
    public ObservableField<DynamicCommentEntity> entity = new ObservableField<>();
    public ObservableField<Boolean> observableLike = new ObservableField<>();

    public ItemDDBaseVM(@NonNull DynamicDetailViewModel viewModel, DynamicCommentEntity _entity) {
        super(viewModel);
        observableLike.set(false);
        entity.set(_entity);
        // The flag reflects the store only at construction; after that it changes only through
        // onClickZan on this same item.
        boolean like = viewModel.model.hasCommLikeInfo(_entity.getCmmId());
        observableLike.set(like);
    }
    public BindingCommand onClickComment = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("评论");
        }
    });

    public BindingCommand onClickShare = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("分享");
        }
    });

    /**
     * 评论列表点赞
     */
    public void onClickZan(DynamicCommentEntity o) {
        String cmmId = o.getCmmId();
        boolean b = viewModel.model.hasCommLikeInfo(cmmId);
        if (b) {
            ToastUtils.showShortSafe("您已点赞");
        } else {
            // Nothing is recorded before the request answers, so a failed request leaves the item
            // unliked and a later tap tries again; the failure message is shown as an error tip.
            viewModel.dynamicStatisCount(1, cmmId, 3, new CallBackRefersh() {
                @Override
                public void success() {
                    observableLike.set(true);
                    viewModel.model.addCommLikeInfo(cmmId);
                }

                @Override
                public void failed(String msg) {
                    TipDialog.show(msg, WaitDialog.TYPE.ERROR);
                }
            });
        }

    }
}

package com.calrivio.eveningnews.ui.dynamic.dynamiclist.item;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.interfaces.CallBackRefersh;
import com.calrivio.eveningnews.ui.dynamic.ThemeDetailViewModel;
import com.calrivio.eveningnews.utils.CommJumpUtil;
import com.calrivio.eveningnews.utils.ImageUrlUtils;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Item view model for one dynamic post in a theme detail list, holding observable like, comment
 * and share counts and the commands the row binds to. Row, comment and share clicks delegate to
 * the parent ThemeDetailViewModel. When a delegated action reports success, refreshStaticCount
 * adds one to the matching local count instead of reloading. Whether the post is liked comes from
 * the parent model's local record of liked ids, checked at construction and again in onClickZan.
 */
public class ItemTDBaseVM extends MultiItemViewModel<ThemeDetailViewModel> {
    //动态实体
    public ObservableField<DynamicEntity> entity = new ObservableField<>();
    //是否赞过
    public ObservableField<Boolean> observableLike;
    //关注
    public ObservableField<String> obFollow = new ObservableField<>("关注");
    //点赞、评论、分享数量
    public ObservableField<Integer> obLikeNum, obCommentNum, obShareNum;
    public BindingCommand itemClick, onClickComment, onClickShare;
    public SingleLiveEvent needLogin = new SingleLiveEvent<>();
    /**
     * Assigned at the end of the constructor. itemClick reads it only when clicked, so it sees the
     * assigned value.
     */
    public int themeId;

    /**
     * The commands are created before entity is set, but they read entity.get() only when invoked.
     */
    public ItemTDBaseVM(ThemeDetailViewModel viewModel, DynamicEntity data, int themeId) {
        super(viewModel);
        // Counters start at 0 so that refreshStaticCount's get() + 1 never unboxes null.
        observableLike = new ObservableField<>(false);
        obLikeNum = new ObservableField<>(0);
        obCommentNum = new ObservableField<>(0);
        obShareNum = new ObservableField<>(0);

        itemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Opens the detail page first, then reports the click with no callback, so no
                // local count changes.
                CommJumpUtil.openDynamicDetail(entity.get(), viewModel, ItemTDBaseVM.this.themeId);
                // 动态统计点击数量
                viewModel.dynamicStatisCount(3, entity.get().getDynamicId(), 1, null);
            }
        });
        onClickComment = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                KLog.e("评论");
                viewModel.popDialogComment(entity.get(), new CallBackRefersh() {

                    @Override
                    public void success() {
                        // A successful comment adds one to the comment count locally.
                        refreshStaticCount(2);
                    }

                    @Override
                    public void failed(String message) {

                    }
                });
            }
        });
        onClickShare = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                KLog.e("分享");
                DynamicEntity dynamicEntity = entity.get();
                // Share can be tapped before an entity is set, so it returns with a toast instead.
                if (dynamicEntity == null) {
                    ToastUtils.showShortSafe("分享内容初始化中");
                    return;
                }

                // The share link is the fixed detail page plus the dynamic id.
                String url = "https://m.portal.example/portal/detail/index.html#/topic-detail/" + dynamicEntity.getDynamicId();
                String imgUrl = null;
                // fileType 0 takes a cover from the image string when it is non-empty, and 1 uses
                // the video image. Any other type leaves imgUrl null.
                switch (dynamicEntity.getFileType()) {
                    case 0:
                        if (!StringUtils.isEmpty(dynamicEntity.getImgUrl())) {//多图
                            imgUrl = ImageUrlUtils.getCoverImageUrl(dynamicEntity.getImgUrl());
                        }
                        break;
                    case 1://视频
                        imgUrl = dynamicEntity.getVideoImg();
                        break;
                }

                ShareInfoEntity shareInfoEntity = new ShareInfoEntity(dynamicEntity.getDynamicId(),
                        5, url, dynamicEntity.getContent(), "", imgUrl, true);
                // The share count rises only when the share succeeds and the later statistics call
                // also succeeds; a failure in either leaves the counts unchanged.
                viewModel.showShare(shareInfoEntity, new CallBackRefersh() {
                    @Override
                    public void success() {
                        // 统计添加这个类型的分享
                        viewModel.dynamicStatisCount(2, dynamicEntity.getDynamicId(), 1, new CallBackRefersh() {
                            @Override
                            public void success() {
                                refreshStaticCount(3);
                            }

                            @Override
                            public void failed(String message) {

                            }
                        });
                    }

                    @Override
                    public void failed(String message) {

                    }
                });
            }
        });
        entity.set(data);
        obLikeNum.set(data.getLikeStatis());
        obCommentNum.set(data.getCommentStatis());
        obShareNum.set(data.getShareStatis());
        // The initial liked state is read from the parent model's stored liked ids, not from the
        // entity.
        observableLike.set(viewModel.model.hasDynamicLikeInfo(data.getDynamicId()));
        this.themeId = themeId;
        obFollow.set("关注");
    }

    /**
     * 点赞
     */
    public void onClickZan(DynamicEntity dynamicEntity) {
        String dynamicId = dynamicEntity.getDynamicId();
        // Checked against the local store rather than observableLike, so a post already stored as
        // liked is refused even if this item was created earlier.
        boolean hasPraise = viewModel.model.hasDynamicLikeInfo(dynamicId);
        if (hasPraise) {
            ToastUtils.showShortSafe("您已点赞");
        } else {
            // 可以点赞
            viewModel.dynamicStatisCount(1, dynamicId, 1, new CallBackRefersh() {
                @Override
                public void success() {
                    // 添加到数据库中
                    viewModel.model.addDynamicLikeInfo(dynamicId);
                    // The id is stored only after the request succeeds, so a failed like can be
                    // tried again.
                    refreshStaticCount(1);
                }

                @Override
                public void failed(String message) {
                    TipDialog.show(message, WaitDialog.TYPE.ERROR);
                }
            });
        }
    }

    /**
     * @param type 1:点赞   2：评论   3：分享
     */
    public void refreshStaticCount(int type) {
        // Any type other than 1, 2 or 3 changes nothing, and type 1 also marks the post liked.
        // Example: a like count of 4 becomes 5.
        switch (type) {
            case 1:
                observableLike.set(true);
                obLikeNum.set(obLikeNum.get() + 1);
                break;
            case 2:
                obCommentNum.set(obCommentNum.get() + 1);
                break;
            case 3:
                obShareNum.set(obShareNum.get() + 1);
                break;
        }
    }


}

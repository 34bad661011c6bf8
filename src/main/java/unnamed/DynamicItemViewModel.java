/*
 * Backs one item of a post list with observable fields and the binding commands its layout calls.
 * The fields hold the post, its like, comment and share count text, and its liked, top and owner
 * flags. The constructor seeds the counts from the entity and the liked flag from the parent's
 * model. Each command hands navigation, dialogs, statistics calls and deletion to the parent
 * BaseDynamicViewModel held in viewModel. When a like, comment or share succeeds through a
 * CallBackRefersh, refreshStaticCount updates the matching count text in place, without reloading
 * the entity.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.ImageUrlUtils;
import com.calrivio.eveningnews.interfaces.CallBackRefersh;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.CommentSendEntity;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.dynamic.BaseDynamicViewModel;
import com.calrivio.eveningnews.ui.dynamic.ThemeDetailViewModel;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalDynamicViewModel;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

public class DynamicItemViewModel extends MultiItemViewModel<BaseDynamicViewModel> {
    /**
     * commentCommand and shareCommand return early when this is empty; the other commands and
     * getDeleteVisibility read it through get() and assume it is set.
     */
    public ObservableField<DynamicEntity> dynamicEntity = new ObservableField<>();
    /**
     * Starts from the model's stored like records, and only refreshStaticCount(1) changes it,
     * always to true.
     */
    public ObservableField<Boolean> liked = new ObservableField<>(false);
    public ObservableField<String> likeCount = new ObservableField<>();
    public ObservableField<String> commentCount = new ObservableField<>();
    public ObservableField<String> shareCount = new ObservableField<>();
    public ObservableField<Boolean> isOwner = new ObservableField<>(false); //是否是动态作者本人
    public ObservableField<Boolean> top = new ObservableField<>(false);
    public ObservableField<String> followText = new ObservableField<>("关注");
    public SingleLiveEvent singleLiveEvent = new SingleLiveEvent();

    /**
     * For a ThemeDetailViewModel parent the isOwner argument is used as given. For any other
     * parent, a logged-in user whose uuid equals the post's userId is made owner whatever the
     * argument says; otherwise the argument is used.
     */
    public DynamicItemViewModel(BaseDynamicViewModel viewModel, DynamicEntity dynamic, Boolean isOwner) {
        super(viewModel);
        dynamicEntity.set(dynamic);
        // Counts are stored as the text CommUtils.getNum returns, and refreshStaticCount feeds
        // that text back in, so it must stay in a form getNum accepts.
        likeCount.set(CommUtils.getNum(dynamic.getLikeStatis() + "", 0));
        commentCount.set(CommUtils.getNum(dynamic.getCommentStatis() + "", 0));
        shareCount.set(CommUtils.getNum(dynamic.getShareStatis() + "", 0));
        // Liked state comes from the model's like records keyed by dynamicId, so a post liked
        // before shows as liked when its item is rebuilt.
        liked.set(viewModel.model.hasDynamicLikeInfo(dynamic.getDynamicId()));
        top.set(dynamic.getTop());
        if (viewModel instanceof ThemeDetailViewModel) {
            this.isOwner.set(isOwner);
        } else {
            //ugc|dynamic list owner
            if (UserManager.getInstance().isLogin()) {
                // This assumes getUserInfo returns a user whenever isLogin is true.
                if (UserManager.getInstance().getUserInfo().getUuid().equals(dynamic.getUserId())) {
                    this.isOwner.set(true);
                } else {
                    this.isOwner.set(isOwner);
                }
            } else {
                this.isOwner.set(isOwner);
            }
        }
        this.followText.set("关注");
    }


    /**
     * 只有自己的动态删除才有
     */
    public int getDeleteVisibility() {
        try {
            if (!UserManager.getInstance().isLogin()) {
                return View.GONE;
            }
            if (UserManager.getInstance().getUserInfo().getUuid().equals(dynamicEntity.get().getUserId())) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return View.GONE;
        }
    }

    //进入详情的时候传递
    public BindingCommand openDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            NewsJumpRouter.openDynamicDetail(dynamicEntity.get().getDynamicId(), viewModel);
            viewModel.dynamicStatisCount(3, dynamicEntity.get().getDynamicId(), 1, null);
        }
    });

    public BindingCommand avatarClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // With a PersonalDynamicViewModel parent, an avatar tap acts like openDetailCommand,
            // including the statistic report; with other parents it opens the author's home page.
            if (viewModel instanceof PersonalDynamicViewModel) {
                NewsJumpRouter.openDynamicDetail(dynamicEntity.get().getDynamicId(), viewModel);
                viewModel.dynamicStatisCount(3, dynamicEntity.get().getDynamicId(), 1, null);
            } else {
                NewsJumpRouter.openPersonalHomePage(viewModel, dynamicEntity.get().getUserId(), false);
            }

        }
    });

    //评论
    public BindingCommand commentCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //评论
            KLog.e("评论");

            DynamicEntity entity = dynamicEntity.get();
            if (entity == null) {
                return;
            }

            try {
                // Only an allowComment value of 1 blocks commenting. Null or any other value lets
                // it through, and an exception while reading the flag is logged and the dialog
                // still opens.
                if (entity.getAllowComment() != null && entity.getAllowComment() == 1) {
                    TipDialog.show("该动态暂时无法评论！");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // On success only the local comment count text moves, through refreshStaticCount(2);
            // failure does nothing here.
            CommentSendEntity entity2 = new CommentSendEntity(entity.getDynamicId(), "1", entity.getContent());
            viewModel.popDialogComment(entity2, new CallBackRefersh() {
                @Override
                public void success() {
                    refreshStaticCount(2);
                }

                @Override
                public void failed(String message) {

                }
            });
        }
    });

    /**
     * 1- 置顶动态
     * 2- 删除动态
     */
    public BindingCommand moreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_bottom_ugc_and_theme_layout) {
                @Override
                public void onBind(BottomDialog dialog, View v) {
                    // Detaches the dialog's imgTab view from its parent when one exists.
                    if (dialog.getDialogImpl().imgTab != null) {
                        ((ViewGroup) (dialog.getDialogImpl().imgTab.getParent())).removeView(dialog.getDialogImpl().imgTab);
                    }
                    TextView topStatusTextView = v.findViewById(R.id.tv_top);
                    TextView deleteTextView = v.findViewById(R.id.tv_delete);
                    // This local shadows the field and is read once at bind time, so the top click
                    // acts on the entity as it was when the sheet was bound.
                    DynamicEntity dynamicEntity = DynamicItemViewModel.this.dynamicEntity.get();
                    if (dynamicEntity.getTop()) {
                        topStatusTextView.setText("取消置顶");
                        topStatusTextView.setTextColor(topStatusTextView.getContext().getColor(R.color.color_EB3700));
                    } else {
                        topStatusTextView.setText("置顶动态");
                        topStatusTextView.setTextColor(topStatusTextView.getContext().getColor(R.color.color_333333));
                    }
                    topStatusTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // The move request passes the opposite of the current top flag: a
                            // topped post sends false, any other sends true. Neither the entity
                            // nor the top field is changed here.
                            if (dynamicEntity.getTop()) {
                                viewModel.dynamicPositonMove(dynamicEntity.getDynamicId(), false);
                            } else {
                                viewModel.dynamicPositonMove(dynamicEntity.getDynamicId(), true);
                            }
                        }
                    });
                    deleteTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            viewModel.showDeleteDynamicDialog(DynamicItemViewModel.this.dynamicEntity.get().getDynamicId());
                        }
                    });

                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }).setDialogLifecycleCallback(new BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                @Override
                public boolean onSlideClose(BottomDialog dialog) {
                    KLog.e("#onSlideClose");
                    return super.onSlideClose(dialog);
                }

                @Override
                public boolean onSlideTouchEvent(BottomDialog dialog, View v, MotionEvent event) {
                    KLog.e("#onSlideTouchEvent: action=" + event.getAction() + " y=" + event.getY());
                    return super.onSlideTouchEvent(dialog, v, event);
                }
            }).show();
        }
    });

    //删除动态
    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //删除
            KLog.e("删除");
            // Unlike shareCommand there is no empty check here.
            DynamicEntity dynamicEntity = DynamicItemViewModel.this.dynamicEntity.get();
            viewModel.showDeleteDynamicDialog(dynamicEntity.getDynamicId());
        }
    });
    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //分享
            KLog.e("分享");
            DynamicEntity dynamicEntity = DynamicItemViewModel.this.dynamicEntity.get();
            if (dynamicEntity == null) {
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            // The share link is a fixed page address with the dynamicId appended.
            String shareUrl = "https://m.news.example/news/detail/index.html#/topic-detail/" + dynamicEntity.getDynamicId();
            String coverImageUrl = null;
            // The cover comes from imgUrl through ImageUrlUtils when fileType is 0 and imgUrl is
            // non-empty. When fileType is 1 it is the video image. For any other value it stays
            // null.
            switch (dynamicEntity.getFileType()) {
                case 0: {
                    if (!StringUtils.isEmpty(dynamicEntity.getImgUrl())) {
                        coverImageUrl = ImageUrlUtils.getCoverImageUrl(dynamicEntity.getImgUrl());
                    }
                    break;
                }
                case 1:
                    coverImageUrl = dynamicEntity.getVideoImg();
                    break;
            }
            ShareInfoEntity shareInfoEntity = new ShareInfoEntity(dynamicEntity.getDynamicId(), 5, shareUrl,
                    dynamicEntity.getContent(),
                    "", coverImageUrl, true
            );
            // After the share succeeds, statistic type 2 is reported. Only if that report also
            // succeeds does the share count text move through refreshStaticCount(3). Failures at
            // either step are silent.
            viewModel.showShare(shareInfoEntity, new CallBackRefersh() {
                @Override
                public void success() {
                    viewModel.dynamicStatisCount(2, dynamicEntity.getDynamicId(), 1, new CallBackRefersh() {
                        @Override
                        public void success() {
                            refreshStaticCount(3);
                        }

                        @Override
                        public void failed(String msg) {

                        }
                    });
                }

                @Override
                public void failed(String message) {

                }
            });
        }
    });

    /**
     * A post already in the model's like records only gets a toast, so it cannot be liked twice
     * from this client. On server success the id is recorded first, then likeTask is finished and
     * the count is refreshed. On failure the server message appears in an error tip.
     */
    public void onClickZan(DynamicEntity dynamic) {
        final String dynamicId = dynamic.getDynamicId();
        if (viewModel.model.hasDynamicLikeInfo(dynamicId)) {
            ToastUtils.showShortSafe(R.string.is_fabulous);
            return;
        }
        viewModel.dynamicStatisCount(1, dynamicId, 1, new CallBackRefersh() {
            @Override
            public void success() {
                viewModel.model.addDynamicLikeInfo(dynamicId);
                viewModel.finishTask(TaskEnum.likeTask, dynamicId);
                refreshStaticCount(1);
            }

            @Override
            public void failed(String message) {
                TipDialog.show(message, WaitDialog.TYPE.ERROR);
            }
        });
    }


    /**
     * Each case passes the current text and 1 to CommUtils.getNum, where the constructor passed
     * the raw statistic and 0. Any pos other than 1, 2 or 3 changes nothing.
     */
    public void refreshStaticCount(int pos) {
        switch (pos) {
            case 1:
                liked.set(true);
                likeCount.set(CommUtils.getNum(likeCount.get(), 1));
                break;
            case 2:
                commentCount.set(CommUtils.getNum(commentCount.get(), 1));
                break;
            case 3:
                shareCount.set(CommUtils.getNum(shareCount.get(), 1));
                break;
        }

    }

    /**
     * Does the same as deleteCommand, reading the id from the current entity.
     */
    public void onDynamicDeleteClick() {
        viewModel.showDeleteDynamicDialog(dynamicEntity.get().getDynamicId());
    }

}

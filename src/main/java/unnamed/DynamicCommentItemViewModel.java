/*
 * Backs one comment row on a dynamic's detail screen. It wraps a DynamicCommentEntity in
 * observable fields, takes its liked state from the parent view model's likeInfoStore, and routes
 * clicks back to that parent. The parent is passed to super and used here as viewModel, and every
 * row shares it. It owns detailEntity, the like store, and the dialogs for replying, deleting and
 * pinning. Liking checks the store first, then calls dynamicStatisCount; on success it flips liked
 * and records the id, so later taps only show a toast. The more-button sheet acts on the whole
 * dynamic, not on this comment.
 */
package unnamed;

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.calrivio.eveningnews.interfaces.CallBackRefersh;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.entity.DynamicDetailEntity;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

public class DynamicCommentItemViewModel extends ItemDDBaseVM {

    /**
     * 评论数据
     */
    public ObservableField<DynamicCommentEntity> comment = new ObservableField<>();


    /**
     * 是否点赞
     */
    public ObservableField<Boolean> liked = new ObservableField<>(false);


    public ObservableField<Boolean> selected = new ObservableField<>(false);


    public DynamicCommentItemViewModel(DynamicDetailViewModel viewModel, DynamicCommentEntity dynamicCommentEntity) {
        super(viewModel, dynamicCommentEntity);
        comment.set(dynamicCommentEntity);
        // Like state is keyed by comment id in the parent's store. A row rebuilt after a
        // successful like therefore starts as liked.
        liked.set(viewModel.likeInfoStore.hasCommLikeInfo(dynamicCommentEntity.getCmmId()));
    }

    public BindingCommand avatarClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Uses the commenter's userId. comment is set once in the constructor, so this depends
            // on a non-null entity having been passed in.
            NewsJumpRouter.openPersonalHomePage(viewModel, comment.get().getUserId(), false);
        }
    });
    public BindingCommand replyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            KLog.e("评论");
        }
    });

    public BindingCommand shareClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            KLog.e("分享");
        }
    });
    public BindingCommand moreClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The bottom sheet is built from dialog_bottom_ugc_and_theme_layout. Tapping either
            // action, or the sheet's own root view, dismisses it before anything else happens.
            new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_bottom_ugc_and_theme_layout) {
                @Override
                public void onBind(BottomDialog dialog, View v) {
                    if (dialog.getDialogImpl().imgTab != null) { //从原父布局中移除
                        ViewGroup vg = (ViewGroup) dialog.getDialogImpl().imgTab.getParent();
                        vg.removeView(dialog.getDialogImpl().imgTab);
                    }
                    TextView tvTop = v.findViewById(R.id.tv_top);
                    TextView tvDelete = v.findViewById(R.id.tv_delete);

                    // The entity is captured once when the sheet binds. The label below and the
                    // pin handler read the same object's top flag, so the text shown matches the
                    // action taken.
                    DynamicEntity entity = viewModel.detailEntity.get();
                    if(entity.getTop()){
                        tvTop.setText("取消置顶");
                        tvTop.setTextColor(tvTop.getContext().getColor(R.color.color_EB3700));
                    }else {
                        tvTop.setText("置顶动态");
                        tvTop.setTextColor(tvTop.getContext().getColor(R.color.color_333333));
                    }

                    tvTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Sends the opposite of the current top flag: a pinned dynamic (top
                            // true) sends false, and an unpinned one sends true.
                            if(entity.getTop()){
                                viewModel.dynamicPositonMove(entity.getDynamicId(), false);
                            }else {
                                viewModel.dynamicPositonMove(entity.getDynamicId(), true);
                            }
                            // Broadcast on the default RxBus so any subscriber to
                            // DynamicChangedEvent can react to the pin change.
                            RxBus.getDefault().post(new DynamicChangedEvent());
                        }
                    });

                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            viewModel.showDeleteDynamicDialog(entity.getDynamicId());
                        }
                    });

                    // A tap on the sheet's content outside the two actions just closes it. The
                    // child listeners above consume their own taps.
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
                    // Both slide callbacks only log and return the superclass result, so the
                    // default slide-to-close behaviour is unchanged.
                    com.blankj.utilcode.util.LogUtils.e("#onSlideClose");
                    return super.onSlideClose(dialog);
                }

                @Override
                public boolean onSlideTouchEvent(BottomDialog dialog, View v, MotionEvent event) {
                    com.blankj.utilcode.util.LogUtils.e("#onSlideTouchEvent: " + "action=" + event.getAction() + " y=" + event.getY());
                    return super.onSlideTouchEvent(dialog, v, event);
                }
            }).show();
        }
    });


    /**
     * When replyToUserId is non-empty, the result is a colored reply tag, then the target's
     * nickname, a full-width colon and the content. For example, nickname Ann and content hi give
     * the tag followed by "Ann：hi". The whole string is parsed as HTML. With no reply target, the
     * raw content is returned.
     */
    public CharSequence getCommentText() {
        if (!TextUtils.isEmpty(comment.get().getReplyToUserId())) {
            return Html.fromHtml("<font color='#626B8C'>【回复】</font>" + comment.get().getReplyToUserNickName() + "：" + comment.get().getCmmContent());
        }
        return comment.get().getCmmContent();
    }

    /**
     * VISIBLE only when a user is logged in and their uuid equals the comment's cmmUserId. Any
     * exception raised while reading these values falls through to GONE.
     */
    public int getDeleteVisibility() {
        try {
            if (!UserManager.getInstance().isLogin()) return View.GONE;
            if (UserManager.getInstance().getUserInfo().getUuid().equals(comment.get().getCmmUserId())) {
                return View.VISIBLE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return View.GONE;
    }

    /**
     * Same rule as getDeleteVisibility but compared against the dynamic's author, so the dynamic's
     * owner sees the control on every comment row.
     */
    public int getDynamicDeleteVisibility() {
        try {
            if (!UserManager.getInstance().isLogin()) return View.GONE;
            if (UserManager.getInstance().getUserInfo().getUuid().equals(viewModel.detailEntity.get().getUserId())) {
                return View.VISIBLE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return View.GONE;
    }


    /**
     * The id comes from the argument, not from comment, so the caller chooses which entity is
     * liked. The store check blocks a second request. On success, the row's liked flag and the
     * shared store are updated together, so rows built later for the same id also start liked.
     */
    public void onClickZan(DynamicCommentEntity entity) {
        final String commentId = entity.getCmmId();
        if (viewModel.likeInfoStore.hasCommLikeInfo(commentId)) {
            ToastUtils.showShortSafe(R.string.is_fabulous);
        } else {
            viewModel.dynamicStatisCount(1, commentId, 3, new CallBackRefersh() {
                @Override
                public void failed(String message) {
                    TipDialog.show(message, WaitDialog.TYPE.ERROR);
                }

                @Override
                public void success() {
                    liked.set(true);
                    viewModel.likeInfoStore.addCommLikeInfo(commentId);
                }
            });
        }
    }

    /**
     * 点击评论
     */

    public void onCommentClick() {
        // Without detail data there is no content to carry into the reply, so the click does
        // nothing.
        if (viewModel.detailEntity.get() == null) {
            return;
        }
        try {
            // An allowComment value of 1 blocks commenting. Null or any other value lets the reply
            // dialog open. An exception here is only logged, and the reply still proceeds.
            if (viewModel.detailEntity.get().getAllowComment() != null) {
                if (viewModel.detailEntity.get().getAllowComment() == 1) {
                    TipDialog.show("该动态暂时无法评论！");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh entity carries just the dynamicId and the content into the reply dialog. This
        // comment's id and author nickname are passed alongside it as the reply target.
        DynamicEntity dynamicEntity = new DynamicDetailEntity();
        dynamicEntity.setDynamicId(viewModel.dynamicId);
        dynamicEntity.setContent(viewModel.detailEntity.get().getContent());

        viewModel.popDialogCommentReply(dynamicEntity, comment.get().getCmmId(), comment.get().getCmmUserNickname(), new CallBackRefersh() {
            @Override
            public void failed(String message) {

            }

            @Override
            public void success() {
                // Only success triggers the parent's replySuccessCommand; the failure callback
                // does nothing.
                viewModel.replyHolder.replySuccessCommand.call();
            }
        });
    }

    /**
     * 删除评论
     */
    public void onCommentDeleteClick() {
        // Hands this comment's id to the parent, which shows the delete confirmation.
        viewModel.showDeleteDynamicCommentDialog(comment.get().getCmmId());
    }

    /**
     * Passes the comment's theme name under the key themeName. Any exception, such as a
     * NullPointerException when comment holds null, is logged and no page opens.
     */
    public void onThemeClick() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("themeName", comment.get().getThemeName());
            NewsJumpRouter.openThemeDetail(viewModel, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

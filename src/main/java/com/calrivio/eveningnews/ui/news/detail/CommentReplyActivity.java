/*
 * Shows one comment with its paged replies in a refreshable list and lets the user post a reply
 * through a bottom dialog. initParam reads the news item and the comment from the intent extras.
 * initData hands both to the view model and asks for the first page. initViewObservable then
 * reacts to the view model's events: it stops the refresh or load-more indicators, opens or closes
 * the reply dialog, redraws one row, or starts the login flow. The dialog's views are only looked
 * up when the dialog binds, so sendBtn and commentEditText stay null until it has been shown once.
 * The commentId chosen when the dialog opens is the id that the send button posts to.
 */
package com.calrivio.eveningnews.ui.news.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppViewModelFactory;
import unnamed.CommentReplyBinding;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import unnamed.StatusBarUtils;
import unnamed.UserManager;
import androidx.lifecycle.Observer;

/**
 * 评论回复
 */
public class CommentReplyActivity extends BaseActivity<CommentReplyBinding, CommentReplyViewModel> {

    //评论回复发表的对话框
    BottomDialog mBottomDialog;
    /**
     * Built once by iniCommentDialog and passed to every BottomDialog.show call, so each showing
     * binds comment_dialog_layout through onBind.
     */
    com.kongzue.dialogx.interfaces.OnBindView<BottomDialog> mOnBindView;
    TextView sendBtn;
    EditText commentEditText;
    /**
     * Uuid of the comment or reply being answered. It is set by the showCommentDialogEvent
     * observer just before the dialog opens, and the send button reads it.
     */
    String commentId;

    /**
     * These defaults are replaced in initParam by the parcelables from the extras, and they become
     * null if those keys are absent.
     */
    NewsDetailEntity mNewsDetailEntity = new NewsDetailEntity();
    CommentEntity mCommentEntity = new CommentEntity();

    /**
     * 初始化评论发表的对话框
     */
    public void iniCommentDialog() {
        mOnBindView = new com.kongzue.dialogx.interfaces.OnBindView<BottomDialog>(R.layout.comment_dialog_layout) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                // The bound dialog is kept so that the dismissDialogEvent observer can close it
                // after a successful post.
                mBottomDialog = dialog;
                iniDialogLayout(v);
            }
        };
    }

    /**
     * 对话框控件监听
     */
    public void iniDialogLayout(View v) {
        sendBtn = v.findViewById(R.id.send_btn);
        commentEditText = v.findViewById(R.id.edit_text);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input does nothing. A logged-out user is sent to login with a listener
                // that ignores the result, so after logging in they must press send again.
                if (!TextUtils.isEmpty(commentEditText.getText())) {
                    if (!UserManager.getInstance().isLogin()) {
                        LoginManager.getInstance(getActivityResultRegistry(), CommentReplyActivity.this)
                                .toLogin(new LoginManager.ResultListener() {
                                    @Override
                                    public void onResult(boolean isLogin) {

                                    }
                                });
                    } else {
                        // The reply targets commentId, the id captured when this dialog was
                        // opened, not necessarily the header comment.
                        viewModel.sendCommentReply(commentId, commentEditText.getText().toString());
                    }
                }

            }
        });
        // The keyboard request is posted to run 100 ms later, after onBind has returned, rather
        // than being made during binding.
        commentEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(commentEditText);
            }
        }, 100);
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is enabled only while the box has text, so an empty box cannot be submitted
                // from the button.
                if (s.length() > 0) {
                    sendBtn.setEnabled(true);
                } else {
                    sendBtn.setEnabled(false);
                }
                // Input is capped at 100 characters. Pasting 120 characters shows the tip, keeps
                // the first 100 and puts the cursor at the end. The setText call fires this method
                // again with length 100, which passes the check, so it does not loop.
                if (s.length() > 100) {
                    TipDialog.show("最多只能输入100个字符！");
                    commentEditText.setText(s.toString().substring(0, 100));
                    commentEditText.setSelection(100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        mNewsDetailEntity = bundle.getParcelable("newsDetail");
        mCommentEntity = bundle.getParcelable("comment");
        if (mCommentEntity != null)
            mCommentEntity.setCommentReplyCount(0);
    }

    /**
     * 初始化SmartRefresh的刷新头部和加载底部
     */
    public void iniRecycleView() {
        RefreshLottieHeader mRefreshHeader = new RefreshLottieHeader(this);
        ClassicsFooter mRefreshFooter = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(mRefreshFooter);
        binding.refreshLayout.setRefreshHeader(mRefreshHeader);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comment_reply;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();

        iniRecycleView();
        iniCommentDialog();
        // Both entities must be set before getCommentReplayList, because the request reads the
        // news id and the comment uuid from them.
        viewModel.newsDetailEntity.set(mNewsDetailEntity);
        viewModel.commentEntity.set(mCommentEntity);
        viewModel.getCommentReplayList();
        // The header label is filled only when a comment with a non-empty nickname was passed in.
        if (mCommentEntity != null && !TextUtils.isEmpty(mCommentEntity.getNickName())) {
            binding.replyTextView.setText("回复  " + mCommentEntity.getNickName());
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //监听列表关闭加载
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        //监听列表关闭刷新
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //监听列表已无更多数据
        viewModel.uiEvents.finishLoadMoreNoDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        //显示评论回复dialog
        viewModel.uiEvents.showCommentDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String uuid) {
                // With no news detail the event is ignored. If commenting is disabled, only a tip
                // is shown and commentId is left unchanged.
                if (mNewsDetailEntity != null) {
                    if (mNewsDetailEntity.isCanComment()) {
                        // Stored before the dialog opens so that the send button posts to this
                        // target.
                        commentId = uuid;
                        BottomDialog.show(mOnBindView)
                                .setAllowInterceptTouch(false)
                                .setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
                                    @Override
                                    public void onDismiss(BottomDialog dialog) {
                                        super.onDismiss(dialog);
                                        // Hides the keyboard whenever the dialog closes, by either
                                        // path.
                                        KeyboardUtils.hideSoftInput(commentEditText);
                                    }
                                });
                    }
                    else
                    {
                        TipDialog.show("该文章暂时无法评论！");
                    }
                }

            }
        });
        //关闭评论回复dialog
        viewModel.uiEvents.dismissDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {

                // Only a true value acts. It clears the typed text and closes the dialog that was
                // saved in onBind.
                if (isShow) {
                    commentEditText.setText("");
                    mBottomDialog.dismiss();
                }
            }
        });
        //更新列表某一项
        viewModel.uiEvents.notifyItemChangedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {

                // The position comes from replyList.indexOf in the view model, and adapter
                // positions follow replyList order.
                binding.recyclerView.getAdapter().notifyItemChanged(position);
            }
        });
        //自动刷新效果
        viewModel.uiEvents.autoRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.refreshLayout.autoRefresh();
            }
        });
//编辑hint
        viewModel.uiEvents.hintEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String hint) {
                // The edit text exists only after the dialog has been bound at least once. Until
                // then the hint is dropped.
                if (commentEditText != null)
                    commentEditText.setHint(hint);
            }
        });
        //跳转至登录界面
        viewModel.uiEvents.loginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                LoginManager.getInstance(getActivityResultRegistry(), CommentReplyActivity.this)
                        .toLogin(new LoginManager.ResultListener() {
                            @Override
                            public void onResult(boolean isLogin) {

                            }
                        });
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate so the window already exists when the status bar style is
        // changed.
        StatusBarUtils.StatusBarLightMode(CommentReplyActivity.this);
    }

    @Override
    public CommentReplyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies the repository that CommentReplyViewModel's constructor requires,
        // which the default provider could not do.
        return new ViewModelProvider(this, factory).get(CommentReplyViewModel.class);
    }

}

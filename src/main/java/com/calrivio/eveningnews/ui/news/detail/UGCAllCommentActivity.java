/*
 * Shows all comments on a user-uploaded video in a refreshable, paged list and lets the user post
 * one from a bottom-sheet dialog. initParam reads the video entity from the intent, and initData
 * hands it to the view model and starts the first load. initViewObservable turns the view model's
 * one-shot events into refresh-layout calls and dialog actions. The dialog is bound through
 * mOnBindView, which stores the dialog and its views in fields that the send, dismiss and keyboard
 * code then use.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.calrivio.eveningnews.utils.CommUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppViewModelFactory;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import unnamed.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UgcAllCommentBinding;
import unnamed.UserManager;
import androidx.lifecycle.Observer;

public class UGCAllCommentActivity extends BaseActivity<UgcAllCommentBinding, UGCAllCommentViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ugc_all_comment;
    }

    @Override
    public void initData() {
        super.initData();
        iniRecycleView();
        iniCommentDialog();
        // The entity must be set before getCommentList, which reads its id for the request.
        viewModel.ugcVideoDetail.set(ugcVideoDetailEntity);
        viewModel.getCommentList();
        // The title shows the count only when it is non-zero; otherwise the layout's own title
        // stays.
        if (ugcVideoDetailEntity != null && ugcVideoDetailEntity.getComments() != 0) {
            binding.titleView.setText("评论（" + CommUtils.getNum(ugcVideoDetailEntity.getComments() + "", 0) + "）");
        }
    }

    UGCVideoDetailEntity ugcVideoDetailEntity = new UGCVideoDetailEntity();

    @Override
    public void initParam() {
        super.initParam();
        // Replaces the default instance. getParcelable returns null when the intent lacks this
        // extra, and the null checks in initData and the dialog observer allow for that.
        ugcVideoDetailEntity = getIntent().getExtras().getParcelable("newsDetail");
    }

    @Override
    public int initVariableId() {
        return 18;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiEvents.noMoreDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        viewModel.uiEvents.showCommentDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (ugcVideoDetailEntity != null) {
                    // An allowComment value of 1 blocks commenting with a toast, and no dialog is
                    // shown.
                    if (ugcVideoDetailEntity.getAllowComment().intValue() == 1) {
                        ToastUtils.showShortSafe("该视频暂时无法评论");
                        return;
                    }
                    // Touches outside the sheet are not intercepted, and the keyboard is hidden on
                    // every dismissal, whether after sending or by the user.
                    BottomDialog.show(mOnBindView).setAllowInterceptTouch(false).setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
                        @Override
                        public void onDismiss(BottomDialog dialog) {
                            super.onDismiss(dialog);
                            KeyboardUtils.hideSoftInput(commentEditText);
                        }
                    });
                }
            }
        });

        viewModel.uiEvents.dismissDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // The view model sends true after a comment is posted; the input is cleared and
                // the stored sheet closed.
                if (b) {
                    commentEditText.setText("");
                    mBottomDialog.dismiss();
                }
            }
        });

        viewModel.uiEvents.notifyItemEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Refreshes only the row at the given adapter position instead of the whole list.
                binding.recyclerView.getAdapter().notifyItemChanged(integer);
            }
        });

        viewModel.uiEvents.autoRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Raised by onRefreshClick in the view model when the empty-state button is
                // tapped.
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.StatusBarLightMode(this);
    }

    public void iniRecycleView() {
        RefreshLottieHeader refreshHeader = new RefreshLottieHeader(this);
        ClassicsFooter refreshFooter = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(refreshFooter);
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    OnBindView mOnBindView;
    BottomDialog mBottomDialog;
    EditText commentEditText;
    TextView sendBtn;

    public void iniCommentDialog() {
        // onBind runs when the dialog is shown; it keeps the dialog so dismissDialogEvent can
        // close it, then wires its views.
        mOnBindView = new OnBindView<BottomDialog>(R.layout.comment_dialog_layout) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                mBottomDialog = dialog;
                iniDialogLayout(v);
            }
        };
    }

    public void iniDialogLayout(View v) {
        // The fields are reassigned on each bind, so the listeners and observers act on the dialog
        // currently shown.
        sendBtn = v.findViewById(R.id.send_btn);
        commentEditText = v.findViewById(R.id.edit_text);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored. A logged-out user is sent to login and nothing is sent;
                // the login result is ignored, so the user taps send again after logging in.
                if (!TextUtils.isEmpty(commentEditText.getText())) {
                    if (!UserManager.getInstance().isLogin()) {
                        LoginManager.getInstance(getActivityResultRegistry(), UGCAllCommentActivity.this)
                                .toLogin(new LoginManager.ResultListener() {
                                    @Override
                                    public void onResult(boolean logined) {

                                    }
                                });
                        return;
                    }
                    viewModel.sendComment(commentEditText.getText().toString());
                }
            }
        });
        // The keyboard request is posted 100 ms later rather than made while the dialog's views
        // are still being bound.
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
                // Send is enabled exactly when the field has text.
                if (s.length() > 0) {
                    sendBtn.setEnabled(true);
                } else {
                    sendBtn.setEnabled(false);
                }
                // Input is capped at 100 characters: pasting 120 leaves the first 100 with the
                // cursor at the end. The setText call re-enters this method with length 100, which
                // passes the check, so it does not loop.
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
    public UGCAllCommentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies the repository constructor argument, and the provider scopes the
        // instance to this activity.
        return new ViewModelProvider(this, factory).get(UGCAllCommentViewModel.class);
    }
}

/*
 * Shows every comment on one news item in a pull-to-refresh list and lets the user write a new one
 * in a bottom dialog. The news entity arrives in the launching intent and is handed to the view
 * model in initData. The view model does all loading, liking and sending, and reports back through
 * its uiEvents, which initViewObservable turns into refresh-layout calls, dialogs and login
 * prompts. The dialog's views exist only once it has been shown, so sendBtn, commentEditText and
 * mBottomDialog stay null until then.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.dialogs.BottomDialog;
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
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityAllCommentBinding;
import unnamed.AppViewModelFactory;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import unnamed.StatusBarUtils;
import unnamed.UserManager;
import androidx.lifecycle.Observer;

public class AllCommentActivity extends BaseActivity<ActivityAllCommentBinding, AllCommentViewModel> {
    TextView sendBtn;
    EditText commentEditText;
    /**
     * Built once in iniCommentDialog and passed to BottomDialog.show each time the comment dialog
     * opens.
     */
    OnBindView mOnBindView;
    /**
     * Captured in onBind so the commentSent observer can dismiss the dialog that is open.
     */
    BottomDialog mBottomDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_comment;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public AllCommentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(AllCommentViewModel.class);
    }

    /**
     * Replaced in initParam by the entity from the intent. getParcelable gives null when the extra
     * is missing, and the showCommentDialog observer checks for that.
     */
    NewsDetailEntity mNewsDetailEntity = new NewsDetailEntity();

    @Override
    public void initParam() {
        super.initParam();
        mNewsDetailEntity = getIntent().getExtras().getParcelable("newsDetail");

    }

    @Override
    public void initData() {
        super.initData();
        iniRecycleView();
        iniCommentDialog();
        // The entity must be in the view model before getCommentList runs, because that call reads
        // its id to build the request.
        viewModel.newsDetail.set(mNewsDetailEntity);
        viewModel.getCommentList();
    }

    public void iniCommentDialog(){
        // onBind runs when BottomDialog shows this layout, not here, so the dialog's views are
        // wired only when it appears.
        mOnBindView = new OnBindView<BottomDialog>(R.layout.comment_dialog_layout) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                mBottomDialog = dialog;
                iniDialogLayout(v);
            }
        };
    }
    public void iniDialogLayout(View view){
        sendBtn = view.findViewById(R.id.send_btn);
        commentEditText = view.findViewById(R.id.edit_text);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input does nothing; the watcher below also disables the button while the
                // box is empty.
                if(!TextUtils.isEmpty(commentEditText.getText())) {
                    // When the user is logged out, the login flow starts and this send is dropped.
                    // The typed text stays in the box, so the user can tap send again after
                    // logging in.
                    if(!UserManager.getInstance().isLogin()){
                        LoginManager.getInstance(getActivityResultRegistry(), AllCommentActivity.this)
                                .toLogin(new LoginManager.ResultListener() {
                                    @Override
                                    public void onResult(boolean isLogin) {

                                    }
                                });
                        return;
                    }
                    viewModel.sendComment(commentEditText.getText().toString());
                }
            }
        });
        // The keyboard is asked for 100 ms later rather than inside onBind, so the request runs
        // after the dialog's view is attached.
        commentEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(commentEditText);
            }
        },100);
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0)
                    sendBtn.setEnabled(true);
                else
                    sendBtn.setEnabled(false);

                // Caps input at 100 characters. Pasting 120 characters shows the tip, keeps the
                // first 100 and puts the cursor at 100. The setText call re-enters this method
                // with length 100, so the button stays enabled and no second tip appears.
                if(s.length()>100 ){
                    TipDialog.show("最多只能输入100个字符！");
                    commentEditText.setText(s.toString().substring(0,100));
                    commentEditText.setSelection(100);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Gives the refresh layout its header and footer and turns on load-more, so pulling up at the
     * end of the list can ask for the next page.
     */
    public void iniRecycleView() {
        RefreshLottieHeader header = new RefreshLottieHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(true);


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each of these events ends the matching refresh-layout animation. On a failed request the
        // view model sends both finish events.
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.noMoreData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.uiEvents.showCommentDialog.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // A null entity does nothing, and a news item closed to comments gets a tip
                // instead of the dialog.
                if(mNewsDetailEntity!=null ){
                    if(!mNewsDetailEntity.isCanComment()){
                        TipDialog.show("该文章暂时无法评论！");
                        return;
                    }
                    // On dismiss, the keyboard that iniDialogLayout opened is hidden explicitly.
                    BottomDialog.show(mOnBindView)
                            .setAllowInterceptTouch(false)
                            .setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
                                @Override
                                public void onDismiss(BottomDialog dialog) {
                                    super.onDismiss(dialog);
                                    KeyboardUtils.hideSoftInput(commentEditText);
                                }
                            });
                }
            }
        });
        viewModel.uiEvents.commentSent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Only a true value clears the box and closes the open dialog.
                if(value){
                    commentEditText.setText("");
                    mBottomDialog.dismiss();
                }
            }
        });

        viewModel.uiEvents.itemChanged.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Redraws only the row whose like state changed, at the position the view model
                // found with indexOf.
                binding.commentRecyclerView.getAdapter().notifyItemChanged(integer);
            }
        });
        viewModel.uiEvents.autoRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.uiEvents.loginRequired.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Raised when a logged-out user taps like. The login result is ignored, so the
                // user taps again after logging in.
                LoginManager.getInstance(AllCommentActivity.this.getActivityResultRegistry(),AllCommentActivity.this)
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
        StatusBarUtils.StatusBarLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first open as well as on each return to the screen, in addition to the direct
        // getCommentList call in initData.
        binding.refreshLayout.autoRefresh();
    }
}

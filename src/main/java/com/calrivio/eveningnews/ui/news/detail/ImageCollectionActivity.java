/*
 * Shows a news photo gallery as a full-screen swipeable pager with a counter-and-caption title,
 * and lets the user save an image after a long press. initParam reads the article id from the
 * intent extras, and initData uses that id to ask the view model to load the detail, record the
 * read task and fetch the collect state. When the detail arrives through newsDetailEvent,
 * iniImageViewPager builds the image list, adapter and page listener, and the browse is reported.
 * The tap and long-press listeners live on the shared ImagePreview instance until onDestroy clears
 * them. A long press stores the image URL, asks for confirmation, checks storage permission, and
 * downloads either at once or from onRequestPermissionsResult.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.kongzue.dialogx.dialogs.BottomDialog;
import unnamed.PictureUtils;
import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.ImageCollectionEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import androidx.core.app.ActivityCompat;
import unnamed.AppViewModelFactory;
import cc.shinichi.library.view.ImagePreviewAdapter;
import unnamed.NewsJumpRouter;
import unnamed.ActivityItemClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import com.kongzue.dialogx.dialogs.MessageDialog;
import androidx.lifecycle.Observer;
import unnamed.ToastHelper;
import unnamed.ImageCollectionBinding;

public class ImageCollectionActivity extends BaseActivity<ImageCollectionBinding, ImageCollectionViewModel> {

    /**
     * Latest detail delivered by newsDetailEvent; iniContent reads captions from its image list,
     * so it must be set before the pager is built.
     */
    public NewsDetailEntity mNewsDetailEntity;

    String newsId;
    /**
     * Pager data with one ImageInfo per detail image, in the same order, so a page position
     * indexes both this list and getImages().
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private ImagePreviewAdapter mImagePreviewAdapter;
    /**
     * Position of the page the user last selected, written by the page change listener.
     */
    private int currentItem;

    TextView sendBtn;
    EditText commentEditText;
    OnBindView mOnBindView;

    /**
     * Origin URL of the image the user long-pressed. It is kept in a field because the download
     * may only run later, from the permission callback; an empty value means there is nothing to
     * download.
     */
    String currentItemOriginPathUrl = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_collection;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        // The detail request is asynchronous and its result reaches the newsDetailEvent observer,
        // which builds the pager; the read task and collect state use the same newsId.
        viewModel.iniLoginState();
        viewModel.isImageCollection.set(true);
        viewModel.getDetail(newsId, false, "");
        viewModel.finishTask(TaskEnum.readArticleTask, newsId);
        viewModel.getCollectState(newsId);
    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = this.getIntent().getExtras();
        // A missing "id" extra yields an empty string rather than null.
        newsId = bundle.getString("id", "");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiEvents.newsDetailEvent.observe(this, new Observer<NewsDetailEntity>() {
            @Override
            public void onChanged(NewsDetailEntity newsDetailEntity) {
                // Sets the entity first because iniImageViewPager and iniContent read it; any
                // exception is caught and printed so a malformed payload does not close the
                // screen.
                try {
                    mNewsDetailEntity = newsDetailEntity;
                    iniImageViewPager();
                    viewModel.iniShareInfo(newsDetailEntity);

                    //上报文章浏览汇总
                    Map<String, Object> params = new HashMap<>();
                    // The browse report is tagged with the photo-collection flag, serialised to
                    // JSON.
                    params.put("newsFlag", NewsFlagEnum.photoCollection.getCode());
                    viewModel.addNewsBrowse(GsonUtils.toJson(params));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        viewModel.uiEvents.commentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Commenting is blocked only when a detail is loaded and forbids comments; before
                // the detail arrives, the router is called with a null value.
                if(viewModel.uiEvents.newsDetailEvent.getValue() != null
                        && !viewModel.uiEvents.newsDetailEvent.getValue().isCanComment()){
                    TipDialog.show("该文章暂时无法评论！");
                    return;
                }
                NewsJumpRouter.openAllComment(viewModel.uiEvents.newsDetailEvent.getValue(), viewModel);
            }
        });
        viewModel.uiEvents.loginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Raised by the view model when a logged-out user tries to collect, as onCollect
                // shows.
                LoginManager.getInstance(getActivityResultRegistry(), ImageCollectionActivity.this).toLogin(null);
            }
        });
    }

    @Override
    public ImageCollectionViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ImageCollectionViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Clearing the translucent flag, enabling fullscreen layout and letting the window draw
        // bar backgrounds together make the transparent status bar colour take effect, so images
        // extend under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public void iniImageViewPager() {
        // With no detail or no images the list stays empty, and the pager is still set up with an
        // empty adapter.
        if (mNewsDetailEntity != null && mNewsDetailEntity.getImages() != null
                && mNewsDetailEntity.getImages().size() > 0) {
            for (ImageCollectionEntity imageCollectionEntity : mNewsDetailEntity.getImages()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOriginUrl(imageCollectionEntity.getUrl());
                imageInfo.setThumbnailUrl(imageCollectionEntity.getUrl());
                imageInfoList.add(imageInfo);
            }
        }

        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);

        mImagePreviewAdapter = new ImagePreviewAdapter(this, imageInfoList);
        binding.viewPager.setAdapter(mImagePreviewAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The listener only fires on changes, not for the first page shown, which is why
                // iniContent(0) is called separately below.
                currentItem = position;
                iniContent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Guarded because iniContent indexes into the detail's image list, which would fail on an
        // empty gallery.
        if (imageInfoList.size() > 0) {
            iniContent(0);
        }


        // These settings go on a shared singleton rather than this activity, which is why
        // onDestroy resets the listeners; the click-close flag is not reset there.
        ImagePreview.getInstance()
                .setEnableClickClose(false);

        ImagePreview.getInstance()
                .setBigImageClickListener(new ActivityItemClickListener() {
                    @Override
                    public void onClick (Activity activity, View view, int position) {
                        //隐藏/显示操作区域
                        viewModel.controlsVisible.set(!viewModel.controlsVisible.get());
                    }
                });

        ImagePreview.getInstance()
                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                    @Override
                    public boolean onLongClick (Activity activity, View view, int position) {
                        // The position indexes imageInfoList, which matches the pager order.
                        saveDialog(imageInfoList.get(position).getOriginUrl());

                        return false;
                    }
                });
    }

    private void iniContent(int currentPosition) {
        // The counter is joined directly to the caption. For example, position 2 of 5 images with
        // caption "Sunset" gives "3/5Sunset": the big style covers "3" and the normal style covers
        // "/5Sunset". The first slash is always the counter's, because the counter comes first.
        String content = (currentPosition + 1) + "/" + imageInfoList.size() + mNewsDetailEntity.getImages()
                .get(currentPosition).getComment();
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.imageBigTextStyle),
                0, content.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new TextAppearanceSpan(this, R.style.imageNormalTextStyle),
                content.indexOf("/"), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Lets any clickable spans in the caption respond to touches; the spans added here are
        // only text appearance.
        binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleView.setText(spannableString);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listeners capture this activity and its view model, so they are removed from the
        // singleton to keep it from holding a destroyed screen.
        ImagePreview.getInstance()
                .setBigImageLongClickListener(null);
        ImagePreview.getInstance()
                .setBigImageClickListener(null);


    }


    public void iniCommentDialog() {
        // Only prepares the binder for the comment bottom dialog; nothing here shows the dialog.
        mOnBindView = new OnBindView<BottomDialog>(R.layout.comment_dialog_layout) {
            @Override
            public void onBind(BottomDialog dialog, View view) {
                iniDialogLayout(dialog, view);
            }
        };
    }

    public void iniDialogLayout(BottomDialog dialog, View view) {
        sendBtn = view.findViewById(R.id.send_btn);
        commentEditText = view.findViewById(R.id.edit_text);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The keyboard request is delayed 100 ms so it runs after the dialog view has been bound
        // and attached.
        commentEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(commentEditText);
            }
        }, 100);


        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The send button is enabled only while the box holds at least one character.
                if (s.length() > 0) {
                    sendBtn.setEnabled(true);
                } else {
                    sendBtn.setEnabled(false);
                }
                // Input is capped at 100 characters. Pasting 120 characters shows the tip, keeps
                // the first 100 and moves the cursor to the end. The setText call fires this
                // watcher again with length 100, which passes without truncating.
                if (s.length() > 100) {
                    TipDialog.show("最多只能输入100个字符！");
                    commentEditText.setText(s.toString().substring(0, 100));
                    commentEditText.setSelection(100);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request made in checkAndDownload. Only one permission is requested,
        // so the loop yields one download or one toast.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    downloadCurrentImg();
                } else {
                    ToastHelper.getInstance()._short(this,  getString(R.string.toast_deny_permission_save_failed));
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void checkAndDownload() {
        // Both branches make the same request; when the permission is already granted the download
        // runs immediately.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        } else {
            downloadCurrentImg();
        }
    }

    private void downloadCurrentImg() {
        if (!TextUtils.isEmpty(currentItemOriginPathUrl)) {
            // Uses the application context, so the download does not hold a reference to this
            // activity.
            PictureUtils.downloadPicture(getApplicationContext(),currentItemOriginPathUrl);
        }
    }

    public void saveDialog(String originUrl) {
        // Stored before the dialog so the download path can still find the URL after an
        // asynchronous permission prompt.
        currentItemOriginPathUrl = originUrl;
        MessageDialog.show("提示", "是否将图片保存到本地相册", "确定", "取消")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        checkAndDownload();
                        return false;
                    }
                }).show();

    }
}

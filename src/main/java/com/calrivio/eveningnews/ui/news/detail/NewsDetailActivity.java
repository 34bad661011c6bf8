/*
 * Shows a news article whose body is a web view in the first row of a RecyclerView, with comments,
 * recommendations and ads as further rows supplied by NewsDetailViewModel. initParam reads the
 * intent extras, initData sets up the list and asks the view model for the detail, and
 * initViewObservable reacts to the view model's LiveData events: article arrival, load completion,
 * comment requests, ad clicks and closes, font changes and sharing. The web view row may not exist
 * yet, so getWebView is retried from several of these callbacks and caches the view once found;
 * only then can the fullscreen video client and the font handler reach it. Sharing draws the web
 * view into a bitmap, stores it in CacheDoubleUtils and opens SnapshotActivity with the comment,
 * recommendation and ad data.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.calrivio.eveningnews.web.dsbridge.OnReturnValue;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.snapshot.SnapshotActivity;
import com.calrivio.eveningnews.web.FullscreenChromeClient;
import com.calrivio.eveningnews.web.VideoEnabledWebView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

import java.util.ArrayList;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import com.calrivio.eveningnews.ui.news.detail.item.DetailCommentViewModel;
import io.reactivex.disposables.Disposable;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.AppViewModelFactory;
import com.calrivio.eveningnews.ui.news.detail.item.DetailRecommendNewsItemViewModel;
import unnamed.NewsDetailBindingBase;
import unnamed.NewsJumpRouter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ImageUtils;
import unnamed.StatusBarUtils;

public class NewsDetailActivity extends BaseActivity<NewsDetailBindingBase, NewsDetailViewModel> {
	/**
	 * Cache key under which saveWebViewSnapShot stores the captured page bitmap.
	 */
	public static final String WEBVIEW_SNAPSHOT              = "webview_snapshot";
	
	LinearLayoutManager linearLayoutManager;
	
	/**
	 * Stays null until getWebView finds the web view inside list row 0, and again after
	 * destroyWebView; every user checks for null first.
	 */
	VideoEnabledWebView mDWebView;
	
	String url;
	
	String          newsId;
	String          belongListColumnId;
	BottomDialog    mBottomDialog;
	OnBindView      mOnBindView;
	EditText        commentEditText;
	TextView        sendBtn;
	boolean         isPgc;
	private FullscreenChromeClient webChromeClient;
	/**
	 * Set by saveWebViewSnapShot when the capture had to be cropped, and passed on in the snapshot
	 * intent.
	 */
	boolean isOverMaxHeight;
	/**
	 * Read from the intent extras; only when true are ads inserted into the list and ad info
	 * attached to the snapshot.
	 */
	boolean isFirst = false;
	/**
	 * Set by the adClosed observer so that toShareSnapshot leaves a dismissed ad out of the
	 * snapshot.
	 */
	boolean isTopAdClosed = false;
	boolean isBottomAdClose = false;
	
	public static Bitmap screenshot2(WebView webView) {
		// Measuring with UNSPECIFIED in both directions lets the view report its full content size
		// rather than the on-screen size, so the bitmap covers the whole page.
		webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		webView.layout(0, 0, webView.getMeasuredWidth(),
				webView.getMeasuredHeight());
		webView.setDrawingCacheEnabled(true);
		webView.buildDrawingCache();
		Bitmap bmp = Bitmap.createBitmap(webView.getMeasuredWidth(),
				webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		final Paint paint = new Paint();
		
		canvas.drawBitmap(bmp, 0, bmp.getHeight(), paint);
		// The capture itself: the view paints onto a canvas that wraps the new bitmap, so the
		// method needs no cache lookup.
		webView.draw(canvas);
		
		return bmp;
	}
	
	public void destroyWebView() {
		if (mDWebView != null) {
			// Stops loading, detaches the view, blanks its content and only then destroys it. If
			// the view has no parent the cast throws, and onDestroy catches that.
			mDWebView.stopLoading();
			((ViewGroup) mDWebView.getParent()).removeView(mDWebView);
			mDWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			mDWebView.destroy();
			mDWebView = null;
		}
	}
	
	public ArrayList<CommentEntity> getCommentList() {
		// Walks commentItems and keeps only DetailCommentViewModel rows, taking each one's entity.
		// With no comments the result is an empty list, never null.
		ArrayList<CommentEntity> commentList = new ArrayList<>();
		if (viewModel.commentItems.size() > 0) {
			for (MultiItemViewModel items : viewModel.commentItems) {
				if (items instanceof DetailCommentViewModel) {
					commentList.add(((DetailCommentViewModel) items).mCommentEntity.get());
				}
			}
		}
		
		return commentList;
	}
	
	public ArrayList<NewsDetailEntity> getRecommendNewsList() {
		// Same pattern as getCommentList for recommendItems; rows of other types are skipped.
		ArrayList<NewsDetailEntity> newsList = new ArrayList<>();
		if (viewModel.recommendItems.size() > 0) {
			for (MultiItemViewModel items : viewModel.recommendItems) {
				if (items instanceof DetailRecommendNewsItemViewModel) {
					newsList.add(((DetailRecommendNewsItemViewModel) items).mNewsDetailEntity.get());
				}
			}
		}
		return newsList;
	}
	
	public void getWebView() {
		
		// Returns early once cached, so the repeated calls from the observers cost nothing and
		// iniFullScreen runs once per found view.
		if (mDWebView != null) return;
		
		// Row 0 may not be laid out yet, in which case this is null and the lookup is simply tried
		// again on a later event.
		View view = linearLayoutManager.findViewByPosition(0);
		
		if (view instanceof RelativeLayout) {
			View webViewLayout = view.findViewById(R.id.webView);
			if (webViewLayout != null) {
				this.mDWebView = (VideoEnabledWebView) webViewLayout;
				iniFullScreen();
			}
		}
	}
	
	public void iniCommentDialog() {
		// Created once in initData; when the dialog binds this layout, onBind records the dialog
		// for commentSuccess and wires the send button and input field.
		mOnBindView = new OnBindView<BottomDialog>(R.layout.comment_dialog_layout) {
			@Override
			public void onBind(BottomDialog dialog, View v) {
				mBottomDialog = dialog;
				iniDialogLayout(v);
			}
		};
	}
	
	public void iniDialogLayout(View v) {
		sendBtn = v.findViewById(R.id.send_btn);
		commentEditText = v.findViewById(R.id.edit_text);
		
		sendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// An empty field sends nothing, even though the button may still be enabled.
				if (!TextUtils.isEmpty(commentEditText.getText())) {
					viewModel.sendComment(commentEditText.getText().toString());
				}
			}
		});
		
		// The keyboard is requested 100 ms later, giving the freshly bound field time to attach
		// before it is focused.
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
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// The send button tracks whether the text is non-empty.
				if (charSequence.length() > 0) {
					sendBtn.setEnabled(true);
				} else {
					sendBtn.setEnabled(false);
				}
				
				// Input is capped at 100 characters. Example: pasting 120 characters shows the tip
				// and keeps the first 100 with the cursor at the end; that setText fires this
				// callback again with length 100, which does not cut again.
				if (charSequence.length() > 100) {
					TipDialog.show("最多只能输入100个字符！");
					commentEditText.setText(charSequence.toString().substring(0, 100));
					commentEditText.setSelection(100);
				}
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
	}
	
	public void iniFullScreen() {
		if (mDWebView != null) {
			// The loading view is shown by the chrome client while a fullscreen video starts;
			// nonVideoLayout and videoLayout are the containers it switches between.
			View v = getLayoutInflater().inflate(R.layout.view_loading_video, null);
			webChromeClient = new FullscreenChromeClient(binding.nonVideoLayout, binding.videoLayout, v, mDWebView, this);
			webChromeClient.setOnToggledFullscreen(new FullscreenChromeClient.FullscreenToggleListener() {
				@Override
				public void toggledFullscreen(boolean fullscreen) {
					// Hide the bars and keep the screen on while a video plays fullscreen
					WindowManager.LayoutParams attrs = getWindow().getAttributes();
					if (fullscreen) {
						attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
						getWindow().setAttributes(attrs);
						getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
						binding.titleBar.setVisibility(View.GONE);
						binding.bottomBar.setVisibility(View.GONE);
					} else {
						// Leaving fullscreen clears both flags with one combined mask and shows
						// the title and bottom bars again.
						attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
						getWindow().setAttributes(attrs);
						getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
						binding.titleBar.setVisibility(View.VISIBLE);
						binding.bottomBar.setVisibility(View.VISIBLE);
					}
					
				}
			});
			mDWebView.setWebChromeClient(webChromeClient);
			
		}
	}
	
	public void iniLoadAnim() {
		// The skeleton animation repeats 10 times, and after 1000 ms it is hidden anyway if still
		// visible, so a slow load never leaves it up for good. The list is scrolled back to the
		// top at the same moment.
		binding.loadingAnimView.setAnimation("skeleton_card.json");
		binding.loadingAnimView.setRepeatCount(10);
		binding.loadingAnimView.playAnimation();
		
		
		ThreadUtils.runOnUiThreadDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					if (binding.loadingAnimView.getVisibility() == View.VISIBLE) {
						linearLayoutManager.scrollToPositionWithOffset(0, 0);
						binding.loadingAnimView.cancelAnimation();
						binding.loadingAnimView.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 1000);
	}
	
	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_news_detail;
	}
	
	@Override
	public void initData() {
		super.initData();
		
		// On API 27 and lower the list is drawn with a software layer.
		if (android.os.Build.VERSION.SDK_INT <= 27) {
			binding.recyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// The animation's delayed runnable uses linearLayoutManager, which is assigned a few lines
		// below; this works because the runnable runs 1000 ms later.
		iniLoadAnim();
		viewModel.iniLoginState();
		linearLayoutManager = new LinearLayoutManager(this);
		binding.recyclerView.setLayoutManager(linearLayoutManager);
		
		// An empty url is filled in later from the article detail by the newsDetail observer.
		if (!TextUtils.isEmpty(url)) {
			viewModel.setUrl(url);
		}
		
		viewModel.getDetail(newsId, isPgc, belongListColumnId);
		viewModel.getBrowseCount("YOUR_APP_ID", newsId);
		
		//finish task
		viewModel.finishTask(TaskEnum.readArticleTask, newsId);
		
		iniCommentDialog();
		
		viewModel.iniDetailListDate();
		
		viewModel.getCollectState(newsId);
		
		// Without item animations, the notifyItemInserted and notifyItemChanged calls from the
		// observers redraw rows at once.
		binding.recyclerView.setItemAnimator(null);
		
		// First try at finding the web view; the list is usually not populated yet, so later
		// observers retry.
		getWebView();

		viewModel.iniTextType();
	}
	
	@Override
	public void initParam() {
		super.initParam();
		Bundle param = getIntent().getExtras();
		// Each extra has a default, so a missing key gives an empty string or false.
		url = param.getString("url", "");
		newsId = param.getString("newsId", "");
		isPgc = param.getBoolean("isPgc", false);
		isFirst = param.getBoolean("isFirst", false);
		belongListColumnId = param.getString("belongListColumnId", "");
	}
	
	@Override
	public int initVariableId() {
		return 18;
	}
	
	@Override
	public void initViewObservable() {
		super.initViewObservable();
		
		viewModel.uiEvents.showCommentDialog.observe(this, new androidx.lifecycle.Observer() {
			@Override
			public void onChanged(Object o) {
				
				// If the loaded article forbids comments, a tip is shown instead of the dialog.
				// Before the detail arrives the value is null and the dialog opens.
				if (viewModel.uiEvents.newsDetail.getValue() != null && !viewModel.uiEvents.newsDetail.getValue().isCanComment()&& !viewModel.uiEvents.newsDetail.getValue().isCanComment()) {
					TipDialog.show("该文章暂时无法评论！");
					return;
				}
				
				
				BottomDialog.show(mOnBindView)
						.setAllowInterceptTouch(false)
						.setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
							@Override
							public void onDismiss(BottomDialog dialog) {
								super.onDismiss(dialog);
								// The keyboard is hidden however the dialog is closed, not only
								// after a successful send.
								KeyboardUtils.hideSoftInput(commentEditText);
							}
						});
			}
		});
		
		viewModel.uiEvents.commentSuccess.observe(this, new androidx.lifecycle.Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				if (aBoolean) {
					commentEditText.setText("");
					// Relies on mBottomDialog having been recorded when the dialog layout was
					// bound.
					mBottomDialog.dismiss();
					KeyboardUtils.hideSoftInput(commentEditText);
					
					TipDialog.show("评论成功", WaitDialog.TYPE.SUCCESS);
				}
			}
		});
		
		viewModel.uiEvents.commentEvent.observe(this, new androidx.lifecycle.Observer() {
			@Override
			public void onChanged(Object o) {
				
			}
		});
		
		viewModel.uiEvents.loginRequest.observe(this, new androidx.lifecycle.Observer() {
			@Override
			public void onChanged(Object o) {
				LoginManager.getInstance(getActivityResultRegistry(), NewsDetailActivity.this).toLogin(null);
			}
		});
		
		// A change in login state refreshes the collect (bookmark) state, which depends on the
		// user.
		viewModel.loginState.observe(this, new androidx.lifecycle.Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				viewModel.getCollectState(newsId);
			}
		});
		
		viewModel.uiEvents.newsDetail.observe(this, new androidx.lifecycle.Observer<NewsDetailEntity>() {
			@Override
			public void onChanged(NewsDetailEntity bean) {
				
				try {
					if (bean != null) {
						// Ads are inserted only for articles opened with isFirst.
						if (isFirst) {
							viewModel.insertAd();
						}
						
						// When no url came with the intent, the article's own url is adopted and
						// handed to the view model.
						if (TextUtils.isEmpty(url)) {
							url = bean.getNewsUrl();
							viewModel.updateUrl(url);
						}
						viewModel.addNewsBrowse("");
						viewModel.subscribeItem.mNewsDetailEntity.set(bean);
						
						// Like count and like state are fetched only when the article has a
						// non-empty original id.
						if (!TextUtils.isEmpty(bean.getOriginalId())) {
							viewModel.getLikeCount(bean.getOriginalId());
							viewModel.getLikeState(bean.getOriginalId());
						}
						
						// The isFontModeEnabled flag is set only when the story carries a
						// non-empty TTS mp3.
						if (bean.getStoryProperties() != null && !TextUtils.isEmpty(bean.getStoryProperties().getTtsMp3())) {
							viewModel.isFontModeEnabled.set(true);
						}
						
						try {
							// shareInfo supplies the url for the snapshot intent; if building it
							// fails it stays unset, and toShareSnapshot's catch then skips the
							// launch.
							viewModel.shareInfo = new ShareInfoEntity(bean.getId(), 1, bean.getNewsUrl(), bean.getTitle(), bean.getSummary(), bean.getFirstCoverImage(), true);
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						getWebView();
						
						// Row 0 is announced as inserted so the list lays out the article row;
						// getWebView can find the web view once that row exists.
						binding.recyclerView.getAdapter().notifyItemInserted(0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		viewModel.uiEvents.subscriptionDetail.observe(this, new androidx.lifecycle.Observer<SubscriptionDetailEntity>() {
			@Override
			public void onChanged(SubscriptionDetailEntity subscriptionDetailEntity) {
				// The author row takes the state the server answered for its own author.
				NewsDetailEntity bean = viewModel.subscribeItem.mNewsDetailEntity.get();
				// Stale or mismatched answers are ignored: the update needs both objects and
				// matching author uuids.
				if (subscriptionDetailEntity == null || bean == null || bean.getPgcUser() == null
						|| !TextUtils.equals(bean.getPgcUser().getUuid(), subscriptionDetailEntity.getUuid())) {
					return;
				}
				bean.getPgcUser().setSubscribe(subscriptionDetailEntity.getSubscribe());
				// The entity is changed in place, so notifyChange is needed for bound views to see
				// the new subscribe state.
				viewModel.subscribeItem.mNewsDetailEntity.notifyChange();
			}
		});
		
		viewModel.uiEvents.loadFinished.observe(this, new androidx.lifecycle.Observer() {
			@Override
			public void onChanged(Object o) {
				ThreadUtils.runOnUiThreadDelayed(new Runnable() {
					@Override
					public void run() {
						// Hides the skeleton 100 ms after loading finishes, unless the 1000 ms
						// fallback in iniLoadAnim already did.
						if (binding.loadingAnimView.isAnimating()) {
							linearLayoutManager.scrollToPositionWithOffset(0, 0);
							binding.loadingAnimView.cancelAnimation();
							binding.loadingAnimView.setVisibility(View.GONE);
						}
					}
				}, 100);
				
				
				getWebView();
			}
		});
		
		viewModel.uiEvents.itemChanged.observe(this, new androidx.lifecycle.Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				binding.recyclerView.getAdapter().notifyItemChanged(integer);
			}
		});
		
		viewModel.fontSizeLiveData.observe(this, new androidx.lifecycle.Observer<Integer>() {
			@Override
			public void onChanged(Integer value) {
				setTextType(value);
			}
		});

		viewModel.uiEvents.share.observe(this, new androidx.lifecycle.Observer() {
			@Override
			public void onChanged(Object o) {
				toShareSnapshot();
			}
		});

		
		viewModel.uiEvents.adClosed.observe(this, new androidx.lifecycle.Observer<Integer>() {
			@Override
			public void onChanged(Integer i) {
				// 0 means the top ad, which sits in videoItems; any other value is treated as the
				// bottom ad in subscriptionItems.
				if (i == 0) {
					viewModel.videoItems.clear();
					isTopAdClosed = true;
				} else {
					viewModel.subscriptionItems.clear();
					isBottomAdClose = true;
				}
			}
		});
		
		viewModel.uiEvents.adClick.observe(this, new androidx.lifecycle.Observer<AdImageInfo>() {
			@Override
			public void onChanged(AdImageInfo adImageInfo) {
				// Clicks without a jump url are ignored; otherwise the ad is opened and the click
				// reported.
				if (adImageInfo != null && !TextUtils.isEmpty(adImageInfo.getJumpUrl())) {
					NewsJumpRouter.openAdUrl(adImageInfo, viewModel);
					viewModel.uploadAdClick(adImageInfo);
				}
				
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		if (webChromeClient != null) {
			// The chrome client handles back first, for example to leave fullscreen video; the
			// activity finishes only when it did not use the event.
			if (!webChromeClient.onBackPressed()) {
				finish();
			}
		} else {
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		StatusBarUtils.StatusBarLightMode(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		try {
			destroyWebView();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		StatService.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The comment list is reloaded on every resume, so comments are fresh when the user
		// returns from another screen.
		viewModel.getCommentList(newsId);
		StatService.onResume(this);
	}
	
	public void saveWebViewSnapShot() {
		// mDWebView must already be found; if it is null this throws, and because toShareSnapshot
		// calls this inside Observable.create the error reaches onError, which closes the wait
		// dialog.
		Bitmap bitmap = screenshot2(mDWebView);
		
		if (bitmap == null) {
			return;
		}
		
		try {
			// Captures taller than 2500 dp are cropped before caching, and isOverMaxHeight records
			// which branch was taken.
			if (bitmap.getHeight() > SizeUtils.dp2px(2500)) {
				CacheDoubleUtils.getInstance().put(WEBVIEW_SNAPSHOT, ImageUtils.cropBitmap(bitmap, 2500));
				isOverMaxHeight = true;
			} else {
				CacheDoubleUtils.getInstance().put(WEBVIEW_SNAPSHOT, bitmap);
				isOverMaxHeight = false;
			}
		} catch (Exception m) {
			m.printStackTrace();
		} finally {
			// The capture is recycled unless the cache now holds that very bitmap (not cropped).
			if (CacheDoubleUtils.getInstance().getBitmap(WEBVIEW_SNAPSHOT) != bitmap) {
				bitmap.recycle();
			}
		}
	}
	
	public void setTextType(int type) {
		String fontMode = "normal";
		// 0 is small and 2 is big; 1 and any other value show the normal icon and keep "normal".
		switch (type) {
			case 0:
				binding.textTypeBtn.setImageResource(R.mipmap.small_text_btn);
				fontMode = "small";
				break;
			case 1:
				binding.textTypeBtn.setImageResource(R.mipmap.normal_text_btn);
				break;
			case 2:
				binding.textTypeBtn.setImageResource(R.mipmap.big_text_btn);
				fontMode = "big";
				break;
			default:
				binding.textTypeBtn.setImageResource(R.mipmap.normal_text_btn);
				break;
		}
		
		// The chosen mode is sent to the page through the bridge handler. Before the web view is
		// found only the button icon changes, and the returned value is ignored.
		if (mDWebView != null) {
			mDWebView.callHandler("SZPlus.setFontMode", new Object[]{fontMode}, new OnReturnValue<String>() {
				@Override
				public void onValue(String s) {
				}
			});
		}
		
	}
	
	
	/**
	 * The capture is subscribed and observed on the main thread. The wait
	 * dialog is dismissed on both error and completion.
	 */
	public void toShareSnapshot() {
		// Shown before the capture starts and closed by onError or onComplete, whichever ends the
		// stream.
		WaitDialog.show("快照生成中");
		
		Observable
				.create(new ObservableOnSubscribe<Object>() {
					@Override
					public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
						saveWebViewSnapShot();
						// No item is emitted, only completion, so all the work happens in
						// onComplete.
						emitter.onComplete();
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new io.reactivex.Observer<Object>() {
					@Override
					public void onSubscribe(Disposable d) {
						
					}
					
					@Override
					public void onNext(Object object) {
						
					}
					
					@Override
					public void onError(Throwable e) {
						WaitDialog.dismiss();
					}
					
					@Override
					public void onComplete() {
						try {
							Intent intent = new Intent(NewsDetailActivity.this, SnapshotActivity.class);
							intent.putExtra("isOverMaxHeight", isOverMaxHeight);
							// Comments and recommendations are sent as parcelable lists taken from
							// the current list rows.
							intent.putParcelableArrayListExtra("commentList", getCommentList());
							intent.putParcelableArrayListExtra("recommendNewsList", getRecommendNewsList());
							intent.putExtra("url", viewModel.shareInfo.getUrl());
							
							// Ad info is attached only for isFirst articles, and only for ads the
							// user has not closed.
							if (isFirst) {
								if (viewModel.topAdInfo != null && !isTopAdClosed) {
									intent.putExtra("topAdImageInfo", viewModel.topAdInfo);
								}
								
								if (viewModel.bottomAdInfo != null && !isBottomAdClose) {
									intent.putExtra("bottomImageInfo", viewModel.bottomAdInfo);
								}
							}
							
							NewsDetailActivity.this.startActivity(intent);
							
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Runs after the try, so the dialog closes even if building the intent
						// throws.
						WaitDialog.dismiss();
					}
				});
		
	}
	
	
	@Override
	public NewsDetailViewModel initViewModel() {
		//使用自定义的ViewModelFactory来创建ViewModel
		AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
		// The provider scopes the view model to this activity, so the same instance is returned
		// across configuration changes.
		return new ViewModelProvider(this, factory).get(NewsDetailViewModel.class);
	}
}

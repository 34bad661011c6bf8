/*
 * Holds the state for a theme detail screen: the theme's header info, a paged list of posts, and
 * layout-bound commands for sharing, signing in, publishing, refreshing and loading more.
 * requestNetWork fetches a page of 10 for the current pageIndex. Page 0 replaces the list, later
 * pages append, and a matching finish event tells the activity to stop its spinner. items and the
 * inherited dynamicList are filled together so one index names the same post in both, which the
 * delete and like-count handlers rely on. An RxBus subscription answers post changes and refresh
 * requests by asking the activity to auto-refresh.
 */
package com.calrivio.eveningnews.ui.dynamic;

import com.calrivio.eveningnews.interfaces.CallBackRefersh;
import com.calrivio.eveningnews.event.DynamicStatisticsStatusEvent;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.ThemeDtailEntity;
import com.calrivio.eveningnews.entity.ThemeEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.enums.DynamicEnum;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.ralronor.R;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DynamicItemViewModel;
import unnamed.NewsJumpRouter;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.DynamicChangedEvent;
import io.reactivex.disposables.Disposable;
import unnamed.RefreshRequestEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import io.reactivex.observers.DisposableObserver;
import unnamed.UserManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ThemeDetailViewModel extends BaseDynamicViewModel {

    /**
     * Kept so removeRxBus can take the same subscription back out of GlobalDisposables.
     */
    private Disposable subscription;

    /**
     * One item view model per post, index-aligned with dynamicList.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    /**
     * Set by the activity before the first request; either themeId or themeName may be null.
     */
    public String themeId;

    public String themeName;

    /**
     * Null until a response carries theme info; every command checks it first.
     */
    public ObservableField<ThemeEntity> themeEntity = new ObservableField<>();


    //签到
    public SingleLiveEvent<Integer> signInEvent = new SingleLiveEvent<>();
    /**
     * Set to 1 after a successful sign-in, or to the theme's isSign value on each loaded page.
     */
    public SingleLiveEvent<Integer> signInStatusEvent = new SingleLiveEvent<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The layout is chosen by post type; the default branch sets no layout for other
            // types.
            DynamicEnum type = (DynamicEnum) item.getItemType();
            switch (type) {
                case dynamicNewsNotImage:
                    itemBinding.set(18, R.layout.item_theme_detail_text);
                    break;
                case dynamicNewsMultiGraph:
                    itemBinding.set(18, R.layout.item_theme_detail_multi_graph);
                    break;
                case dynamicNewVideo:
                    itemBinding.set(18, R.layout.item_theme_detail_video);
                    break;
                case dynamicNewsBigImage:
                    itemBinding.set(18, R.layout.item_theme_detail_image);
                    break;
                default:
                    break;
            }
        }
    });

    //分享
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ThemeEntity themeEntity = ThemeDetailViewModel.this.themeEntity.get();
            // The share payload is built from the loaded theme, so the user is told it is still
            // loading and nothing opens.
            if(themeEntity == null){
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            String shareUrl = "https://m.news.example/share/detail/index.html#/topic-list/" + themeEntity.getThemeId();

            ShareInfoEntity shareInfoEntity = new ShareInfoEntity(themeEntity.getThemeId() + "", 5, shareUrl, themeEntity.getTitle(), themeEntity.getThemeIntroduce(), themeEntity.getCoverImage(), true);

            showShare(shareInfoEntity, new CallBackRefersh() {
                @Override
                public void failed(String errMsg) {

                }

                @Override
                public void success() {
                    // Only a successful share reports a statistics count for this theme through
                    // the inherited dynamicStatisCount; failures are ignored.
                    dynamicStatisCount(1, themeEntity.getThemeId() + "", 2, null);
                }

            });




        }
    });

    //签到
    public BindingCommand clockInCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            ThemeEntity themeEntity = ThemeDetailViewModel.this.themeEntity.get();
            // Stops when the theme is not loaded yet or is already signed (isSign 1).
            if (themeEntity == null || themeEntity.getIsSign() == 1) {//签到
                return;
            }
            //判断是否授权位置信息
            if (null == GsonUtils.fromJson(SPUtils.getInstance().getString("location"), BDLocation.class)) {
                return;
            }
            requestClockIn(themeEntity.getThemeId());

        }
    });


    //点击发布
    public BindingCommand publishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (ThemeDetailViewModel.this.themeEntity.get() == null) {
                return;
            }
            // Opens the publishing screen, passing the theme title.
            NewsJumpRouter.openPublishDynamic(ThemeDetailViewModel.this, ThemeDetailViewModel.this.themeEntity.get().title,false);

        }
    });


    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 0 makes the next response clear both lists before adding to them.
            pageIndex = 0;
            requestNetWork();
        }
    });

    //上拉加载
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The index is increased before the request; onError in requestNetWork rolls it back
            // on failure.
            pageIndex++;
            requestNetWork();
        }
    });

    // The names the theme layout reads.
    public ObservableList<MultiItemViewModel> observableList = items;
    /**
     * These copies are initialised after the fields they point to, so they hold the same non-null
     * instances. Changes made through either name are seen under both.
     */
    public ObservableField<ThemeEntity> observableTheme = themeEntity;
    public BindingCommand onClickClockIn = clockInCommand;
    public BindingCommand onClickJoinInDynamic = publishCommand;
    public BindingCommand onClickShare = shareCommand;


    /**
     * Zero-based page number; 0 means a full refresh.
     */
    public int pageIndex = 0;


    public ThemeDetailViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    @Override
    public void onDynamicDeleteSuccess(String dynamicId) {
        super.onDynamicDeleteSuccess(dynamicId);
        // Removes the same index from both lists, which is correct only while they stay aligned;
        // only the first match is removed.
        for (int i = 0; i < dynamicList.size(); i++) {
            if (dynamicId.equals(dynamicList.get(i).getDynamicId())) {
                dynamicList.remove(i);
                items.remove(i);
                break;
            }
        }

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every RxBus object and branches on its type.
        subscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe((Consumer<Object>) object ->
                {
                    if (object instanceof DynamicChangedEvent) {
                        // Leads to the activity's autoRefresh, then refreshCommand and a page-0
                        // reload.
                        uiChange.autoRefreshEvent.call();
                    } else if (object instanceof DynamicStatisticsStatusEvent) {
                        try {
                            //传递的是动态点赞数信息
                            int type = ((DynamicStatisticsStatusEvent) object).getType();
                            String dynamicId = ((DynamicStatisticsStatusEvent) object).getDynamicId();
                            //发送的是点赞或取消赞
                            for (int i = 0; i < dynamicList.size(); i++) {
                                // The return ends handling of this event after the first matching
                                // post. An exception here, such as one from a null dynamicId, is
                                // caught and printed so it never reaches the subscription.
                                if (dynamicId.equals(dynamicList.get(i).getDynamicId())) {
                                    ((DynamicItemViewModel) items.get(i)).refreshStaticCount(type);
                                    return;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }


                    if (object instanceof RefreshRequestEvent) {
                        uiChange.autoRefreshEvent.call();
                    }


                });
        // Registered globally so removeRxBus can find it again by reference.
        GlobalDisposables.add(subscription);
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(subscription);

    }


    public void requestClockIn(int id) {

        mRepository.requestThemeClockIn(id).compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)        //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShortSafe(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {


                        // The theme is marked signed only when the code is 0 and data is null;
                        // code 0 with data present changes nothing.
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() == null) {
                                //标记为已签到
                                themeEntity.get().setIsSign(1);
                                signInStatusEvent.setValue(1);
                                //任务触发
                                finishTask(TaskEnum.likeDynamicTask, String.valueOf(id));
                                return;

                            }
                        } else {
                            ToastUtils.showShortSafe("数据错误");

                        }

                    }
                });


    }


    public void requestNetWork() {
        UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
        // An empty uuid is sent when no user info is stored.
        String local_uuid = "";
        if (null != userInfoEntity) {
            local_uuid = userInfoEntity.getUuid();
        }
        mRepository.getThemeDetail(themeId, themeName, pageIndex, 10, local_uuid).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)        //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<ThemeDtailEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // A failed load-more rolls pageIndex back so the next attempt asks for the
                        // same page: 1 becomes 2 on load-more, fails, returns to 1, and the next
                        // load-more asks for 2 again.
                        if (pageIndex == 0) {
                            uiChange.finishRefreshEvent.call();
                        } else {
                            pageIndex--;
                            uiChange.finishLoadMoreEvent.call();
                        }
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShortSafe(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        if (pageIndex == 0) {
                            uiChange.finishRefreshEvent.call();
                        } else {
                            uiChange.finishLoadMoreEvent.call();
                        }

                    }

                    @Override
                    public void onNext(BaseResponse<ThemeDtailEntity> response) {
                        // Clearing happens before the code check, so a page-0 response with an
                        // error code still empties the list.
                        if (pageIndex == 0) {
                            items.clear();
                            dynamicList.clear();
                        }

                        if (response.getCode() == 0) {
                            if (response.getData() == null) {
                                return;
                            }

                            ThemeEntity themeEntity = new ThemeEntity();
                            // When a response has no theme info, the theme already shown and its
                            // sign-in state are left as they were.
                            if (response.getData().getThemeInfo() != null) {
                                themeEntity = response.getData().getThemeInfo();
                                ThemeDetailViewModel.this.themeEntity.set(themeEntity);
                                signInStatusEvent.setValue(themeEntity.getIsSign());
                            }
                            if (response.getData().getDynamicList() != null && response.getData().getDynamicList().getList() != null) {
                                //数据转换
                                dynamicList.addAll(response.getData().getDynamicList().getList());
                                items.addAll(DynamicEntity.setDynamicData(response.getData().getDynamicList().getList(), ThemeDetailViewModel.this, false));
                            }

                        } else {
                            ToastUtils.showShortSafe("数据错误");

                        }

                    }
                });


    }


}

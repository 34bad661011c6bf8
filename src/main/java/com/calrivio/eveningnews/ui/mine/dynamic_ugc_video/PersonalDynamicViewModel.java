/*
 * Drives a paged list of one user's dynamic posts. requestNetWork picks the own-posts or
 * other-user endpoint and fetches pages of 10 using the page field. It keeps the inherited
 * dynamicList of entities and the items list of row view models index-aligned, and the statistics
 * and delete handlers depend on that alignment. refreshCommand resets page to 0 and
 * loadMoreCommand increments it. Page 0 replaces the list, later pages append, an empty first page
 * shows the no-data placeholder, and an empty later page reports no more data. RxBus events either
 * trigger an automatic refresh or update the counts of a single row.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import com.calrivio.eveningnews.event.DynamicStatisticsStatusEvent;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.ThemeDtailEntity;
import com.calrivio.eveningnews.enums.DynamicEnum;
import com.calrivio.eveningnews.ui.dynamic.BaseDynamicViewModel;
import com.calrivio.eveningnews.ui.dynamic.DynamicMapActivity;
import com.ralronor.R;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.DynamicChangedEvent;
import unnamed.DynamicItemViewModel;
import unnamed.EveningNewsRepository;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ProfileChangedEvent;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

/**
 * 个人动态列表
 * */
public class PersonalDynamicViewModel extends BaseDynamicViewModel implements NoDateEntity.OnButtonClick {
    /**
     * Bus subscription created in registerRxBus and tracked through GlobalDisposables.
     */
    private Disposable rxDisposable;
    /**
     * Holds one row view model for each entity in dynamicList, in the same order.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    //  empty_layout
    public ObservableField<NoDateEntity> noDateEntity = new ObservableField<>(new NoDateEntity("no_date_type",this));

    /**
     * Must be set before the first request. An empty value always sends the other-user endpoint.
     */
    public String userId;
    /**
     * Zero-based page index. A failed load-more decrements it back, so the next attempt asks for
     * the same page again.
     */
    public int page = 0;  //请求页标

    /**
     * Picks the row layout from the item's DynamicEnum type, always under binding variable 18. Any
     * type outside these four cases gets no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.<MultiItemViewModel>of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            DynamicEnum dynamicEnum = (DynamicEnum) item.getItemType();
            switch (dynamicEnum) {
                case dynamicNewsBigImage:
                    itemBinding.set(18, R.layout.item_theme_detail_image);
                    break;
                case dynamicNewsMultiGraph:
                    itemBinding.set(18, R.layout.item_theme_detail_multi_graph);
                    break;
                case dynamicNewsNotImage:
                    itemBinding.set(18, R.layout.item_theme_detail_text);
                    break;
                case dynamicNewVideo:
                    itemBinding.set(18, R.layout.item_theme_detail_video);
                    break;
            }
        }
    });

    public BindingCommand placeholderCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand openMapCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(DynamicMapActivity.class);
        }
    });

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 0 makes onNext clear and replace the list instead of appending to
            // it.
            page = 0;
            requestNetWork();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page is incremented before the request; onError undoes the increment if the load
            // fails.
            page++;
            requestNetWork();
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        rxDisposable = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof DynamicChangedEvent) {
                            // Asks the observing view to start an automatic refresh rather than
                            // calling requestNetWork directly.
                            uiEvents.autoRefreshEvent.call();
                        } else if (o instanceof DynamicStatisticsStatusEvent) {
                            //动态的点赞数/评论数/转发数改变
                            try {
                                int type = ((DynamicStatisticsStatusEvent) o).getType();
                                String dynamicId = ((DynamicStatisticsStatusEvent) o).getDynamicId();
                                // Finds the dynamic by id in dynamicList and updates the row at
                                // the same index in items, relying on the two lists being aligned.
                                // Only the first match is updated. Any exception, such as a failed
                                // cast or a bad index, is caught and printed.
                                for (int i = 0; i < dynamicList.size(); i++) {
                                    if (dynamicId.equals(dynamicList.get(i).getDynamicId())) {
                                        ((DynamicItemViewModel)items.get(i)).refreshStaticCount(type);
                                        return;
                                    }
                                }
                            } catch (Exception  e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        GlobalDisposables.add(rxDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(rxDisposable);
    }

    @Override
    public void onDynamicDeleteSuccess(String dynamicId) {
        // The base class handles the delete first. The entry is then removed at the same index
        // from both lists so they stay aligned. A ProfileChangedEvent is posted so that profile
        // listeners reload, for example the header's counts.
        super.onDynamicDeleteSuccess(dynamicId);
        for (int i = 0; i < dynamicList.size(); i++) {
            if (dynamicId.equals(dynamicList.get(i).getDynamicId())){
                dynamicList.remove(i);
                items.remove(i);
                RxBus.getDefault().post(new ProfileChangedEvent());
                return;
            }
        }
    }

    public PersonalDynamicViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    /**
     * 网络请求
     * */
    public void requestNetWork(){
        Observable<BaseResponse<ThemeDtailEntity.Dynamic>> dynamicObservable;
        // The own-posts endpoint is used only when all of these hold: logged in, user info
        // present, userId non-empty, and userId equal to the own uuid. For example, a logged-out
        // viewer looking at any profile, including their own, goes to getUserDynamic.
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUserInfo()!=null && !StringUtils.isEmpty(userId)){
            String memberId = UserManager.getInstance().getUserInfo().getUuid();
            if (userId.equals(memberId)){
                //动态
                dynamicObservable = model.getMyDynamic("", "", page, 10, userId);
            } else {
                //动态
                dynamicObservable = model.getUserDynamic("", "", page, 10, userId);
            }
        }else {
            //动态
            dynamicObservable = model.getUserDynamic("", "", page, 10, userId);
        }
        dynamicObservable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<ThemeDtailEntity.Dynamic>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                        // The page value decides which indicator to stop: refresh for page 0,
                        // load-more otherwise.
                        if (page == 0) {
                            uiEvents.finishRefreshEvent.call();
                        } else {
                            uiEvents.finishLoadMoreEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (page == 0) {
                            uiEvents.finishRefreshEvent.call();
                        } else {
                            page--;
                            uiEvents.finishLoadMoreEvent.call();
                        }
                        // Only ResponseThrowable messages are toasted; other errors just end the
                        // loading indicator.
                        if (e instanceof ResponseThrowable){
                            ToastUtils.showShortSafe(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ThemeDtailEntity.Dynamic> dynamicBaseResponse) {
                        // A code of 0 means success; any other code leaves the lists unchanged and
                        // shows a toast.
                        if (dynamicBaseResponse.getCode() == 0){
                            if (null == dynamicBaseResponse.getData()
                                    ||null == dynamicBaseResponse.getData().getList()
                                    ||dynamicBaseResponse.getData().getList().size() == 0){
                                // An empty first page clears both lists and switches the
                                // placeholder to "no_dynamic_type". An empty later page instead
                                // tells the view that no more data exists.
                                if (page == 0){
                                    items.clear();
                                    dynamicList.clear();
                                    //空数据
                                    noDateEntity.get().setType("no_dynamic_type");
                                    noDateEntity.get().setEnable(true);
                                    noDateEntity.notifyChange();
                                }else {
                                    uiEvents.noMoreDataEvent.call();
                                }
                                return;
                            }
                            // Page 0 replaces the old items.
                            if (page == 0){
                                // The placeholder is hidden before the old rows are replaced.
                                noDateEntity.get().setEnable(false);
                                noDateEntity.notifyChange();
                                items.clear();
                                dynamicList.clear();
                            }

                            // Both lists are appended from the same response list, which keeps
                            // their indexes aligned.
                            dynamicList.addAll(dynamicBaseResponse.getData().getList());
                            items.addAll(DynamicEntity.setDynamicData(dynamicBaseResponse.getData().getList(), PersonalDynamicViewModel.this, Boolean.FALSE));
                        }else {
                            ToastUtils.showShortSafe("数据错误");
                        }
                    }
                });
    }
    /**
     * 重试
     * */
    @Override
    public void onRefreshClick() {
        // Hides the placeholder, then asks the view to auto-refresh and reload the list.
        noDateEntity.get().setEnable(false);
        noDateEntity.notifyChange();
        uiEvents.autoRefreshEvent.call();
    }
}

/*
 * Loads themes page by page from the repository into themeList, which the layout shows through
 * observableList and itemBinding. refreshCommand sets pageIndex to 0 and loadMoreCommand
 * increments it, and both then call requestNetWork. The observer in requestNetWork uses pageIndex
 * to decide whether to clear or append, and which uiChange event to fire so the activity can stop
 * its animation. Row taps go through itemClickListener to NewsJumpRouter. registerRxBus keeps its
 * subscription in GlobalDisposables until removeRxBus takes it out.
 */
package com.calrivio.eveningnews.ui.dynamic;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.ThemeEntity;
import com.calrivio.eveningnews.entity.ThemeListEntity;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import unnamed.ThemeConfig;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.NewsJumpRouter;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.observers.DisposableObserver;
import unnamed.UiChangeObservable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AllThemeViewModel extends BaseViewModel<EveningNewsRepository> {
    public UiChangeObservable uiChange = new UiChangeObservable();
    public ObservableList<ThemeEntity> themeList = new ObservableArrayList<>();
    /**
     * This is the same list object as themeList, so a change made through either name shows up in
     * both.
     */
    public ObservableList<ThemeEntity> observableList = themeList;
    /**
     * 0 means the first page. requestNetWork's observer reads this field to choose between
     * clearing and appending, and between the refresh event and the load-more event.
     */
    public int pageIndex = 0;
    /**
     * A tap on a row passes the theme's id under the key "themeId" to the detail screen. The join
     * action opens the publish screen with the theme's title and false.
     */
    ThemeClickListener itemClickListener = new ThemeClickListener() {
        @Override
        public void onItemClick(ThemeEntity entity) {
            Bundle bundle = new Bundle();
            bundle.putInt("themeId", entity.themeId);
            NewsJumpRouter.openThemeDetail(AllThemeViewModel.this, bundle);
        }

        @Override
        public void onJoinClick(ThemeEntity entity) {
            NewsJumpRouter.openPublishDynamic(AllThemeViewModel.this, entity.title, false);
        }
    };
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starting again from page 0 makes onNext clear the old rows before adding the new
            // ones.
            pageIndex = 0;
            requestNetWork();
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The index is raised before the request, for example from 2 to 3. If the request
            // fails, onError lowers it back to 2, so the next pull asks for page 3 again.
            pageIndex++;
            requestNetWork();
        }
    });

    /**
     * Each row is inflated from item_all_theme and gets itemClickListener as an extra binding
     * variable.
     */
    public ItemBinding<ThemeEntity> itemBinding = ItemBinding.<ThemeEntity>of(11, R.layout.item_all_theme)
            .bindExtra(13, itemClickListener);

    /**
     * The field keeps the subscription so that removeRxBus can hand the same object to
     * GlobalDisposables.remove.
     */
    private Disposable disposable;

    public AllThemeViewModel(@NonNull Application application, EveningNewsRepository model) {
        super(application, model);
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        disposable = RxBus.getDefault().toObservable(ThemeConfig.class).subscribe(new Consumer<ThemeConfig>() {
            @Override
            public void accept(ThemeConfig themeConfig) throws Exception {
                for (int i = 0; i < themeList.size(); i++) {
                    if (themeList.get(i).getThemeId() == themeConfig.getThemeId()) {

                    } else {

                    }
                }
            }
        });
        // The subscription is held in GlobalDisposables, and removeRxBus undoes this.
        GlobalDisposables.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(disposable);
    }

    public void requestNetWork() {
        // The repository call is passed through the shared thread-switching and error-mapping
        // transformers before subscribing.
        model.getThemeList(pageIndex)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)        //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<ThemeListEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // On page 0 this only ends the refresh. On a later page it also undoes the
                        // increment from loadMoreCommand, so the failed page is asked for again.
                        if (pageIndex == 0) {
                            uiChange.refreshEvent.call();
                        } else {
                            pageIndex--;
                            uiChange.loadMoreEvent.call();
                        }
                        // Only ResponseThrowable messages are shown as a toast. Any other error
                        // ends the animation with no message.
                        if (e instanceof ResponseThrowable) {
                            ResponseThrowable throwable = (ResponseThrowable) e;
                            ToastUtils.showShortSafe(throwable.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        // Because the choice depends on pageIndex, the event that fires is the one
                        // matching the gesture that started the request.
                        if (pageIndex == 0) {
                            uiChange.refreshEvent.call();
                        } else {
                            uiChange.loadMoreEvent.call();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ThemeListEntity> response) {
                        // The list is cleared before the code check. A page-0 response with a
                        // non-zero code or null data therefore leaves the list empty.
                        if (pageIndex == 0) {
                            themeList.clear();
                        }
                        // A code of 0 counts as success, and any other code shows a data-error
                        // toast.
                        if (response.getCode() == 0) {
                            // With no data or no list, nothing is appended. onComplete still fires
                            // the event, so the animation stops.
                            if (response.getData() == null || response.getData().getList() == null) {
                                return;
                            }
                            themeList.addAll(response.getData().getList());
                        } else {
                            ToastUtils.showShortSafe("数据错误");
                        }
                    }
                });
    }


    /**
     * itemClickListener has this type. Because it extends OnItemOnClickListener with the same two
     * methods, one object satisfies both interfaces.
     */
    public interface ThemeClickListener extends OnItemOnClickListener {
        void onItemClick(ThemeEntity entity);

        void onJoinClick(ThemeEntity entity);
    }

    /** The name the item bindings give this listener. */
    public interface OnItemOnClickListener {
        void onItemClick(ThemeEntity entity);

        void onJoinClick(ThemeEntity entity);
    }
}

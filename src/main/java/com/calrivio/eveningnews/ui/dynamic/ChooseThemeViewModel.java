/*
 * Loads themes page by page from the repository into themeList for the theme picker, using the
 * same paging scheme as the all-themes list. refreshCommand sets pageIndex to 0 and
 * loadMoreCommand increments it, and both call requestNetWork. Its observer clears the list on
 * page 0, appends otherwise, and fires the uiChange event that matches the page. Tapping a row
 * posts a JumpEvent with the chosen item on RxBus and finishes the screen.
 */
package com.calrivio.eveningnews.ui.dynamic;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.event.JumpEvent;
import android.app.Application;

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
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.observers.DisposableObserver;
import unnamed.UiChangeObservable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChooseThemeViewModel extends BaseViewModel<EveningNewsRepository> {
    public UiChangeObservable uiChange = new UiChangeObservable();
    public ObservableList<ThemeEntity> themeList = new ObservableArrayList<>();
    /**
     * This is the same list object as themeList, under the name the layout reads.
     */
    public ObservableList<ThemeEntity> observableList = themeList;
    /**
     * 0 means the first page. The observer reads this field to choose between clearing and
     * appending, and between the two events.
     */
    public int pageIndex = 0;

    OnItemOnClickListener itemClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object obj) {
            // The cast throws if a row's object is not a ThemeEntity.
            ThemeEntity entity=(ThemeEntity)obj;
            // The event carries the clicked object and is tagged with this class's name, so a
            // receiver can tell which picker sent it.
            RxBus.getDefault().post(new JumpEvent("ChooseThemeViewModel", obj));
            finish();
        }
    };
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Page 0 makes onNext clear the old rows before adding new ones.
            pageIndex = 0;
            requestNetWork();
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The index is raised before the request, for example from 1 to 2. onError lowers it
            // back to 1 if that page fails.
            pageIndex++;
            requestNetWork();
        }
    });

    /**
     * Each row is inflated from item_choose_theme and gets itemClickListener as an extra binding
     * variable.
     */
    public ItemBinding<ThemeEntity> itemBinding = ItemBinding.<ThemeEntity>of(11, R.layout.item_choose_theme)
            .bindExtra(13, itemClickListener);


    public ChooseThemeViewModel(@NonNull Application application, EveningNewsRepository model) {
        super(application, model);
    }

    public void requestNetWork() {
        // The result is passed through the shared thread-switching and error-mapping transformers
        // before subscribing.
        model.getThemeList(pageIndex)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)        //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<ThemeListEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // On page 0 this only ends the refresh. On a later page it also undoes
                        // loadMoreCommand's increment, so the same page is retried next time.
                        if (pageIndex == 0) {
                            uiChange.refreshEvent.call();
                        } else {
                            pageIndex--;
                            uiChange.loadMoreEvent.call();
                        }
                        // Only ResponseThrowable messages reach a toast. Other errors only end the
                        // animation.
                        if (e instanceof ResponseThrowable) {
                            ResponseThrowable throwable = (ResponseThrowable) e;
                            ToastUtils.showShortSafe(throwable.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        // The event is chosen by pageIndex, so it matches the gesture that started
                        // the request.
                        if (pageIndex == 0) {
                            uiChange.refreshEvent.call();
                        } else {
                            uiChange.loadMoreEvent.call();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ThemeListEntity> response) {
                        // Clearing happens before the code check, so a failed page-0 response
                        // leaves an empty list.
                        if (pageIndex == 0) {
                            themeList.clear();
                        }
                        // A code of 0 counts as success, and any other code shows a data-error
                        // toast.
                        if (response.getCode() == 0) {
                            // With no data or no list nothing is appended, and onComplete still
                            // stops the animation.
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


}

/*
 * Loads special topics from the repository ten per page and exposes them as an observable list for
 * the layout's item binding. The refresh command sets page to 0 and load-more increments it before
 * each call to requestNetWork, so the callbacks read page to tell the two cases apart. A page-0
 * response replaces the list, and later pages append to it. Completion or error tells the view to
 * stop the matching spinner, and a failed later page rolls page back. Tapping an item opens
 * SpecialActivity for that topic's uuid.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special;


import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.SpecialEntity;
import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BundleKeys;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UiChangeObservable;
public class HotSpecialViewModel extends BaseViewModel<EveningNewsRepository> {
    public ObservableList<SpecialEntity> specials = new ObservableArrayList<>();

    /**
     * Zero-based page index shared by the commands and the response callbacks. It stays above 0
     * only while load-more pages succeed.
     */
    private int page = 0;

    public UiChangeObservable uiChangeObservable = new UiChangeObservable();

    public BindingRecyclerViewAdapter uiEvent = new BindingRecyclerViewAdapter();

    public HotSpecialViewModel(Application application,EveningNewsRepository repository) {
        super(application,repository);
    }

    /**
     * The value passed in is cast to String and handed to SpecialActivity under BundleKeys.UUID,
     * the key its initParam reads.
     */
    OnItemOnClickListener itemClickListener = new OnItemOnClickListener(){
        @Override
        public void onItemClick(Object uuid) {
            //跳入专题详情页
            Bundle bundle = new Bundle();
            bundle.putString(BundleKeys.UUID, (String) uuid);
            startActivity(SpecialActivity.class, bundle);
        }
    };

    public ItemBinding<SpecialEntity> specialAdapter = ItemBinding.<SpecialEntity>of(11, R.layout.item_special)
            .bindExtra(13,itemClickListener);//设置两个变量

    // The names the special list layout reads.
    public ItemBinding<SpecialEntity> itemBinding = specialAdapter;
    public ObservableList<SpecialEntity> observableList = specials;

    //使用自定义的命令绑定
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // For example, after three load-mores page is 3. A refresh sets it back to 0, so the
            // next response clears the list before adding items.
            page = 0;
            requestNetWork();
        }
    });

    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page ++ ;
            requestNetWork();
        }
    });


    public void requestNetWork(){
        // Requests the current page with a page size of 10. The shared transformers apply thread
        // scheduling and convert network errors before the observer sees them.
        model.getHotSpecials(
                        page,
                        10)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<List<SpecialEntity>>>() {
            @Override
            public void onComplete() {
                // Stops the refresh spinner for page 0 and the load-more spinner for any later
                // page.
                dismissDialog();
                if (page == 0){
                    uiChangeObservable.finishRefresh.call();
                }else {
                    uiChangeObservable.finishLoadMore.call();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (page == 0){
                    uiChangeObservable.finishRefresh.call();
                }else {
                    // Rolls back a failed later page: a failed page 2 leaves page at 1, so the
                    // next load-more asks for page 2 again. A failed page 0 needs no rollback.
                    page -- ;
                    uiChangeObservable.finishLoadMore.call();
                }
                // Only errors the transformer turned into ResponseThrowable show a message. Other
                // errors only stop the spinner.
                if (e instanceof ResponseThrowable){
                    ToastUtils.showShort(((ResponseThrowable)e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<List<SpecialEntity>> listBaseResponse) {
                // Clears the list on any page-0 response, even one with a non-zero code or no
                // data. A refresh that returns nothing therefore leaves the list empty.
                if (page == 0){
                    specials.clear();
                }

                // Items are added only when the code is 0 and the data list is non-empty.
                if (listBaseResponse.getCode() == 0){
                    if (listBaseResponse.getData() !=null && listBaseResponse.getData().size() > 0){
                        specials.addAll(listBaseResponse.getData());
                    }
                }
            }
        });
    }
}

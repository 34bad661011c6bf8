/*
 * Loads the user's tips page by page, ten at a time, into reportList for the list in
 * MyReportActivity. pageIndex is shared by the commands and the request callbacks. Refresh sets it
 * to 0, load-more increments it, and a failed later page decrements it again. The callbacks read
 * pageIndex to decide whether to close the refresh header or the load-more footer. The same value
 * decides whether to clear the list or show the empty/error state. A RefreshEvent on the RxBus, or
 * the empty-state button, asks the activity to refresh.
 */
package com.calrivio.eveningnews.ui.report;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.ReportEntity;
import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.RefreshEvent;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UiChangeObservable;

public class MyReportViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {

    /**
     * Zero-based page number. 0 means a refresh.
     */
    private int pageIndex = 0;

    public UiChangeObservable uiState = new UiChangeObservable();

    /**
     * Empty-state entity that calls onRefreshClick on this view model when its button is pressed.
     */
    public ObservableField<NoDateEntity> emptyState = new ObservableField<>(new NoDateEntity("no_date_type", this));

    public MyReportViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    /** The title bar's add button: writes a new tip. */
    public void headMore() {
        // Opens EditReportActivity with no extras, unlike item clicks, which pass the tapped tip.
        startActivity(EditReportActivity.class);
    }

    @Override
    public void onRefreshClick() {
        // Does not load directly. It asks the activity to run autoRefresh so the header animation
        // and refreshCommand run together.
        uiState.refreshRequested.call();
    }

    private Disposable disposable;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any RefreshEvent, such as the one EditReportViewModel posts after a successful
        // submission, triggers a refresh.
        disposable = RxBus.getDefault().toObservable(RefreshEvent.class)
                .subscribe(new Consumer<RefreshEvent>() {
                    @Override
                    public void accept(RefreshEvent integer) throws Exception {
                        MyReportViewModel.this.onRefreshClick();
                    }
                });
        // The subscription is kept in GlobalDisposables and removed in removeRxBus, so each
        // registration must be paired with a removal.
        GlobalDisposables.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(disposable);
    }

    OnItemOnClickListener itemClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object item) {
            // Items are ReportEntity. The tapped one is passed as the "item" parcelable to
            // EditReportActivity.
            ReportEntity reportEntity = (ReportEntity) item;
            Bundle bundle = new Bundle();
            bundle.putParcelable("item", reportEntity);
            MyReportViewModel.this.startActivity(EditReportActivity.class, bundle);
        }
    };

    public ObservableList<ReportEntity> reportList = new ObservableArrayList<>();
    public final OnItemBind<ReportEntity> itemBinding = new OnItemBind<ReportEntity>() {
        @Override
        public void onItemBind(ItemBinding itemBinding2, int i, ReportEntity reportEntity) {

            // fileType is compared as the string "2", the no-file type that EditReportViewModel
            // sends, and those tips use the layout without images.
            itemBinding2.set(11, "2".equals(reportEntity.fileType) ? R.layout.item_my_report_not_image : R.layout.item_my_report);
            itemBinding2.bindExtra(13, itemClickListener);
        }
    };

    public void requestNetWork() {

        // Requests page pageIndex with ten items per page. For example, after two load-mores it
        // asks for page 2.
        model.getMyReport(0, pageIndex, 10)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<ReportEntity>>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                        // pageIndex is read when the callback runs, so it picks the indicator of
                        // the request that just ended.
                        if (pageIndex == 0) {
                            uiState.finishRefreshing.call();
                        } else {
                            uiState.finishLoadingMore.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e();
                        dismissDialog();
                        // A failed first page shows the network-error state. A failed later page
                        // rolls pageIndex back, so the next load-more retries the same page. For
                        // example, page 3 fails, pageIndex returns to 2, and the next load-more
                        // asks for 3 again.
                        if (pageIndex == 0) {
                            uiState.finishRefreshing.call();
                            emptyState.get().setType("network_error_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        } else {
                            pageIndex--;
                            uiState.finishLoadingMore.call();
                        }
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<ReportEntity>> listBaseResponse) {
                        KLog.e();
                        // The list is cleared on page 0 before the response is checked, so a
                        // refresh that returns an error code also empties the list.
                        if (pageIndex == 0) {
                            reportList.clear();
                        }
                        // On page 0, a nonzero code, null data or an empty list shows the no-data
                        // state. On later pages any non-null data is appended, whatever the code.
                        if (pageIndex == 0 && (listBaseResponse.getCode() != 0 || listBaseResponse.getData() == null || listBaseResponse.getData().size() == 0)) {
                            emptyState.get().setType("no_date_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        } else if (listBaseResponse.getData() != null) {
                            reportList.addAll(listBaseResponse.getData());
                        }
                    }

                });
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageIndex = 0;
            // Hides the empty or error state before reloading, and notifies only when it actually
            // changes.
            if (emptyState.get().isEnable()) {
                emptyState.get().setEnable(false);
                emptyState.notifyChange();
            }
            requestNetWork();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Increments before requesting, and onError decrements again if the page fails.
            pageIndex++;
            requestNetWork();
        }
    });
}

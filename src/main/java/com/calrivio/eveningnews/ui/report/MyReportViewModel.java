package com.calrivio.eveningnews.ui.report;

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

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.Cancelable;
import unnamed.Consumer;
import unnamed.EveningNewsRepository;
import unnamed.GlobalDisposables;
import unnamed.ItemBinding;
import unnamed.ItemBinding2;
import unnamed.ItemClickListener;
import unnamed.LogUtils;
import unnamed.RefreshEvent;
import unnamed.ResponseObserver;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.ToastUtils;
import unnamed.UiChangeObservable;

/**
 * Pages through the user's reports, 10 per page starting at page 0. It also drives an empty-state
 * view that doubles as a retry button.
 */
public class MyReportViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {

    /**
     * Zero-based page of the request in flight; 0 means a refresh, and anything higher means load
     * more.
     */
    private int pageIndex = 0;

    public UiChangeObservable uiState = new UiChangeObservable();

    public ObservableField<NoDateEntity> emptyState = new ObservableField<>(new NoDateEntity("no_date_type", this));

    public MyReportViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    @Override
    public void headMore() {
        startActivity(EditReportActivity.class);
    }

    @Override
    public void onRefreshClick() {
        uiState.refreshRequested.call();
    }

    private Cancelable disposable;

    /**
     * Any RefreshEvent, such as the one posted after a successful submit, triggers a refresh
     * through the view. The subscription is kept in GlobalDisposables.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        disposable = RxBus.getDefault().toObservable(RefreshEvent.class)
                .subscribe(new Consumer<RefreshEvent>() {
                    @Override
                    public void accept(RefreshEvent integer) throws Exception {
                        MyReportViewModel.this.onRefreshClick();
                    }
                });
        GlobalDisposables.add(disposable);
    }

    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(Object item) {
            ReportEntity reportEntity = (ReportEntity) item;
            Bundle bundle = new Bundle();
            bundle.putParcelable("item", reportEntity);
            MyReportViewModel.this.startActivity(EditReportActivity.class, bundle);
        }
    };

    public ObservableList<ReportEntity> reportList = new ObservableArrayList<>();
    public final ItemBinding<ReportEntity> itemBinding = new ItemBinding<ReportEntity>() {
        @Override
        public void onItemBind(ItemBinding2 itemBinding2, int i, ReportEntity reportEntity) {

            // fileType "2" means no attachment, which picks the layout without an image.
            itemBinding2.set(11, "2".equals(reportEntity.fileType) ? R.layout.item_my_report_not_image : R.layout.item_my_report);
            itemBinding2.bindExtra(13, itemClickListener);
        }
    };

    public void requestNetWork() {

        // Arguments are 0, the current page and a page size of 10.
        model.getMyReport(0, pageIndex, 10)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<List<ReportEntity>>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                        // Ends whichever indicator matches the request type, so the layout does
                        // not keep spinning.
                        if (pageIndex == 0) {
                            uiState.finishRefreshing.call();
                        } else {
                            uiState.finishLoadingMore.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e();
                        dismissDialog();
                        if (pageIndex == 0) {
                            uiState.finishRefreshing.call();
                            // A failed first page switches the empty view to network error; a
                            // failed later page leaves the list as it is.
                            emptyState.get().setType("network_error_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        } else {
                            // Undoes the increment from loadMoreCommand, so the next load more
                            // asks for the same page again.
                            pageIndex--;
                            uiState.finishLoadingMore.call();
                        }
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<ReportEntity>> listBaseResponse) {
                        LogUtils.e();
                        // A first page replaces the list, and later pages append to it. A failed
                        // code or empty first page shows the no-data view instead.
                        if (pageIndex == 0) {
                            reportList.clear();
                        }
                        if (pageIndex == 0 && (listBaseResponse.getCode() != 0 || listBaseResponse.getData() == null || listBaseResponse.getData().size() == 0)) {
                            emptyState.get().setType("no_date_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        } else {
                            reportList.addAll(listBaseResponse.getData());
                        }
                    }

                });
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageIndex = 0;
            // Hides the empty view before reloading; it comes back only if the new result is empty
            // or fails.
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
            // Incremented before the request is sent; onError reverts it.
            pageIndex++;
            requestNetWork();
        }
    });
}

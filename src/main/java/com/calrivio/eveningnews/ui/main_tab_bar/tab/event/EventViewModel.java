/*
 * Loads events for one state page by page and feeds two kinds of views. The list fragment reads
 * eventItems together with the refresh-layout events. The card pager reads eventListLiveData,
 * which carries only a fresh first page. getEventInfoList remembers the state and the page size,
 * so refreshCommand and loadMoreCommand repeat the last query; refresh first resets pageIndex to
 * 0. emptyState holds the placeholder for no data or a network error, and its retry button comes
 * back through onRefreshClick as an auto-refresh signal.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.event;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.adapter.EventListAdapter;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.NewsJumpRouter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;

public class EventViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {

    /**
     * Last state queried; it is null until getEventInfoList first runs, and both commands send it
     * again.
     */
    String state;
    /**
     * Next page to request, counted from 0; it advances only after a non-empty page.
     */
    int pageIndex = 0;
    int pageSize = 10;
    public UiEvents uiEvents = new UiEvents();
    /**
     * Signals fired with call() and no value; the fragments only react to the firing.
     */
    public class UiEvents {
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent noMoreDataEvent = new SingleLiveEvent();
        public SingleLiveEvent autoRefreshEvent = new SingleLiveEvent();
    }
    /**
     * Set only when page 0 comes back non-empty, so the card pager never receives later pages.
     */
    public SingleLiveEvent<List<EventInfoEntity>> eventListLiveData = new SingleLiveEvent();

    /**
     * Starts with the no-data type and with this view model as the button handler; the responses
     * switch its type and its enable flag.
     */
    public ObservableField<NoDateEntity> emptyState = new ObservableField(new NoDateEntity("no_date_type",this));
    public EventListAdapter mEventListAdapter = new EventListAdapter();
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageIndex = 0;
            getEventInfoList(state,pageSize);
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getEventInfoList(state,pageSize);
        }
    });
    public final ObservableList<EventInfoEntity> eventItems = new ObservableArrayList<>();
    //无封面图时使用纯文字布局
    public OnItemBind<EventInfoEntity> itemBinding = (binding, positon, item) -> {
         // TextUtils.isEmpty treats null and "" alike, so both get the text-only layout.
         int resId = TextUtils.isEmpty(item.getCoverImageUrl()) ? R.layout.event_list_text_item_layout : R.layout.event_list_image_item_layout;
         // Each row also receives a listener that opens that row's event detail with this view
         // model.
         binding.set(11, resId).bindExtra(13, (EventViewModel.ItemClickListener) item1 -> {
            NewsJumpRouter.toEventDetail(item1,this);
         });
    };

    // The names the event list layouts read.
    public ObservableField<NoDateEntity> noDateEntity = emptyState;
    /**
     * These fields point at the very same objects, so changes to eventItems or emptyState show
     * under these names too.
     */
    public ObservableList<EventInfoEntity> items = eventItems;
    public BindingCommand onRefreshCommand = refreshCommand;
    public BindingCommand onLoadMoreCommand = loadMoreCommand;
    public OnItemBind<EventInfoEntity> mOnItemBind = itemBinding;

    public EventViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }


    public void getEventInfoList(String state,int pageSize) {
        // Both are stored before the request so the refresh and load-more commands can repeat this
        // query.
        this.pageSize = pageSize;
        this.state = state;
        ((EveningNewsRepository)model).getEventInfoList("6257d6a990ee7017be4fa70b",state, pageIndex, pageSize).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())//线程调度
                .doOnSubscribe(EventViewModel.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<BaseResponse<List<EventInfoEntity>>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                uiEvents.finishRefreshEvent.call();
                uiEvents.finishLoadMoreEvent.call();
                // Both finish events fire so that neither spinner keeps running. Only a failing
                // first page switches the placeholder to the network-error type.
                if(pageIndex == 0){
                    emptyState.get().setType("network_error_type");
                    emptyState.get().setEnable(true);
                    emptyState.notifyChange();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<List<EventInfoEntity>> value) {
                if (value.getData() != null && value.getData().size() > 0) {
                    emptyState.get().setEnable(false);
                    emptyState.notifyChange();
                    // A first page replaces the list and is also posted to eventListLiveData;
                    // later pages are only appended.
                    if(pageIndex == 0){
                        eventItems.clear();
                        uiEvents.finishRefreshEvent.call();
                        eventListLiveData.setValue(value.getData());
                    }
                    eventItems.addAll(value.getData());
                    // After pages 0 and 1 have loaded, pageIndex is 2. An empty reply then leaves
                    // it at 2 and fires noMoreDataEvent instead.
                    pageIndex++;
                    uiEvents.finishLoadMoreEvent.call();
                }else{
                    // An empty page 0 clears the list and shows the no-data placeholder; an empty
                    // later page only tells the footer there is no more data.
                    if(pageIndex == 0){
                        eventItems.clear();
                        uiEvents.finishRefreshEvent.call();
                        emptyState.get().setType("no_date_type");
                        emptyState.get().setEnable(true);
                        emptyState.notifyChange();
                    }else{
                        uiEvents.noMoreDataEvent.call();
                    }
                }
            }
        });
    }

    @Override
    public void onRefreshClick() {
        // Hides the placeholder first, then signals the autoRefreshEvent observers to reload.
        emptyState.get().setEnable(false);
        emptyState.notifyChange();
        uiEvents.autoRefreshEvent.call();
    }

    /**
     * Redeclares the same single method, so a lambda of this type can be bound wherever an
     * OnItemClickListener is expected.
     */
    public interface ItemClickListener extends OnItemClickListener {
        public void onItemClick(EventInfoEntity item);
    }

    /** The name the item bindings give this listener. */
    public interface OnItemClickListener {
        public void onItemClick(EventInfoEntity item);
    }



}

/*
 * Loads one audio topic's items page by page into the newsList inherited from AudioListViewModel.
 * refreshCommand resets pageIndex to 0 before fetching, loadMoreCommand fetches the next page, and
 * both end in getList. The observer in getList uses pageIndex to decide whether a response
 * replaces newsList or extends it. Outcomes reach the fragment through uiEvents and through the
 * type and enable flag of noDateEntity.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import android.app.Application;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class AudioTopicListViewModel extends AudioListViewModel {


    /**
     * Set by the fragment before any load and passed unchanged to getSpecialsList.
     */
    public String topicId;

    public AudioTopicListViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With the reset done first, the response handler treats the reply as page 0 and
            // clears the old items.
            pageIndex = 0;
            getList();
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getList();
        }
    });


    @Override
    public void getList() {
        // Runs the inherited getList before issuing the topic request.
        super.getList();
        ((EveningNewsRepository)model).getSpecialsList(topicId,pageIndex).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())//线程调度
                .doOnSubscribe(AudioTopicListViewModel.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                uiEvents.finishRefreshEvent.call();
                uiEvents.finishLoadMoreEvent.call();
                // Only a failed first page shows the network-error placeholder; a failed later
                // page keeps the items already shown.
                if(pageIndex == 0){
                    noDateEntity.get().setType("network_error_type");
                    noDateEntity.get().setEnable(true);
                    noDateEntity.notifyChange();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<List<NewsDetailEntity>> value) {
                if (value.getData() != null && value.getData().size() > 0) {
                    noDateEntity.get().setEnable(false);
                    noDateEntity.notifyChange();
                    // On page 0 the old items are dropped before appending, so a refresh replaces
                    // the list rather than duplicating it.
                    if(pageIndex == 0){
                        newsList.clear();
                        uiEvents.finishRefreshEvent.call();
                    }
                    for (NewsDetailEntity item:value.getData()){
                        // Each item takes its like flag from getLikeState, looked up by id, before
                        // it enters the list.
                        item.setLike(getLikeState(item.getId()));
                    }
                    newsList.addAll(value.getData());
                    // pageIndex moves on only after a non-empty page. After pages 0 and 1 it is 2
                    // and the next load asks for page 2; an empty or failed load leaves it
                    // unchanged.
                    pageIndex++;
                    uiEvents.finishLoadMoreEvent.call();
                }else{
                    // An empty page 0 means there is no data at all and shows the no-data
                    // placeholder. An empty later page means the end was reached, and the footer
                    // is told so.
                    if(pageIndex == 0){
                        newsList.clear();
                        uiEvents.finishRefreshEvent.call();
                        noDateEntity.get().setType("no_date_type");
                        noDateEntity.get().setEnable(true);
                        noDateEntity.notifyChange();
                    }else{
                        uiEvents.noMoreDataEvent.call();
                    }
                }
            }
        });
    }
}

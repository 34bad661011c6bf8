package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.Cancelable;
import unnamed.Consumer;
import unnamed.EveningNewsRepository;
import unnamed.ResponseObserver;
import unnamed.RxTransformers;

/**
 * Pages through the audio list. pageIndex only moves forward after a page with data, so a failed
 * or empty request is retried with the same index.
 */
public class AudioIndexViewModel extends AudioListViewModel {


    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);

    public AudioIndexViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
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
        super.getList();

        model.getAudioList(pageIndex)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Cancelable>() {
                    @Override
                    public void accept(Cancelable cancelable) throws Exception {
                    }
                }).subscribe(new ResponseObserver<BaseResponse<List<NewsDetailEntity>>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Both finish events fire so whichever indicator is running stops. The
                // network-error placeholder is shown only for the first page, and items that were
                // already loaded stay.
                e.printStackTrace();
                uiEvents.finishRefreshEvent.call();
                uiEvents.finishLoadMoreEvent.call();
                if(pageIndex == 0) {
                    noDateEntity.get().setType("network_error_type");
                    noDateEntity.get().setEnable(true);
                    noDateEntity.notifyChange();
                }
            }

            @Override
            public void onNext(BaseResponse<List<NewsDetailEntity>> listBaseResponse) {
                // A null or empty data list is treated as the end of the data.
                if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                    noDateEntity.get().setEnable(false);
                    noDateEntity.notifyChange();
                    if (pageIndex == 0) {
                        newsList.clear();
                    }

                    // Like state is read from local storage before the items are added, so rows
                    // bind with it already set.
                    for(NewsDetailEntity entity:listBaseResponse.getData()) {
                        entity.setLike(getLikeState(entity.getId()));
                    }
                    newsList.addAll(listBaseResponse.getData());
                    // For example, after pages 0 and 1 have loaded, the next load-more asks for
                    // page 2.
                    pageIndex++;
                    uiEvents.finishLoadMoreEvent.call();
                } else {
                    // An empty first page clears old items and shows the no-data placeholder. An
                    // empty later page marks the footer as having no more data.
                    if (pageIndex == 0) {
                        newsList.clear();
                        noDateEntity.get().setType("no_date_type");
                        noDateEntity.get().setEnable(true);
                        noDateEntity.notifyChange();
                    } else {
                        uiEvents.noMoreDataEvent.call();
                    }
                }
                // Fires on every branch, so a refresh spinner always stops once a response
                // arrives.
                uiEvents.finishRefreshEvent.call();
            }
        });
    }
}

/*
 * Loads the paged audio list for the index tab into the newsList held by the base class.
 * refreshCommand resets pageIndex to zero before fetching, and loadMoreCommand fetches the page
 * that pageIndex already points at. getList turns each response into list changes, empty-state
 * changes and the one-shot UI events that the fragment observes.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import android.app.Application;

import androidx.databinding.ObservableField;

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

public class AudioIndexViewModel extends AudioListViewModel {


    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);

    public AudioIndexViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting first makes getList fetch page 0, which also tells the response handler to
            // clear the old rows instead of appending to them.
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



    // The names the audio index layout reads; the Ximalaya entry stays hidden.
    public BindingCommand onRefreshCommand = refreshCommand;
    public BindingCommand onLoadMoreCommand = loadMoreCommand;
    public ObservableField<Boolean> xmlyBtnVisibility = new ObservableField<>(false);

    @Override
    public void getList() {
        // The base method has an empty body, so the request below is the whole load.
        super.getList();

        model.getAudioList(pageIndex)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Both finish events fire because the failed request may have come from either a
                // pull-down refresh or a load-more.
                uiEvents.finishRefreshEvent.call();
                uiEvents.finishLoadMoreEvent.call();
                // Only a failed first page switches the empty view to the network error state. A
                // failed later page keeps the rows already shown.
                if(pageIndex == 0) {
                    noDateEntity.get().setType("network_error_type");
                    noDateEntity.get().setEnable(true);
                    noDateEntity.notifyChange();
                }
            }

            @Override
            public void onNext(BaseResponse<List<NewsDetailEntity>> listBaseResponse) {
                if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                    noDateEntity.get().setEnable(false);
                    noDateEntity.notifyChange();
                    if (pageIndex == 0) {
                        newsList.clear();
                    }

                    for(NewsDetailEntity entity:listBaseResponse.getData()) {
                        // The like flag comes from the repository's local like record, so rows
                        // liked earlier keep their state across reloads.
                        entity.setLike(getLikeState(entity.getId()));
                    }
                    newsList.addAll(listBaseResponse.getData());
                    // pageIndex moves only after a non-empty page, so the next load-more asks for
                    // the following page. For example, a refresh that returns 10 items leaves
                    // pageIndex at 1.
                    pageIndex++;
                    uiEvents.finishLoadMoreEvent.call();
                } else {
                    // An empty page 0 means there is no content and shows the no-data view. An
                    // empty later page means the end of the list, so the footer stops offering
                    // more.
                    if (pageIndex == 0) {
                        newsList.clear();
                        noDateEntity.get().setType("no_date_type");
                        noDateEntity.get().setEnable(true);
                        noDateEntity.notifyChange();
                    } else {
                        uiEvents.noMoreDataEvent.call();
                    }
                }
                // Sent on every successful response, so a pull-down refresh always ends, even when
                // the page was empty.
                uiEvents.finishRefreshEvent.call();
            }
        });
    }
}

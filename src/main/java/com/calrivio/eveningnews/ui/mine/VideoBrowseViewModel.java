/*
 * Loads video browse history page by page from EveningNewsRepository into the inherited items list
 * and binds each row to a layout picked by the item's class. getVideoBrowseList is the single
 * loader: onRefresh resets pageIndex to 0 before calling it, and onLoadMore calls it with the
 * current index. Its callbacks replace or append items, advance pageIndex and drive the refresh,
 * load-more and empty-state signals. Clicking a browse row opens the video detail.
 */
package com.calrivio.eveningnews.ui.mine;

import android.app.Application;

import com.calrivio.eveningnews.entity.NewsCollectEntity;
import com.calrivio.eveningnews.entity.NewsReadEntity;
import com.calrivio.eveningnews.entity.NewsReadListEntity;
import com.ralronor.R;

import me.goldze.mvvmhabit.http.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import unnamed.NewsJumpRouter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class VideoBrowseViewModel extends CommManageViewModel {
    public VideoBrowseViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        // Picks the row layout by each item's runtime class: collect entities use the collect
        // layout and read entities use the browse layout. Both kinds of row get the shared
        // editMode flag and the click listener as extras, and clearExtras stops extras from an
        // earlier binding from carrying over.
        itemBinding = new OnItemBindClass<>()
                .map(NewsCollectEntity.class, new OnItemBind<NewsCollectEntity>() {
                    @Override
                    public void onItemBind(ItemBinding itemBinding, int position, NewsCollectEntity item) {
                        itemBinding.clearExtras().set(11, R.layout.video_manage_list_collect_item_layout)
                                .bindExtra(10, editMode)
                                .bindExtra(13, itemClickListener);
                    }
                })
                .map(NewsReadEntity.class, new OnItemBind<NewsReadEntity>() {
                    @Override
                    public void onItemBind(ItemBinding itemBinding, int position, NewsReadEntity item) {
                        itemBinding.clearExtras().set(11, R.layout.video_manage_list_browse_item_layout)
                                .bindExtra(10, editMode)
                                .bindExtra(13, itemClickListener);
                    }
                });

    }

    public void getVideoBrowseList() {
        ((EveningNewsRepository) model)
                .getVideoBrowseList(pageIndex, pageSize)
                .compose(RxUtils.schedulersTransformer())             //网络请求的线程切换
                .compose(RxUtils.exceptionTransformer())              //网络异常的处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<NewsReadListEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error replaces the list with the error state only when nothing
                        // is shown yet, so a failed load-more keeps the rows already loaded.
                        if (items.size() == 0) {
                            noDateEntity.get().setType("network_error_type");
                            noDateEntity.get().setEnable(true);
                            noDateEntity.notifyChange();
                        }
                        // Both indicators are stopped because the failed call may have been either
                        // a refresh or a load-more.
                        uiChange.finishRefreshEvent.call();
                        uiChange.finishLoadMoreEvent.call();
                    }

                    @Override
                    public void onNext(BaseResponse<NewsReadListEntity> response) {
                        // A page counts as data only when the response, its content and at least
                        // one entry are all present; anything else goes to the empty branch.
                        if (response.getData() != null && response.getData().getContent() != null && response.getData().getContent().size() > 0) {
                            noDateEntity.get().setEnable(false);
                            noDateEntity.notifyChange();
                            // Page 0 means a first load or refresh, so the old rows are replaced
                            // rather than appended.
                            if (pageIndex == 0) {
                                items.clear();
                                uiChange.finishRefreshEvent.call();
                            }
                            uiChange.refreshing.setValue(false);
                            items.addAll(response.getData().getContent());
                            // Advances only on a non-empty page. For example, after page 0 returns
                            // rows, pageIndex becomes 1 and the next load-more asks for page 1.
                            pageIndex++;
                            uiChange.finishLoadMoreEvent.call();
                        } else {
                            // An empty page after the first leaves the list unchanged and only
                            // fires emptyEvent. An empty first page also clears the list and shows
                            // the noDateType empty state.
                            if (pageIndex == 0) {
                                items.clear();
                                uiChange.finishRefreshEvent.call();
                                noDateEntity.get().setType(noDateType);
                                noDateEntity.get().setEnable(true);
                                noDateEntity.notifyChange();
                            }
                            uiChange.emptyEvent.call();
                        }
                    }
                });
    }

    @Override
    public void itemClick(Object newsItemEntity) {
        // Only browse entries open the detail screen; a click on any other item type does nothing.
        if(newsItemEntity instanceof NewsReadEntity){
            NewsReadEntity mEntity = (NewsReadEntity) newsItemEntity;
            NewsJumpRouter.toVideoDetail(mEntity.getItemId(),mEntity.getUrl(),mEntity.getTitle(),this);
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Continues from the current pageIndex, which the last non-empty response already
        // advanced.
        getVideoBrowseList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reset before the request so that onNext treats the response as page 0 and replaces the
        // list.
        pageIndex = 0;
        getVideoBrowseList();
    }


}

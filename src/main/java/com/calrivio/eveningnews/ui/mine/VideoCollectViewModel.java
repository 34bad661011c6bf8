/*
 * Loads the video collect list page by page from EveningNewsRepository into the inherited items
 * list and binds each row to a layout chosen by the item's class. getVideoCollectList is the
 * single loader: onRefresh resets pageIndex to 0 before calling it, and onLoadMore calls it with
 * the current index. Its callbacks replace or append rows, advance pageIndex and drive the
 * refresh, load-more and empty-state signals. Clicking a collect row opens the video detail.
 */
package com.calrivio.eveningnews.ui.mine;

import android.app.Application;

import com.calrivio.eveningnews.entity.CollectListEntity;
import com.calrivio.eveningnews.entity.NewsCollectEntity;
import com.calrivio.eveningnews.entity.NewsReadEntity;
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

public class VideoCollectViewModel extends CommManageViewModel {


    public VideoCollectViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        // Rows get a layout by their runtime class, and each row receives the shared editMode flag
        // and click listener as extras. clearExtras drops extras left from a previous binding.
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

    public void getVideoCollectList() {
        ((EveningNewsRepository) model)
                .getVideoCollectList(pageIndex, pageSize, "62147428e4b0d22fd2d999d8")
                .compose(RxUtils.schedulersTransformer())             //网络请求的线程切换
                .compose(RxUtils.exceptionTransformer())              //网络异常的处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<CollectListEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error state is shown only when the list is empty, so a failed
                        // load-more keeps the existing rows.
                        if (items.size() == 0) {
                            noDateEntity.get().setType("network_error_type");
                            noDateEntity.get().setEnable(true);
                            noDateEntity.notifyChange();
                        }
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have failed.
                        uiChange.finishRefreshEvent.call();
                        uiChange.finishLoadMoreEvent.call();
                    }

                    @Override
                    public void onNext(BaseResponse<CollectListEntity> response) {
                        // Data requires a non-null response body and content with at least one
                        // entry; otherwise the empty branch runs.
                        if (response.getData() != null && response.getData().getContent() != null && response.getData().getContent().size() > 0) {
                            noDateEntity.get().setEnable(false);
                            noDateEntity.notifyChange();
                            // On page 0 the previous rows are cleared first, so a refresh replaces
                            // the list instead of appending to it.
                            if (pageIndex == 0) {
                                items.clear();
                                uiChange.finishRefreshEvent.call();
                            }
                            uiChange.refreshing.setValue(false);
                            items.addAll(response.getData().getContent());
                            // Advances only after rows arrive. For example, page 0 with rows sets
                            // pageIndex to 1, and an empty page leaves it unchanged.
                            pageIndex++;
                            uiChange.finishLoadMoreEvent.call();
                        } else {
                            // An empty first page clears the list and shows the noDateType state.
                            // A later empty page only fires emptyEvent.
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
        // Only collect entries open the detail screen; other item types are ignored.
        if (newsItemEntity instanceof NewsCollectEntity) {
            NewsCollectEntity mEntity = (NewsCollectEntity) newsItemEntity;
            NewsJumpRouter.toVideoDetail(mEntity.getItemId(), mEntity.getUrl(), mEntity.getTitle(), this);

        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getVideoCollectList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reset before the request so the response is handled as page 0 and replaces the list.
        pageIndex = 0;
        getVideoCollectList();
    }


}

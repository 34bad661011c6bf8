/*
 * Loads and opens the user's collected news as a paged list. The constructor maps
 * NewsCollectEntity and NewsReadEntity to separate item layouts, each with the shared editMode
 * flag and click listener. getNewsCollectList fetches one page of pageSize using pageIndex, which
 * onRefresh resets to 0 and each non-empty page advances. Results go into the shared items list
 * and reach the view through uiChange events and noDateEntity. A click on a collected item opens
 * either a photo gallery or the news detail page, depending on the newsFlag in its ext JSON.
 */
package com.calrivio.eveningnews.ui.mine;

import android.app.Application;
import android.text.TextUtils;

import com.calrivio.eveningnews.entity.CollectListEntity;
import com.calrivio.eveningnews.entity.NewsCollectEntity;
import com.calrivio.eveningnews.entity.NewsReadEntity;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.google.gson.JsonParser;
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

/**
 * Description: 新闻收藏Model类
 */
public class NewsCollectViewModel extends CommManageViewModel {

    public NewsCollectViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        // clearExtras runs before set so that extras bound for one entity type cannot carry over
        // when the ItemBinding is reused for the other.
        itemBinding = new OnItemBindClass<>()
                .map(NewsCollectEntity.class, new OnItemBind<NewsCollectEntity>() {
                    @Override
                    public void onItemBind(ItemBinding itemBinding, int position, NewsCollectEntity item) {
                        itemBinding.clearExtras().set(11, R.layout.news_manage_list_collect_item_layout)
                                .bindExtra(10, editMode)
                                .bindExtra(13, itemClickListener);
                    }
                })
                .map(NewsReadEntity.class, new OnItemBind<NewsReadEntity>() {
                    @Override
                    public void onItemBind(ItemBinding itemBinding, int position, NewsReadEntity item) {
                        itemBinding.clearExtras().set(11, R.layout.news_manage_list_read_item_layout)
                                .bindExtra(10, editMode)
                                .bindExtra(13, itemClickListener);
                    }
                });

    }

    /**
     * 获取收藏新闻列表
     */
    public void getNewsCollectList() {
        // Pages count from 0 here, and the fixed third argument goes to the repository with every
        // page request.
        model.getCollectList(pageIndex, pageSize, "62147428e4b0d22fd2d999d8")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<CollectListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<CollectListEntity> data) {
                        if (data.getData() != null && data.getData().getContent() != null && data.getData().getContent().size() > 0) {//有分页数据
                            noDateEntity.get().setEnable(false);
                            noDateEntity.notifyChange();
                            // Only a response for page 0 clears the old list, so a refresh keeps
                            // the previous items visible until new data arrives.
                            if (pageIndex == 0) {
                                items.clear();
                                uiChange.finishRefreshing.call();
                            }

                            uiChange.emptyVisible.setValue(false);
                            items.addAll(data.getData().getContent());
                            pageIndex++;
                            uiChange.finishLoadMore.call();
                        } else {
                            // An empty first page clears the list and shows the fragment's
                            // noDateType state. Either way, an empty page then marks the footer as
                            // having no more data.
                            if (pageIndex == 0) {//第一页无数据
                                items.clear();
                                uiChange.finishRefreshing.call();
                                noDateEntity.get().setType(noDateType);
                                noDateEntity.get().setEnable(true);
                                noDateEntity.notifyChange();
                            }

                            uiChange.loadMoreWithNoMoreData.call();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // The network-error state is shown only when no items are loaded, so a
                        // failed load-more keeps the items already shown.
                        if (items.size() == 0) {
                            noDateEntity.get().setType("network_error_type");
                            noDateEntity.get().setEnable(true);
                            noDateEntity.notifyChange();
                        }
                        // Both finish events are sent because the failed request may have come
                        // from a refresh or from a load-more.
                        uiChange.finishRefreshing.call();
                        uiChange.finishLoadMore.call();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting to 0 makes the next response replace the list instead of appending to it.
        pageIndex = 0;
        getNewsCollectList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Uses the pageIndex already advanced by the last non-empty page.
        getNewsCollectList();
    }

    @Override
    public void itemClick(Object item) {
        // Only NewsCollectEntity items react to clicks; NewsReadEntity items are bound but ignored
        // here.
        if (item instanceof NewsCollectEntity) {
            NewsCollectEntity newsCollectEntity = (NewsCollectEntity) item;
            // An empty ext leads to the detail page. Otherwise ext must be a JSON object with an
            // integer newsFlag, and a match with the photo-collection code opens the gallery.
            if (!TextUtils.isEmpty(newsCollectEntity.getExt()) && JsonParser.parseString(newsCollectEntity.getExt()).getAsJsonObject().get("newsFlag").getAsInt() == NewsFlagEnum.photoCollection.getCode()) {
                NewsJumpRouter.toPhotoCollection(newsCollectEntity.getItemId(), this);
            } else {
                NewsJumpRouter.toNewsDetail(newsCollectEntity.getUrl(), newsCollectEntity.getItemId(), false, this);
            }
        }
    }
}

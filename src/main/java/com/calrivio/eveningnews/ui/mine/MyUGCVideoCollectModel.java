/*
 * Loads, shows and deletes the user's collected UGC videos for a two-column list. The constructor
 * fixes the item width from the screen width and maps UGCVideoDetailEntity to its item layout.
 * getVideoList fetches one page per call using pageIndex, which onRefresh resets to 1 and each
 * non-empty page advances. Each cover is rescaled to the column width before it joins the shared
 * items list. Results reach the view through uiChange events and the observable noDateEntity, and
 * a click opens a video pager over all loaded items.
 */
package com.calrivio.eveningnews.ui.mine;

import com.calrivio.eveningnews.utils.CommUtils;
import android.app.Application;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.blankj.utilcode.util.SizeUtils;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import unnamed.NewsJumpRouter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Description: 我的UGC视频（收藏）ViewModel
 */
public class MyUGCVideoCollectModel extends CommManageViewModel {
    //item高度
    int itemHeight;
    //item宽度
    int itemWidth;

    public MyUGCVideoCollectModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        // Takes half the screen width after a 36dp inset, then subtracts 10dp. For example, a
        // 1080px screen at 3x density gives (1080 - 108) / 2 - 30 = 456px.
        itemWidth = (CommUtils.getScreenWidth() - SizeUtils.dp2px(36.0F)) / 2 - SizeUtils.dp2px(10.0F);
        // Every entity is bound with the shared editMode flag and click listener as extras, so one
        // change to editMode reaches every bound item.
        itemBinding = new OnItemBindClass<>()
                .map(UGCVideoDetailEntity.class, new OnItemBind<UGCVideoDetailEntity>() {
                    @Override
                    public void onItemBind(ItemBinding itemBinding, int position, UGCVideoDetailEntity item) {
                        itemBinding.set(11, R.layout.item_ugc_my_video_list)
                                .bindExtra(10, editMode)
                                .bindExtra(13, itemClickListener);
                    }
                });
        currentPage.set(2);
    }

    //编辑按钮点击事件
    public BindingCommand toggleEditCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the shared observable that every item binding receives, which switches all
            // items between normal and selection mode at once.
            editMode.set(!editMode.get());
        }
    });

    //删除ugc
    public void deleteMyUGCVideoCollect() {
        // When getCheckedIds yields no ids, the method returns before any request is made.
        String[] deleteIds = getCheckedIds(items);
        if (deleteIds.length == 0)
            return;
        // Moves the request off the main thread and delivers the result back on it. Errors are
        // wrapped as ResponseThrowable, and doOnSubscribe(this) hands the subscription to this
        // view model, which accepts it as a Consumer<Disposable>.
        model.deleteUGCVideoCollect(deleteIds)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        TipDialog.show("删除成功", WaitDialog.TYPE.SUCCESS);
                        // Items are removed locally only after the server reports success, so a
                        // failed request leaves the list unchanged.
                        removeItem(items, false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // This cast depends on exceptionTransformer having converted the error
                        // into a ResponseThrowable.
                        ResponseThrowable exception = (ResponseThrowable) t;
                        TipDialog.show(exception.message, WaitDialog.TYPE.ERROR);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * 获取收藏的视频列表
     */
    public void getVideoList() {
        // pageIndex picks the page, and onRefresh sets the first page to 1 in this list.
        model.getMyUGCVideoCollectList(pageIndex)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<UGCVideoDetailEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<UGCVideoDetailEntity>> data) {
                        if (data.getData() != null && data.getData() != null && data.getData().size() > 0) {//有分页数据
                            noDateEntity.get().setEnable(false);
                            noDateEntity.notifyChange();
                            // The old list is cleared only when the new first page arrives, so it
                            // stays visible while the refresh runs.
                            if (pageIndex == 1) {
                                items.clear();
                                uiChange.finishRefreshing.call();
                            }
                            List<UGCVideoDetailEntity> videoList = data.getData();
                            for (UGCVideoDetailEntity ugcVideoDetailEntity : videoList) {
                                // Square and landscape covers, and any cover with a width of zero
                                // or less, get a square cell. The width check also keeps the
                                // division below from dividing by zero.
                                if (ugcVideoDetailEntity.getCoverHeight() <= ugcVideoDetailEntity.getCoverWidth() || ugcVideoDetailEntity.getCoverWidth() <= 0) {
                                    itemHeight = itemWidth;
                                } else {
                                    // Portrait covers keep their aspect ratio. For example, a
                                    // 720x1280 cover in a 456px column gives 456 * 1280 / 720 =
                                    // 810px after integer division.
                                    itemHeight = itemWidth * ugcVideoDetailEntity.getCoverHeight() / ugcVideoDetailEntity.getCoverWidth();
                                }
                                // The entity's cover size is overwritten with the cell size in
                                // pixels, so later readers of the entity see the cell size rather
                                // than the source size.
                                ugcVideoDetailEntity.setCoverWidth(itemWidth);
                                ugcVideoDetailEntity.setCoverHeight(itemHeight);
                            }
                            items.addAll(videoList);
                            // The next load-more asks for the following page. A page that fails or
                            // comes back empty leaves pageIndex unchanged.
                            pageIndex++;
                            uiChange.finishLoadMore.call();
                        } else {
                            // An empty first page clears the list and shows the no-video state
                            // without its action button. An empty later page only marks the end of
                            // the data.
                            if (pageIndex == 1) {//第一页无数据
                                items.clear();
                                uiChange.finishRefreshing.call();
                                noDateEntity.get().setType("no_ugc_video_type");
                                noDateEntity.get().setEnable(true);
                                noDateEntity.get().setButtonVisible(false);
                                noDateEntity.notifyChange();
                            } else {
                                uiChange.loadMoreWithNoMoreData.call();
                            }
                        }
                        // The wait dialog is closed after either branch.
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        WaitDialog.dismiss();
                        // Both finish events are sent because the failed request may have come
                        // from a refresh or from a load-more.
                        uiChange.finishRefreshing.call();
                        uiChange.finishLoadMore.call();
                        // The network-error state appears only when nothing is loaded, so a failed
                        // load-more keeps the items already shown.
                        if (pageIndex == 1 && items.isEmpty()) {
                            noDateEntity.get().setType("network_error_type");
                            noDateEntity.get().setEnable(true);
                            noDateEntity.notifyChange();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 点击重新请求网络
     */
    @Override
    public void onRefreshClick() {
        // Hides the empty-state view first and then asks the view to start a refresh.
        noDateEntity.get().setEnable(false);
        noDateEntity.notifyChange();
        uiChange.autoRefreshEvent.call();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting to 1 makes the response handler replace the list instead of appending to it.
        pageIndex = 1;
        getVideoList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more reuses the pageIndex that the last non-empty page already advanced.
        getVideoList();
    }

    @Override
    public void itemClick(Object item) {
        if (item instanceof UGCVideoDetailEntity) {
            UGCVideoDetailEntity videoItem = (UGCVideoDetailEntity) item;
            // dataIndex stays 0 when the clicked item is not found in the list.
            int dataIndex = 0;
            List<UGCVideoDetailEntity> tikTokItems = new ArrayList<>();
            // Copies every loaded item so that the pager gets the whole list, and finds the
            // clicked position by id. If ids repeat, the last match wins.
            for (int i=0;i<items.size();i++) {
                UGCVideoDetailEntity cur_item = (UGCVideoDetailEntity) items.get(i);
                if (videoItem.getId() == cur_item.getId()) {
                    dataIndex = i;
                }
                tikTokItems.add(cur_item);
            }

            //目标页签的位置
            int tabIndex = 2;
            NewsJumpRouter.openTikTok(this, tikTokItems, tabIndex, dataIndex, pageIndex);
        }
    }
}

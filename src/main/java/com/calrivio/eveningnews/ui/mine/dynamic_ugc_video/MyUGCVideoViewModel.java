/*
 * Loads a user's short videos page by page into the shared items list, sizes each cover for a
 * two-column layout, and exposes commands for data binding. Each refresh starts pageIndex at 1,
 * and pageIndex advances only after a non-empty page arrives. The uiChange events tell the view
 * when to stop its refresh or load-more indicator, and noDateEntity drives the empty or error
 * placeholder. Tapping a video hands the whole list to NewsJumpRouter.openTikTok. A Long id opens
 * a VideoActionDialog sheet, whose listeners call back into ugcVideoPositonMove and
 * deleteUGCVideo.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import com.calrivio.eveningnews.utils.CommUtils;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.utils.KLog;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.entity.UGCVideoListEntity;
import com.calrivio.eveningnews.ui.mine.CommManageViewModel;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.KLog;
import com.blankj.utilcode.util.SizeUtils;
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.NewsJumpRouter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.UserManager;

public class MyUGCVideoViewModel extends CommManageViewModel {
    /**
     * Compared with currentUserUuid to pick the endpoint and to decide whether items get the
     * delete flag. Null or empty always falls through to getUserUGCVideoList.
     */
    public String targetUserId; //个人主页用户Id
    /**
     * Stays null when no one is logged in or user info is missing, so no target id can match it.
     */
    public String currentUserUuid;//当前登录用户的Id
    /**
     * Cover width in pixels, fixed when the view model is built. For example, on a 1080-pixel
     * screen where dp2px(36) is 108 and dp2px(10) is 30, it is (1080 − 108) / 2 − 30 = 456.
     */
    int coverDisplayWidth = (CommUtils.getScreenWidth() - SizeUtils.dp2px(36)) / 2 - SizeUtils.dp2px(10);
    /**
     * Scratch value that onNext rewrites for each entity; afterwards it only holds the last
     * cover's height.
     */
    int coverDisplayHeight;
    //UI事件
    public BindingCommand toggleSwitchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the shared editMode flag, which every row binding receives as an extra.
            editMode.set(!editMode.get());
        }
    });
    // The names the short-video page's layout reads.
    public BindingCommand editCommand = toggleSwitchCommand;
    /**
     * These aliases copy superclass commands, which are already set because the superclass
     * constructor runs before these initializers. editCommand is non-null only because
     * toggleSwitchCommand is declared above it.
     */
    public BindingCommand refreshCommand = onRefreshCommand;
    public BindingCommand loadMoreCommand = onLoadMoreCommand;
    public BindingCommand checkBoxCommand = selectAllCommand;
    public BindingCommand editActionCommand = deleteCommand;

    public MyUGCVideoViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);
        itemBinding = new OnItemBindClass().map(UGCVideoDetailEntity.class,
                new OnItemBind() {
                    @Override
                    public void onItemBind(ItemBinding itemBinding, int position, Object item) {
                        // Every UGCVideoDetailEntity row uses the same layout and also gets
                        // editMode and itemClickListener, so toggling editMode updates all rows at
                        // once.
                        itemBinding.set(11, R.layout.item_ugc_my_video_list).bindExtra(10, editMode).bindExtra(13, itemClickListener);
                    }
                });
        currentPage.set(2);
        allChecked.set(true);
        // The null check on getUserInfo keeps getUuid from being called on null when the login
        // state has no user info.
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUserInfo() != null) {
            currentUserUuid = UserManager.getInstance().getUserInfo().getUuid();
        }
    }


    public void getVideoList() {
        Observable<BaseResponse<UGCVideoListEntity>> listObservable;
        // Only a logged-in viewer looking at their own id gets getMyUGCVideoList. Every other case
        // uses getUserUGCVideoList with the current pageIndex.
        if (UserManager.getInstance().isLogin() && !StringUtils.isEmpty(targetUserId)) {
            if (targetUserId != null && targetUserId.equals(currentUserUuid)) {
                listObservable = model.getMyUGCVideoList(pageIndex);//登录账号id 和 查看的个人动态id相同
            } else {//登录账号id 和 查看的个人动态id不同
                listObservable = model.getUserUGCVideoList(pageIndex, targetUserId);
            }
        } else {
            listObservable = model
                    .getUserUGCVideoList(pageIndex, targetUserId);
        }
        // The view model itself receives the subscription's Disposable as a Consumer; the second
        // doOnSubscribe does nothing.
        listObservable
                .compose(RxUtils.schedulersTransformer())                //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UGCVideoListEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Stopping the wait dialog and both indicators on failure keeps the layout
                        // from staying in a loading state.
                        WaitDialog.dismiss();
                        //重置
                        uiChange.refreshLoadMoreLayoutFinishcommand.call();
                        uiChange.loadMoreFininshcommand.call();
                        // Only a failed first page shows the network-error placeholder, and only
                        // over an empty list. Items already shown stay.
                        if (pageIndex == 1 && items.isEmpty()) {
                            noDateEntity.get().setType("network_error_type");
                            noDateEntity.get().setEnable(true);
                            noDateEntity.notifyChange();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<UGCVideoListEntity> response) {
                        // A null body, a null list and an empty list all count as no data.
                        if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                            noDateEntity.get().setEnable(false);
                            noDateEntity.notifyChange();
                            // Items are cleared only when page 1 arrives, so a refresh
                            // keeps the old list visible until it is replaced.
                            if (pageIndex == 1) {
                                items.clear();
                                uiChange.refreshLoadMoreLayoutFinishcommand.call();
                            }
                            List<UGCVideoDetailEntity> list = response.getData().getList();
                            for (UGCVideoDetailEntity entity : list) {
                                int height = entity.getCoverHeight();
                                int width = entity.getCoverWidth();
                                // Wide, square or zero-width covers get a square slot, which also
                                // keeps the division below from dividing by zero. With width 456,
                                // a 720×1280 cover gives 456 × 1280 / 720 = 810 after integer
                                // division.
                                if (height <= width || width <= 0) {
                                    coverDisplayHeight = coverDisplayWidth;
                                } else {
                                    coverDisplayHeight = coverDisplayWidth * entity.getCoverHeight() / entity.getCoverWidth();
                                }
                                // From here on the entity's cover fields hold display pixels, not
                                // the source size.
                                entity.setCoverWidth(coverDisplayWidth);
                                entity.setCoverHeight(coverDisplayHeight);
                                // The delete flag is set only for the viewer's own videos and is
                                // never reset to false here.
                                if (targetUserId != null && targetUserId.equals(currentUserUuid)) {
                                    entity.setShowDelete(true);
                                }
                            }
                            items.addAll(list);
                            // Because pageIndex advances only after a non-empty page, a failed
                            // load asks for the same page again next time.
                            pageIndex++;
                            uiChange.loadMoreFininshcommand.call();
                        } else {
                            // An empty first page clears old items and shows the no-video
                            // placeholder without its button. An empty later page signals that
                            // there is no more data.
                            if (pageIndex == 1) {
                                items.clear();
                                uiChange.refreshLoadMoreLayoutFinishcommand.call();
                                noDateEntity.get().setType("no_ugc_video_type");
                                noDateEntity.get().setEnable(true);
                                noDateEntity.get().setButtonVisible(false);
                                noDateEntity.notifyChange();
                            } else {
                                uiChange.loadNoFininshcommand.call();
                            }
                        }
                        WaitDialog.dismiss();
                    }

                });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // pageIndex is reset after the superclass call, so the request always asks for page 1.
        pageIndex = 1;
        getVideoList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Uses the pageIndex left by the last non-empty page.
        getVideoList();
    }

    @Override
    public void onRefreshClick() {
        // Hides the placeholder, then fires OnfocusRefreshcommand for the view to act on.
        noDateEntity.get().setEnable(false);
        noDateEntity.notifyChange();
        uiChange.OnfocusRefreshcommand.call();
    }

    @Override
    public void itemClick(Object item) {
        if (item instanceof UGCVideoDetailEntity) {
            UGCVideoDetailEntity entity = (UGCVideoDetailEntity) item;
            //跳转到抖音页面
            List<UGCVideoDetailEntity> mList = new ArrayList<>();
            // If the tapped id is not found, position stays 0, and a later match overwrites an
            // earlier one.
            int position = 0;
            for (int i = 0; i < items.size(); i++) {
                UGCVideoDetailEntity videoEntity = (UGCVideoDetailEntity) items.get(i);
                if (entity.getId() == videoEntity.getId()) position = i;
                mList.add(videoEntity);
            }
            // The router gets a copy of all loaded items, the tapped index and the next page
            // number.
            NewsJumpRouter.openTikTok(this, mList, 1, position, pageIndex);
        } else if (item instanceof Long) {
            KLog.e("genf", item.toString());
            // A Long item is treated as a video id and opens the action sheet for that video.
            popSelectDialog((Long) item);
        }
    }


    private void popSelectDialog(Long id) {
        UGCVideoDetailEntity videoDetailEntity = new UGCVideoDetailEntity();
        int videoDetailPosition = 0;
        //未找到时沿用最后一项，位置为0
        for (int i = 0; i < items.size(); i++) {
            UGCVideoDetailEntity videoEntity = (UGCVideoDetailEntity) items.get(i);
            videoDetailEntity = videoEntity;
            if (id.longValue() == videoEntity.getId()) {
                videoDetailPosition = i;
                break;
            }
        }

        final UGCVideoDetailEntity entity = videoDetailEntity;
        final int position = videoDetailPosition;
        // No sheet opens when the pinned flag is null, because VideoActionDialog and
        // TopToggleClickListener unbox it in if conditions.
        if (entity.getTop() == null) return;
        // The sheet holds this view model, the found entity, the clicked id and its list position,
        // and its listeners use them to pin, unpin or delete.
        new BottomDialog(new VideoActionDialog(this, R.layout.dialog_bottom_ugc_and_theme_layout, entity, id, position))
                .setDialogLifecycleCallback(new BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                    @Override
                    public boolean onSlideTouchEvent(BottomDialog baseDialog, View v, MotionEvent event) {
                        KLog.e("#onSlideTouchEvent: action=" + event.getAction() + " y=" + event.getY());
                        // Both callbacks only log and return the library's default result.
                        return super.onSlideTouchEvent(baseDialog, v, event);
                    }

                    @Override
                    public boolean onSlideClose(BottomDialog baseDialog) {
                        KLog.e("#onSlideClose");
                        return super.onSlideClose(baseDialog);
                    }
                }).show();

    }

    /**
     * When top is true the video is pinned with moveTopUGCVideo, and when false it is unpinned
     * with cancelTopUGCVideo. Only a successful response fires OnfocusRefreshcommand.
     */
    public void ugcVideoPositonMove(String id, Boolean top) {
        (top ? model.moveTopUGCVideo(id) : model.cancelTopUGCVideo(id))
                .compose(RxUtils.schedulersTransformer())                //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is cast to ResponseThrowable so its message can be shown in an
                        // error tip. The list is left unchanged.
                        TipDialog.show(((ResponseThrowable) t).message, WaitDialog.TYPE.ERROR);
                        t.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        uiChange.OnfocusRefreshcommand.call();
                    }
                });
    }
}

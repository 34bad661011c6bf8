/*
 * Loads pages of user-generated videos into the inherited videoList and handles row taps, likes
 * and profile taps for that list. Each request goes through the scheduler and network-error
 * transformers, then hands the result to the base class's success or failure handler and closes
 * the wait dialog. A like changes the matching list entry in place and posts its index on
 * notifyEvent, so only that row is redrawn. registerRxBus listens for changed-video events, either
 * asking the view for an automatic refresh or swapping the changed item into the list, and
 * removeRxBus drops that subscription.
 */
package com.calrivio.eveningnews.ui.video;

import android.app.Application;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.NewsJumpRouter;
import io.reactivex.functions.Consumer;
import unnamed.UGCVideoChangedEvent;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UGCVideoListViewModel extends BaseUGCVideoListVideoModel {

    //封装一个界面发生改变的观察者
    public SingleLiveEvent uiEvent = new SingleLiveEvent<>();
    /**
     * One listener instance is shared by every row through the item binding, so row layouts call
     * back into this view model rather than holding their own logic.
     */
    VideoItemListener itemListener = new VideoItemListener() {
        @Override
        public void onItemClick(UGCVideoDetailEntity item) {
            openTikTok(item);
        }

        @Override
        public void onLikeClick(UGCVideoDetailEntity dataItem) {
            long id = dataItem.getId();
            // A like already stored locally only shows a toast, so repeated taps never raise the
            // count twice.
            if (model.hasUGCVideoLikeInfo(id + "")) {
                ToastUtils.showShortSafe(R.string.is_fabulous);
            } else {
                // Searches by id instead of editing dataItem directly, so the list's own entry is
                // changed and its index is known for notifyEvent; the break means only the first
                // entry with that id is updated, and if no id matches nothing is recorded or
                // counted.
                for (int i = 0; i < videoList.size(); i++) {
                    UGCVideoDetailEntity itemBean = videoList.get(i);
                    if (id == itemBean.getId()) {
                        itemBean.setLikeState(true);
                        itemBean.setLikeNum(itemBean.getLikeNum() + 1L);
                        model.addUGCVideoLikeInfo(id + "");
                        finishTask(TaskEnum.likeTask, String.valueOf(id));
                        notifyEvent.setValue(i);
                        dynamicStatisCount(1, id + "", 11, null);
                        break;
                    }
                }
            }
        }

        @Override
        public void onPersonalHomePage(UGCVideoDetailEntity itemBean) {
            NewsJumpRouter.openPersonalHomePage(UGCVideoListViewModel.this, itemBean.getMemberId(),true);
        }

    };
    /**
     * Each row inflates item_ugc_video_list and receives the entity and itemListener under the two
     * generated binding variable ids shown.
     */
    public final ItemBinding<UGCVideoDetailEntity> itemBinding =
            ItemBinding.<UGCVideoDetailEntity>of(11, R.layout.item_ugc_video_list)
                    .bindExtra(13, itemListener);
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiEvent.call();
        }
    });
    /**
     * Alias of clickCommand, so both bindings fire the same uiEvent.
     */
    public BindingCommand onTagCallback = clickCommand;

    public UGCVideoListViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }
    @Override
    public void getVideoList() {
        // Requests the page held in the inherited page field; paging itself is left to the base
        // class.
        model.getUGCVideoList(page)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())         //网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(tc -> {

        }).subscribe(new DisposableObserver<BaseResponse<List<UGCVideoDetailEntity>>>() {

            @Override
            public void onError(Throwable e) {
                // The wait dialog is closed on both the error and the success path so it never
                // stays on screen after a request ends.
                WaitDialog.dismiss();
                e.printStackTrace();
                getFailedVideoList();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<List<UGCVideoDetailEntity>> listBaseResponse) {
                WaitDialog.dismiss();
                getSuccessVideoList(listBaseResponse.getData());
                // After any successful load the placeholder's button is made visible.
                noDateState.get().setButtonVisible(Boolean.TRUE);

            }


        });
    }

    public interface VideoItemListener {
        void onItemClick(UGCVideoDetailEntity item);

        void onLikeClick(UGCVideoDetailEntity dataItem);

        void onPersonalHomePage(UGCVideoDetailEntity videoDetailItem);

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept in disposable so removeRxBus can remove exactly this one from
        // GlobalDisposables.
        GlobalDisposables.add(disposable = RxBus.getDefault().toObservable(UGCVideoChangedEvent.class)
                .subscribe(new Consumer<UGCVideoChangedEvent>() {
                    @Override
                    public void accept(final UGCVideoChangedEvent event) throws Exception {
                         // A refresh event reloads the whole list through the view's
                         // autoRefreshEvent; any other event replaces matching entries.
                         if (event.refresh) {
                            uiEvents.autoRefreshEvent.call();
                        } else {
                            for (int i = 0; i < videoList.size(); i++) {
                                long id = videoList.get(i).getId();

                                // A null item changes nothing; unlike onLikeClick there is no
                                // break, so every entry with the same id is replaced and notified,
                                // e.g. an item with id 7 at index 2 is set at 2 and notifyEvent
                                // gets 2.
                                UGCVideoDetailEntity item = event.getUgcVideoDetailEntity();
                                if (item != null && id == item.getId()) {
                                    videoList.set(i, item);
                                    notifyEvent.setValue(i);
                                }

                            }

                        }
                    }
                }));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Undoes the subscription added in registerRxBus after the base class cleans up its own.
        GlobalDisposables.remove(disposable);
    }
}

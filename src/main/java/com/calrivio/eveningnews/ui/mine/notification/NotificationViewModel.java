package com.calrivio.eveningnews.ui.mine.notification;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.CommentNotificationEntity;
import com.calrivio.eveningnews.entity.CommentNotificationResultEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.NotificationCountEntity;
import com.calrivio.eveningnews.entity.ServiceNotificationEntity;
import com.calrivio.eveningnews.entity.ServiceNotificationResultEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.NewsJumpRouter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public class NotificationViewModel extends BaseViewModel<EveningNewsRepository> {
    public final ObservableList<CommentNotificationEntity> commentNotificationList = new ObservableArrayList<>();
    public final ObservableList<ServiceNotificationEntity> serviceNotificationList = new ObservableArrayList<>();
    public SingleLiveEvent<Boolean> notificationDotEvent = new SingleLiveEvent<>();//通知红点是否展示

    public NotificationViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    int commentPage = 1;
    int servicePage = 1;

    public ObservableField<NoDateEntity> commentEmptyState = new ObservableField<>(new NoDateEntity("no_date_type", new NoDateEntity.OnButtonClick() {
        @Override
        public void onRefreshClick() {
            commentEmptyState.get().setEnable(false);
            commentEmptyState.notifyChange();
            commentUiChange.autoRefreshEvent.call();
        }
    }));

    public ObservableField<NoDateEntity> serviceEmptyState = new ObservableField<>(new NoDateEntity("no_date_type", new NoDateEntity.OnButtonClick() {
        @Override
        public void onRefreshClick() {
            serviceEmptyState.get().setEnable(false);
            serviceEmptyState.notifyChange();
            serviceUiChange.autoRefreshEvent.call();
        }
    }));
    //封装一个界面发生改变的观察者
    public UiChangeObservable commentUiChange = new UiChangeObservable();
    public UiChangeObservable serviceUiChange = new UiChangeObservable();

    public class UiChangeObservable {
        //刷新收起
        public SingleLiveEvent refreshFinishEvent = new SingleLiveEvent<>();
        //加载更多完成
        public SingleLiveEvent loadMoreFinishEvent = new SingleLiveEvent<>();
        //加载更多完成并无更多数据
        public SingleLiveEvent loadMoreNoMoreDataEvent = new SingleLiveEvent<>();
        //自动刷新
        public SingleLiveEvent autoRefreshEvent = new SingleLiveEvent<>();
    }

    /**
     * item的点击事件
     */
    public interface ItemClickListener {
        void onItemClick(CommentNotificationEntity commentNotificationEntity);

        void onServiceItemClick(ServiceNotificationEntity serviceNotificationEntity);
    }

    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(CommentNotificationEntity commentNotificationEntity) {
            if (commentNotificationEntity.getCommentType() == 0 || commentNotificationEntity.getCommentType() == 1) {
                if (!TextUtils.isEmpty(commentNotificationEntity.getDynamicId())) {
                    NewsJumpRouter.openDynamicDetail(commentNotificationEntity.getDynamicId(), NotificationViewModel.this);
                }

            } else if (commentNotificationEntity.getCommentType() == 2) {
                //视频
                jumpSingleUgcVideo(commentNotificationEntity.getVideoId());
            }
        }

        @Override
        public void onServiceItemClick(ServiceNotificationEntity commentNotificationEntity) {
            NewsJumpRouter.toServiceChat(String.valueOf(commentNotificationEntity.getId()), commentNotificationEntity.getNickName(), commentNotificationEntity.getIsReply(), NotificationViewModel.this);
        }
    };

    public BindingCommand commentRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            commentPage = 1;
            getCommentNotificationList();
        }
    });

    public BindingCommand commentLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getCommentNotificationList();
        }
    });

    public BindingCommand serviceRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            servicePage = 1;
            getServiceNotificationList();
        }
    });

    public BindingCommand serviceLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getServiceNotificationList();
        }
    });


    public final ItemBinding<CommentNotificationEntity> commentItemBinding = ItemBinding.<CommentNotificationEntity>of(11, R.layout.comment_notification_list_item_layout).bindExtra(13, itemClickListener);
    public final ItemBinding<ServiceNotificationEntity> serviceItemBinding = ItemBinding.<ServiceNotificationEntity>of(11, R.layout.service_notification_list_item_layout).bindExtra(13, itemClickListener);

    /**
     * 通知data接口
     */
    public void getCommentNotificationList() {
        model.getCommentNotification(UserManager.getInstance().getUserInfo().getUuid(), String.valueOf(commentPage), "10").compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())                              //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<CommentNotificationResultEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        commentUiChange.refreshFinishEvent.call();
                        commentUiChange.loadMoreFinishEvent.call();
                        if (commentPage == 1) {
                            commentEmptyState.get().setType("network_error_type");
                            commentEmptyState.get().setEnable(true);
                            commentEmptyState.notifyChange();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<CommentNotificationResultEntity> response) {
                        if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                            commentEmptyState.get().setEnable(false);
                            commentEmptyState.notifyChange();
                            if (commentPage == 1) {
                                commentNotificationList.clear();
                            }
                            commentNotificationList.addAll(response.getData().getList());
                            commentPage++;
                            commentUiChange.loadMoreFinishEvent.call();
                        } else {
                            if (commentPage == 1) {
                                commentNotificationList.clear();
                                commentEmptyState.get().setType("no_date_type");
                                commentEmptyState.get().setEnable(true);
                                commentEmptyState.notifyChange();
                            } else {
                                commentUiChange.loadMoreNoMoreDataEvent.call();
                            }
                        }
                        commentUiChange.refreshFinishEvent.call();
                    }
                });
    }

    public void getNotificationCount() {
        model.getNotificationCount().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())                              //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<NotificationCountEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<NotificationCountEntity> response) {
                        if (response.getData() != null && response.getData().getTotalCountNum() != null) {
                            if (response.getData().getMessageNoticeNum() > 0) {
                                notificationDotEvent.setValue(true);
                            } else {
                                notificationDotEvent.setValue(false);
                            }
                        } else {
                            notificationDotEvent.setValue(false);
                        }
                    }
                });
    }

    /**
     * 通知data接口
     */
    public void getServiceNotificationList() {
        model.getServiceNotification(String.valueOf(servicePage), "10").compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())                              //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<ServiceNotificationResultEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        serviceUiChange.refreshFinishEvent.call();
                        serviceUiChange.loadMoreFinishEvent.call();
                        if (servicePage == 1) {
                            serviceEmptyState.get().setType("network_error_type");
                            serviceEmptyState.get().setEnable(true);
                            serviceEmptyState.notifyChange();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ServiceNotificationResultEntity> response) {
                        if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                            serviceEmptyState.get().setEnable(false);
                            serviceEmptyState.notifyChange();
                            if (servicePage == 1) {
                                serviceNotificationList.clear();
                                serviceUiChange.refreshFinishEvent.call();
                            }
                            serviceNotificationList.addAll(response.getData().getList());
                            servicePage++;
                            serviceUiChange.loadMoreFinishEvent.call();
                        } else {
                            if (servicePage == 1) {
                                serviceNotificationList.clear();
                                serviceEmptyState.get().setType("no_date_type");
                                serviceEmptyState.get().setEnable(true);
                                serviceEmptyState.notifyChange();
                            } else {
                                serviceUiChange.loadMoreNoMoreDataEvent.call();
                            }
                        }
                        serviceUiChange.refreshFinishEvent.call();
                    }
                });
    }

    public void jumpSingleUgcVideo(String videoId) {
        model.getUGCVideoDetail(videoId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())                              //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UGCVideoDetailEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("该小视频不存在！");
                    }

                    @Override
                    public void onNext(BaseResponse<UGCVideoDetailEntity> response) {
                        if (response.getData() != null) {
                            List<UGCVideoDetailEntity> ugcVideoDetailEntities = new ArrayList<>();
                            ugcVideoDetailEntities.add(response.getData());
                            NewsJumpRouter.openTikTok(NotificationViewModel.this, ugcVideoDetailEntities, 0, 0, 0);
                        }
                    }
                });
    }

}

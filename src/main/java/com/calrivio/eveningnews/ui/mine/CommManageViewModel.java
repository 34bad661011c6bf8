/*
 * Shared view model for management lists of news favourites, news history and short videos. It
 * holds the items, edit mode and check flags, plus one delete request per list kind. Items are
 * NewsCollectEntity, NewsReadEntity or UGCVideoDetailEntity. The instanceof helpers give them a
 * uniform id and check flag, and treat any other type as unchecked with an empty id. In edit mode
 * a row click toggles that row's flag and fires the redraw and check-all events; otherwise the
 * click goes to itemClick, which is empty here, as are onRefresh and onLoadMore. Each delete
 * collects the checked ids, stops when there are none, calls the repository and, on success, drops
 * the checked rows. Edit mode is set from outside through the "edit_click" message registered in
 * onCreate.
 */
package com.calrivio.eveningnews.ui.mine;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.event.JumpEvent;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrivio.eveningnews.entity.NewsCollectEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NewsReadEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import io.reactivex.observers.DisposableObserver;
import unnamed.UGCVideoDeleteEvent;

public class CommManageViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {
    public int pageIndex;
    /**
     * Declared before noDateEntity on purpose: field initializers run in order, so the type string
     * already holds its value when NoDateEntity is built. Passing this to NoDateEntity routes its
     * button to onRefreshClick.
     */
    public String noDateType = "no_date_type";
    public int pageSize = 10;
    public UIChangeObservable uiChange = new UIChangeObservable();
    public OnItemBindClass itemBinding;
    /**
     * Rows shown in the list. Structural changes notify the view, but check-flag changes do not,
     * which is why notifyDataEvent exists.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();
    public ObservableBoolean editMode = new ObservableBoolean(false);

    public ObservableField<NoDateEntity> noDateEntity = new ObservableField<NoDateEntity>(new NoDateEntity(noDateType, this));
    /**
     * The same object as obShowColumns below, so setting either changes both; likewise allChecked
     * and obShowLookUGCVideos are one object.
     */
    public ObservableInt currentPage = new ObservableInt(1);
    public ObservableField<Boolean> allChecked = new ObservableField<Boolean>(false);

    //跳转到小视频列表
    public BindingCommand toUGCVideoListCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new JumpEvent("UGCVideosListFragment", null));
            ActivityUtils.finishOtherActivities(MainActivity.class);
        }
    });

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onRefresh();
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onLoadMore();
        }
    });

    //删除
    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiChange.showDeleteEvent.call();
        }
    });

    //全选
    public BindingCommand selectAllCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiChange.selectAllEvent.call();
        }
    });

    //编辑模式下切换选中状态，否则交给itemClick处理
    public OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(Object o) {
            if (editMode.get()) {
                if (o instanceof NewsCollectEntity) {
                    NewsCollectEntity entity = (NewsCollectEntity) o;
                    entity.setCheckState(!entity.isCheckState());
                    uiChange.notifyDataEvent.call();
                } else if (o instanceof NewsReadEntity) {
                    NewsReadEntity entity = (NewsReadEntity) o;
                    entity.setCheckState(!entity.isCheckState());
                    uiChange.notifyDataEvent.call();
                } else if (o instanceof UGCVideoDetailEntity) {
                    UGCVideoDetailEntity entity = (UGCVideoDetailEntity) o;
                    entity.setCheckState(!entity.isCheckState());
                    uiChange.notifyDataEvent.call();
                }
                uiChange.checkAllEvent.setValue(isAllCheck(items));
            } else {
                itemClick(o);
            }
        }
    };
    /**
     * The same listener object under a second name.
     */
    public OnItemClickListener itemClickListener = onItemClickListener;

    // The names the manage layout reads.
    public ObservableList<Object> itemsList = items;
    public ObservableBoolean isEditMode = editMode;
    // The grid's column count (2 for the short-video grids) and whether the button to the
    // short-video list shows (the own short-video list sets it).
    public ObservableInt obShowColumns = currentPage;
    public ObservableField<Boolean> obShowLookUGCVideos = allChecked;
    public BindingCommand allCheckOnClickCommand = selectAllCommand;
    public BindingCommand bottomOnClickCommand = deleteCommand;
    public BindingCommand backOnClickCommand = toUGCVideoListCommand;


    public CommManageViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    //初始化完成
    @Override
    public void onCreate() {
        super.onCreate();
        // Only the "edit_click" message with a Boolean sets edit mode; nothing in this class turns
        // it back off.
        Messenger.getDefault().register(this, "edit_click", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(@NonNull Boolean value) {
                editMode.set(value);
            }
        });
    }

    /** The row listener type the manage rows' bindings take. */
    public interface OnItemClickListener extends OnItemOnClickListener {
    }

    //注册事件
    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent noMoreDataEvent = new SingleLiveEvent();
        public SingleLiveEvent notifyDataEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> checkAllEvent = new SingleLiveEvent<>();
        public SingleLiveEvent selectAllEvent = new SingleLiveEvent<>();
        public SingleLiveEvent showDeleteEvent = new SingleLiveEvent<>();
        public SingleLiveEvent refreshClickEvent = new SingleLiveEvent();
        // An empty page ends the list.
        public SingleLiveEvent emptyEvent = noMoreDataEvent;
        public SingleLiveEvent closeEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> refreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> emptyVisible = new SingleLiveEvent<>();

        // The names the manage lists use for the events above.
        public SingleLiveEvent finishRefreshing = finishRefreshEvent;
        public SingleLiveEvent finishLoadMore = finishLoadMoreEvent;
        public SingleLiveEvent refreshLoadMoreLayoutFinishcommand = finishRefreshEvent;
        public SingleLiveEvent loadMoreFininshcommand = finishLoadMoreEvent;
        public SingleLiveEvent loadNoFininshcommand = noMoreDataEvent;
        public SingleLiveEvent showDeleteDialogEvent = showDeleteEvent;
        public SingleLiveEvent selectChangeEvent = new SingleLiveEvent();
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent OnfocusRefreshcommand = refreshEvent;
        public SingleLiveEvent loadMoreWithNoMoreData = noMoreDataEvent;
        public SingleLiveEvent deleteEvent = showDeleteEvent;
        public SingleLiveEvent finishEvent = closeEvent;
        public SingleLiveEvent autoRefreshEvent = refreshClickEvent;
    }

    //刷新数据
    public void onRefresh() {
    }

    //加载较多
    public void onLoadMore() {

    }

    public void itemClick(Object o) {

    }

    /**
     * 获取当前item的id
     *
     * @param o
     * @return
     */
    public String getItemId(Object o) {
        if (o instanceof NewsCollectEntity) {
            return ((NewsCollectEntity) o).getItemId();
        } else if (o instanceof NewsReadEntity) {
            return ((NewsReadEntity) o).getItemId();
        } else if (o instanceof UGCVideoDetailEntity) {
            return ((UGCVideoDetailEntity) o).getId() + "";
        }
        return "";
    }

    /**
     * 获取选中item的id
     *
     * @param o
     * @return
     */
    public String getCheckItemId(Object o) {
        if (o instanceof NewsCollectEntity) {
            if (((NewsCollectEntity) o).isCheckState()) {
                return ((NewsCollectEntity) o).getItemId();
            }
        } else if (o instanceof NewsReadEntity) {
            if (((NewsReadEntity) o).isCheckState()) {
                return ((NewsReadEntity) o).getItemId();
            }
        } else if (o instanceof UGCVideoDetailEntity) {
            if (((UGCVideoDetailEntity) o).isCheckState()) {
                return ((UGCVideoDetailEntity) o).getId() + "";
            }
        }
        return "";
    }

    /**
     * 是否被选中
     *
     * @param o
     * @return
     */
    public boolean itemIsCheck(Object o) {
        if (o instanceof NewsCollectEntity) {
            return ((NewsCollectEntity) o).isCheckState();
        } else if (o instanceof NewsReadEntity) {
            return ((NewsReadEntity) o).isCheckState();
        } else if (o instanceof UGCVideoDetailEntity) {
            return ((UGCVideoDetailEntity) o).isCheckState();
        }
        return false;
    }

    /**
     * 设置item的选中状态
     *
     * @param o
     */
    public void setItemCheckState(Object o, boolean isCheck) {
        if (o instanceof NewsCollectEntity) {
            ((NewsCollectEntity) o).setCheckState(isCheck);
        } else if (o instanceof NewsReadEntity) {
            ((NewsReadEntity) o).setCheckState(isCheck);
        } else if (o instanceof UGCVideoDetailEntity) {
            ((UGCVideoDetailEntity) o).setCheckState(isCheck);
        }
    }

    /**
     * 获取选中的id数组
     *
     * @param items
     * @return
     */
    public String[] getCheckedIds(List<Object> items) {
        List<String> checkedIds = new ArrayList<>();
        for (Object o : items) {
            String itemId = getCheckItemId(o);
            if (!TextUtils.isEmpty(itemId)) {
                checkedIds.add(itemId);
            }
        }
        return checkedIds.toArray(new String[]{});
    }

    /**
     * 全选或全不选
     *
     * @param isCheck
     * @param items
     */
    public void updateList(boolean isCheck, ObservableList items) {
        if (isCheck) {
            for (Object o :
                    (Iterable<Object>) items) {
                setItemCheckState(o, true);
            }

        } else {
            for (Object o :
                    (Iterable<Object>) items) {
                setItemCheckState(o, false);
            }
        }
        uiChange.notifyDataEvent.call();
    }

    /**
     * An empty list returns true, so the checkbox shows checked when there are no rows. A single
     * row of unknown type makes the result false.
     */
    public boolean isAllCheck(List<Object> items) {
        for (Object o :
                items) {
            if (!itemIsCheck(o)) {
                return false;
            }
        }
        return true;
    }


    //刷新数据
    @Override
    public void onRefreshClick() {
        uiChange.refreshClickEvent.call();
    }


    /**
     * 删除浏览数据
     */
    public void deleteNewsBrowse() {
        String[] ids = getCheckedIds(items);
        if (ids.length == 0) {
            return;
        }

        model.deleteBrowse(ids).compose(RxUtils
                .schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                        WaitDialog.show("删除中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ResponseThrowable ex = (ResponseThrowable) e;
                        TipDialog.show(ex.message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        TipDialog.show("删除成功", WaitDialog.TYPE.SUCCESS);
                        removeItem(items);
                    }
                });
    }


    /**
     * 删除新闻收藏
     */
    public void deleteNewsCollect() {
        String[] ids = getCheckedIds(items);
        if (ids.length == 0) {
            return;
        }

        model.deleteCollects(ids).compose(RxUtils
                .schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                        WaitDialog.show("删除中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ResponseThrowable ex = (ResponseThrowable) e;
                        TipDialog.show(ex.message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        TipDialog.show("删除成功", WaitDialog.TYPE.SUCCESS);
                        removeItem(items);
                    }
                });
    }


    /**
     * 删除视频浏览数据
     */
    public void deleteVideoBrowse() {
        String[] ids = getCheckedIds(items);
        if (ids.length == 0) {
            return;
        }
        model.deleteVideoBrowse(ids).compose(RxUtils
                .schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                        WaitDialog.show("删除中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseThrowable ex = (ResponseThrowable) e;
                        TipDialog.show(ex.message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        TipDialog.show("删除成功", WaitDialog.TYPE.SUCCESS);
                        removeItem(items);
                    }
                });
    }

    /**
     * 删除视频收藏
     */
    public void deleteVideoCollect() {
        String[] ids = getCheckedIds(items);
        if (ids.length == 0) {
            return;
        }
        model.deleteVideoCollects(ids).compose(RxUtils
                .schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                        WaitDialog.show("删除中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ResponseThrowable ex = (ResponseThrowable) e;
                        TipDialog.show(ex.message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        TipDialog.show("删除成功", WaitDialog.TYPE.SUCCESS);
                        removeItem(items);
                    }
                });
    }


    /**
     * 删除UGC视频
     */
    public void deleteUGCVideo() {
        String[] ids = getCheckedIds(items);
        if (ids.length == 0) {
            return;
        }
        model.deleteUGCVideo(ids).compose(RxUtils
                .schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ResponseThrowable ex = (ResponseThrowable) e;
                        TipDialog.show(ex.message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        TipDialog.show("删除成功", WaitDialog.TYPE.SUCCESS);
                        removeItem(items, false);
                        RxBus.getDefault().post(new UGCVideoDeleteEvent());
                    }
                });
    }

    /**
     * 删除选中的元素
     *
     * @param items
     */
    public void removeItem(ObservableList items) {
        removeItem(items, true);
    }

    /**
     * Deletes through the iterator so rows can be removed during the walk. Example: rows [A
     * checked, B, C checked] become [B]. An exception is printed and swallowed, and onRefresh is
     * then skipped.
     */
    public void removeItem(ObservableList items, boolean isRefresh) {
        try {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                boolean itemIsCheck = itemIsCheck(next);
                if (itemIsCheck) {
                    iterator.remove();
                }
            }
            if (isRefresh) {
                onRefresh();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

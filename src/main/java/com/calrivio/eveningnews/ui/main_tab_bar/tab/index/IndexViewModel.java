/*
 * Backs the index tab by loading the column list and the search hot words from the repository and
 * publishing them through single-shot events that the view observes. Before the server columns are
 * shown, they are compared with the locally stored columns. Click commands open search, the
 * location map, channel management or reports, and the reports command asks the view to log in
 * when no user is logged in. A bus subscription is added in registerRxBus and removed in
 * removeRxBus; it reacts to column edits, tip events and config refreshes. The no-data entity
 * holds the empty or error state, and its button calls back into onRefreshClick.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.index;


import com.calrivio.eveningnews.utils.GPSUtils;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import me.goldze.mvvmhabit.utils.KLog;
import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.RxBusTip;
import com.calrivio.eveningnews.ui.channel.ChannelManagementActivity;
import com.calrivio.eveningnews.ui.dynamic.DynamicMapActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchActivity;
import com.calrivio.eveningnews.ui.report.MyReportActivity;
import com.kongzue.dialogx.util.TextInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.AppConfigRefreshEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BundleKeys;
import io.reactivex.disposables.Disposable;
import unnamed.ColumnRepository;
import io.reactivex.functions.Consumer;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import unnamed.EveningNewsRepository;
import unnamed.GlobalDisposables;
import com.kongzue.dialogx.dialogs.MessageDialog;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;

/**
 * Implements the no-data button callback so the placeholder built with this at field
 * initialisation can rerun the requests.
 */
public class IndexViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {
    /**
     * Set from two paths: the server reconciliation in requestColumnList, and a local reload of
     * the selected columns after a COLUMN_CHANGED tip.
     */
    public SingleLiveEvent<List<ColumnEntity>> columnList = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<String>> hotWords = new SingleLiveEvent<>();
    /**
     * Starts false, and the code here only ever sets it to true.
     */
    public ObservableField<Boolean> mapBtnVisibility = new ObservableField<>(false);
    /**
     * Starts as the "no_date_type" placeholder. A successful column response disables it, and a
     * failure switches it to "network_error_type" and enables it.
     */
    public ObservableField<NoDateEntity> noDateEntity = new ObservableField<>(new NoDateEntity("no_date_type", this));

    /**
     * A payload-free event; onClickReport calls it so the view can start login.
     */
    public SingleLiveEvent loginRequest = new SingleLiveEvent();

    public SingleLiveEvent<RxBusTip> rxBusTipEvent = new SingleLiveEvent<>();

    /**
     * Kept so removeRxBus can remove this same disposable from GlobalDisposables.
     */
    private Disposable subscription;

    public IndexViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    public String getAdImage() {
        return model.getAdImageUrl();
    }

    /**
     * Shows the map button when any cached config entry has key "szplus_dongtai" and value exactly
     * "true". A null or empty cache, or no match, leaves the flag as it was. Also runs again on
     * each AppConfigRefreshEvent.
     */
    public void iniMapBtnVisibility() {
        List<AppConfigEntity> appConfigEntityList = new ArrayList<>();
        appConfigEntityList = model.getAppConfigCache();
        if (appConfigEntityList != null && appConfigEntityList.size() > 0) {
            for (AppConfigEntity e : appConfigEntityList) {
                if ("szplus_dongtai".equals(e.getConfigKey()) && "true".equals(e.getConfigValue())) {
                    mapBtnVisibility.set(true);
                }
            }
        }
    }

    /**
     * Placeholder button handler. It starts the column and hot-word requests together, and each
     * request updates its own event without waiting for the other.
     */
    @Override
    public void onRefreshClick() {
        requestColumnList();
        requestHotWordsNetWork();
    }

    public BindingCommand searchOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("点击了");
            Bundle bundle = new Bundle();
            // Passes whatever list the last non-empty hot-word response stored, so the value
            // depends on whether requestHotWordsNetWork has delivered yet.
            bundle.putStringArrayList("hotWords", hotWords.getValue());
            startActivity(SearchActivity.class, bundle);
        }
    });

    public BindingCommand dynamicOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the map directly when a location provider is on. Otherwise it shows a dialog
            // that offers the system location settings.
            if (GPSUtils.getInstance(getApplication()).isLocationProviderEnabled()) {
                startActivity(DynamicMapActivity.class);
            } else {
                MessageDialog messageDialog = new MessageDialog("申请位置信息权限", "位置信息已关闭，是否去开启？", "开启", "取消").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The settings screen is started from the activity AppManager reports as
                        // current, because the view model holds no activity of its own; the result
                        // comes back to that activity under request code 10002.
                        AppManager.getAppManager().currentActivity().startActivityForResult(intent, 10002);  //此为设置完成后返回到获取界面
                        return false;
                    }
                });
                messageDialog.setButtonOrientation(LinearLayout.VERTICAL);
                messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#EB5545")).setBold(true));
                messageDialog.show();
            }
        }
    });

    public BindingCommand labSelectOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Channel management receives the full stored column list, not the selected subset
            // that the COLUMN_CHANGED handler shows. It is copied into an ArrayList because
            // putParcelableArrayList takes only that type.
            List<ColumnEntity> columnlist = ColumnRepository.queryColumnList();
            ArrayList<ColumnEntity> list = new ArrayList<>(columnlist);
            bundle.putParcelableArrayList("channle", list);
            startActivity(ChannelManagementActivity.class, bundle);
        }
    });

    public BindingCommand onClickReport = new BindingCommand(() -> {
        // Reports need a logged-in user; otherwise the view is asked to run login.
        if (UserManager.getInstance().isLogin()) {
            startActivity(MyReportActivity.class);
        } else {
            loginRequest.call();
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every bus event reaches this consumer. COLUMN_CHANGED reloads the user's selected
        // columns from local storage, and INDEX_TIP is forwarded to the view.
        // AppConfigRefreshEvent rechecks the map button.
        subscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof RxBusTip) {
                            RxBusTip tip = (RxBusTip) o;
                            if (tip.getType().equals(BundleKeys.COLUMN_CHANGED)) {
                                // Reloads only the columns marked for display, without a network
                                // request.
                                List<ColumnEntity> columnlist = ColumnRepository.queryColumnListForSelect();
                                columnList.setValue(columnlist);
                            } else if (tip.getType().equals(BundleKeys.INDEX_TIP)) {
                                rxBusTipEvent.setValue(tip);
                            }
                        } else if (o instanceof AppConfigRefreshEvent) {
                            iniMapBtnVisibility();
                        }
                    }
                });
        // Registered in the shared GlobalDisposables; removeRxBus relies on the field still
        // holding this reference.
        GlobalDisposables.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(subscription);
    }

    /**
     * Fetches columns on the RxUtils schedulers with its exception transform, and hands the
     * subscription to this view model through doOnSubscribe(this). On success the result is
     * reconciled with the local store, and on error the placeholder shows a network error.
     */
    public void requestColumnList() {
        model.getColumnList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new DisposableObserver<BaseResponse<ColumnEntity[]>>() {
            @Override
            public void onNext(BaseResponse<ColumnEntity[]> response) {
                // Any successful response hides the placeholder before the data is examined.
                noDateEntity.get().setEnable(false);
                noDateEntity.notifyChange();
                // Arrays.asList gives a fixed-size list that can still be sorted in place. Sorting
                // by ColumnEntity's natural order first makes the JSON depend on the content, not
                // on the order the server sends.
                List<ColumnEntity> entities = Arrays.asList(response.getData());
                Collections.sort(entities);
                // This JSON is the fingerprint stored with saveServiceColumnData and compared
                // against the stored one on later responses.
                String columnJson = GsonUtils.toJson(entities);
                List<ColumnEntity> queryColumnlist = null;
                // A local query that throws is treated the same as an empty store, so the server
                // list is saved fresh.
                try {
                    queryColumnlist = ColumnRepository.queryColumnList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On an empty store the server list and its fingerprint are saved and the list is
                // shown as is.
                if (queryColumnlist == null || queryColumnlist.size() == 0) {
                    //没有栏目数据
                    ColumnRepository.saveColumnList(entities);
                    model.saveServiceColumnData(columnJson);
                    columnList.setValue(entities);
                    return;
                }
                // Example: if the server adds one column, the sorted JSON differs from the stored
                // copy. The store is then cleared, the new fingerprint and list are saved, the
                // full server list is shown and the channel-adjust flag is set to false. If the
                // JSON is unchanged, the locally selected columns are shown instead.
                String serviceColumnData = model.getServiceColumnData();
                boolean isChange = false;
                if (!serviceColumnData.equals(columnJson)) {
                    //栏目服务返回的数据有变化，先删除本地所有栏目，然后保存最新的栏目数据
                    ColumnRepository.delAll();
                    model.saveServiceColumnData(columnJson);
                    isChange = true;
                }
                if (isChange) {
                    ColumnRepository.saveColumnList(entities);
                    columnList.setValue(entities);
                    model.saveChannelAdjust(false);
                } else {
                    List<ColumnEntity> columnlist = ColumnRepository.queryColumnListForSelect();
                    columnList.setValue(columnlist);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                //发送加载失败显示页面
                noDateEntity.get().setType("network_error_type");
                noDateEntity.get().setEnable(true);
                noDateEntity.notifyChange();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Requests hot words for the fixed id string. Only a non-null, non-empty list replaces
     * hotWords, so an empty reply keeps the earlier words.
     */
    public void requestHotWordsNetWork() {
        model.getHotWordsList("6257d6a990ee7017be4fa70b")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if(response.getData()!=null&&response.getData().size()>0){
                            hotWords.setValue((ArrayList<String>) response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; hotWords keeps its previous value.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

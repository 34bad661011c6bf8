/*
 * Channel editing screen. It turns the column list passed in the intent into three label groups
 * for LabelSelectionFragment. When editing ends, it rebuilds the column list from the fragment's
 * groups, saves it and announces the change on RxBus. Picking a channel closes the screen and
 * posts the chosen position. Alongside this, the view model's subscription list is reloaded
 * whenever its login state is set, and login requests from list rows open the login flow.
 */
package com.calrivio.eveningnews.ui.channel;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.entity.RxBusTip;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.example.channe_management.Label;
import com.google.common.reflect.TypeToken;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.calrivio.eveningnews.databinding.ActivityChannelManagementBinding;
import unnamed.AppViewModelFactory;
import unnamed.BundleKeys;
import unnamed.ColumnRepository;
import unnamed.LabelEditListener;
import com.example.channe_management.LabelSelectionFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.StatusBarUtils;

public class ChannelManagementActivity extends BaseActivity<ActivityChannelManagementBinding, ChannelManagementModel> implements LabelEditListener {
    /**
     * Column list from the intent extra "channle"; it stays empty when the extra is absent, and
     * onEditFinish clears and refills it before saving.
     */
    ArrayList<ColumnEntity> channle = new ArrayList<>();
    private LabelSelectionFragment labelSelectionFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_channel_management;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.StatusBarFullScreenLightMode(this);
        if (getIntent().hasExtra("channle")) {
            channle = getIntent().getExtras().getParcelableArrayList("channle");
        }


        ArrayList<Label> fixedMyLabels = new ArrayList<>();
        ArrayList<Label> myLabels = new ArrayList<>();
        ArrayList<Label> otherLabels = new ArrayList<>();
        // The first three columns always become fixed labels, whatever their type. After that,
        // type -1 goes to the other group and any other type to the user's group. Each Label keeps
        // its index in the incoming list as its id and its children as JSON. For example, the
        // fifth column with type 0 becomes a Label with id 4 in myLabels.
        for (int i = 0; i < channle.size(); i++) {
            if (i < 3) {
                fixedMyLabels.add(new Label(i,
                        channle.get(i).getName(), channle.get(i).getUuid(), GsonUtils.toJson(channle.get(i).getChildren())));
            } else {
                if (channle.get(i).getType() == -1) {
                    otherLabels.add(new Label(i,
                            channle.get(i).getName(), channle.get(i).getUuid(), GsonUtils.toJson(channle.get(i).getChildren())));
                } else {
                    myLabels.add(new Label(i,
                            channle.get(i).getName(), channle.get(i).getUuid(), GsonUtils.toJson(channle.get(i).getChildren())));
                }

            }
        }
        labelSelectionFragment = LabelSelectionFragment.newInstance(myLabels, otherLabels, fixedMyLabels);
        // labelSelectionFragment is assigned here, before any key event reaches onKeyDown, which
        // dereferences it.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_view, labelSelectionFragment).commit();
        initRecycleView();


        // The observer in initViewObservable reacts to each value set on loginState by resetting
        // pageIndex and requesting the subscription list.
        viewModel.iniLoginState();

    }

    public void initRecycleView() {

        // Pull-to-refresh and load-more are both switched off, so the header set below only shows
        // if refreshing is enabled again.
        binding.refreshLayout.setEnableRefresh(false);
        RefreshLottieHeader refreshLottieHeader = new RefreshLottieHeader(this);
        binding.refreshLayout.setRefreshHeader(refreshLottieHeader);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        //使用监听，展示新数据
        super.initViewObservable();
        viewModel.uiEvents.loadMoreFinishEvent.observe(this, value -> {
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.uiEvents.refreshFinishEvent.observe(this, value -> {
            binding.refreshLayout.finishRefresh();
        });
        viewModel.uiEvents.loadMoreNoMoreDataEvent.observe(this, value -> {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        // Runs for login, logout and the initial state alike, so the list is fetched from the
        // start whenever the login state is set.
        viewModel.loginState.observe(this, value -> {
            viewModel.pageIndex = 0;
            viewModel.getAllSubscription();
        });
        viewModel.uiEvents.requestLoginEvent.observe(this, value -> {
            // The result callback is empty. After a successful login, the list reload comes from
            // the LoginSuccessEvent that the view model turns into a new loginState value.
            LoginManager.getInstance(getActivityResultRegistry(), this).toLogin(result -> {

            });
        });

    }

    @Override
    public void onEditFinish(ArrayList<Label> myCurrent, ArrayList<Label> myPersonal, ArrayList<Label> otherChannel) {
        KLog.e(myCurrent);
        KLog.e(myPersonal);
        KLog.e(otherChannel);
        // The list is rebuilt in a fixed order: other channels with type 1, then current ones with
        // type 0, then personal ones with type -1. The saved list is grouped that way and keeps
        // each group's own order.
        channle.clear();
        for (Label label : otherChannel) {
            ColumnEntity columnEntity = new ColumnEntity();
            columnEntity.setName(label.getName());
            // The display order is the label id, which for labels built in initData is the
            // column's index in the incoming list. For example, the column that arrived fourth is
            // saved with order 3.
            columnEntity.setDisplayOrder(label.getId());
            columnEntity.setType(1);
            columnEntity.setUuid(label.getUuid());
            try {
                // If the children JSON cannot be parsed, the error is only printed and the column
                // is saved without its children being set.
                columnEntity.setChildren(GsonUtils.fromJson(label.getChildren(), new TypeToken<List<ColumnEntity>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            channle.add(columnEntity);
        }
        for (Label label : myCurrent) {
            ColumnEntity columnEntity = new ColumnEntity();
            columnEntity.setName(label.getName());
            columnEntity.setDisplayOrder(label.getId());
            columnEntity.setType(0);
            columnEntity.setUuid(label.getUuid());
            try {
                columnEntity.setChildren(GsonUtils.fromJson(label.getChildren(), new TypeToken<List<ColumnEntity>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            channle.add(columnEntity);
        }
        for (Label label : myPersonal) {
            ColumnEntity columnEntity = new ColumnEntity();
            columnEntity.setName(label.getName());
            columnEntity.setDisplayOrder(label.getId());
            columnEntity.setType(-1);
            columnEntity.setUuid(label.getUuid());
            try {
                columnEntity.setChildren(GsonUtils.fromJson(label.getChildren(), new TypeToken<List<ColumnEntity>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            channle.add(columnEntity);
        }
        // Persists the rebuilt list, tells bus subscribers the channels changed, and records
        // through the repository that the user adjusted the channels.
        ColumnRepository.saveColumnList(channle);
        RxBus.getDefault().post(new RxBusTip(BundleKeys.CHANNEL_CHANGED, "reference"));
        viewModel.model.saveChannelAdjust(true);
    }

    @Override
    public ChannelManagementModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ChannelManagementModel.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When cancelEdit returns true, the back key is consumed and the screen stays open; on
        // false, the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && labelSelectionFragment.cancelEdit()) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onSelectFinish(int position) {
        KLog.e("" + position);
        // finish only schedules the close, so the CHANNEL_SELECTED event posted right after it
        // still goes out with the position the fragment handed over.
        finish();
        RxBusTip rxBusTip = new RxBusTip(BundleKeys.CHANNEL_SELECTED, position);
        RxBus.getDefault().post(rxBusTip);
    }
}

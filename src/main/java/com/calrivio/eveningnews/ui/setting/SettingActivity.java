/*
 * Drives the settings screen. On init it copies login state, the font-size label, cache size and
 * the non-Wi-Fi video flag from SettingViewModel into the views, then wires the two switches.
 * Bound commands in the view model fire fontSizeEvent or clearCacheEvent. This activity observes
 * them to show the font-size menu or clear the cache, and writes results back through the view
 * model. The notification switch mirrors the system setting and is re-read on every resume,
 * because the user changes it in system settings.
 */
package com.calrivio.eveningnews.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.app.AppApplication;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivitySettingBinding;
import unnamed.AppViewModelFactory;
import unnamed.CacheUtils;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import unnamed.NotificationUtils;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        binding.titleText.setText("设置");
        viewModel.iniLoginState();
        // Only turns the stored index into a label; nothing is written back when the screen opens.
        viewModel.updateFontSize(viewModel.getFontSize());
        // Measuring the cache can throw; on failure the label keeps its previous text ("0M" at
        // first).
        try {
            viewModel.iniCacheSize(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored state is applied before the listener is attached, so loading it neither
        // writes the flag back nor re-initialises the player.
        binding.secondSwitch.setCheckedImmediately(viewModel.getEnableNotWifiVideoPlay());
        binding.secondSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setEnableNotWifiVideoPlay(isChecked);
                //更新视频播放核心设置
                ((AppApplication) BaseApplication.getInstance()).iniDkPlayer();
            }
        });
        // Any toggle, on or off, just opens the system notification settings; the switch's shown
        // state is set by checkPushSwitch when the user comes back.
        binding.firstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NotificationUtils.jumpNotificationSettings(SettingActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏色系切换
        StatusBarUtils.StatusBarLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPushSwitch();
    }

    /**
     * check current push switch state.
     */
    public void checkPushSwitch() {
        if (NotificationUtils.areNotificationsEnabled(this)) {
            binding.firstSwitch.setCheckedNoEvent(true);
        } else {
            binding.firstSwitch.setCheckedNoEvent(false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.fontSizeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void value) {
                showFontSizeSettingDialog();
            }
        });
        viewModel.events.clearCacheEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void value) {
                // Clearing comes first and the size is measured again afterwards, so the label
                // shows what actually remains instead of assuming zero.
                CacheUtils.clearAllCache(SettingActivity.this);
                try {
                    viewModel.iniCacheSize(CacheUtils.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TipDialog.show("缓存已清理", WaitDialog.TYPE.SUCCESS);


            }
        });
    }

    /**
     * Carries the menu choice from the item-select callback to the confirm button; it is reset to
     * the stored size each time the menu opens.
     */
    int fontSizeTypeIndex;

    public void showFontSizeSettingDialog() {
        String[] items = new String[]{
                "小",
                "标准",
                "大"
        };
        fontSizeTypeIndex = viewModel.getFontSize();
        BottomMenu.show(items)
                .setTitle("请选择")
                .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                    @Override
                    public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean isSelected) {

                        fontSizeTypeIndex = index;
                    }
                })
                .setCancelButton("确定", (BottomMenu dialog, View view) -> {
                    // Only the confirm button saves; closing the menu any other way leaves the
                    // stored size unchanged. For example, with stored 1, tapping "大" (index 2)
                    // then confirm calls saveFontSize(2), which stores 2 and sets the label to
                    // "大".
                    viewModel.saveFontSize(fontSizeTypeIndex);

                    return false;
                }).setSelection(fontSizeTypeIndex);
    }

    @Override
    public SettingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SettingViewModel.class);
    }


}

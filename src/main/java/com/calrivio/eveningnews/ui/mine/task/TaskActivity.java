/*
 * Shows the integral task screen: a collapsing app bar header above a list bound to TaskViewModel.
 * As the bar scrolls, the toolbar background fades from transparent to white. Once the bar is
 * fully collapsed, the app bar and the list swap elevation, and the back icon and title colours
 * switch between the collapsed and expanded palettes. Tapping the title opens a rule dialog, the
 * navigation icon closes the screen, and each resume reloads the task list.
 */
package com.calrivio.eveningnews.ui.mine.task;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppViewModelFactory;
import unnamed.StatusBarUtils;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.ActivityIntegralTaskBinding;

public class TaskActivity extends BaseActivity<ActivityIntegralTaskBinding, TaskViewModel> {
    /**
     * Tracks whether the app bar currently sits above the list in z-order, so setZ runs only when
     * the collapsed state changes and not on every scroll callback.
     */
    boolean topBarOnTop = false;
    private void iniStateBar() {
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
    }

    /**
     * Scales only the alpha channel by fraction and keeps RGB, logging fraction on each call; for
     * example, opaque white (alpha 255) with fraction 0.5 gives alpha 127 because the cast
     * truncates 127.5.
     */
    public int changeAlpha(int color, float fraction) {
        KLog.e(String.valueOf(fraction));
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }



    public void iniAppBarLayout() {
        binding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // verticalOffset runs from 0 when expanded to minus the total scroll range when collapsed,
        // so fraction runs from 0 to 1; with a range of 300, an offset of -150 gives 0.5 and a
        // half-transparent white toolbar.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset小于0
                float fraction = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                //渐变背景
                binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), fraction));

                // At full collapse the app bar is raised above the list, otherwise the list is
                // raised; the flag makes each swap happen once per transition.
                if (fraction >= 1) {
                    //防止setZ过于频繁
                    if (!topBarOnTop) {
                        binding.appBarLayout.setZ(100);
                        binding.recyclerView.setZ(0);
                        topBarOnTop = true;
                    }
                } else {
                    //防止setZ过于频繁
                    if (topBarOnTop) {
                        binding.appBarLayout.setZ(0);
                        binding.recyclerView.setZ(100);
                        topBarOnTop = false;
                    }
                }

                // Integer division yields -1 only at full collapse: with a range of 300, an offset
                // of -300 gives -1 but -299 gives 0, so any partial scroll keeps the expanded
                // palette.
                if (verticalOffset / appBarLayout.getTotalScrollRange() == -1) {
                    //折叠状态
                    binding.toolbar.setNavigationIcon(R.mipmap.icon_back);
                    binding.subtitleView.setTextColor(getResources().getColor(R.color.color_171717));
                    binding.titleView.setTextColor(getResources().getColor(R.color.color_171717));
                } else {
                    //非折叠状态
                    binding.toolbar.setNavigationIcon(R.mipmap.white_back_icon);
                    binding.subtitleView.setTextColor(getResources().getColor(R.color.white));
                    binding.titleView.setTextColor(getResources().getColor(R.color.color_ffe5c6));
                }
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
//初始化背景 间距
        iniAppBarLayout();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the status bar styling is in place before the base class
        // sets up the layout.
        iniStateBar();
        super.onCreate(savedInstanceState);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_integral_task;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public TaskViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(TaskViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes task states when the user comes back from a screen
        // that a task opened.
        viewModel.getAllTask();
    }

    public void showRuleDialog(){
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // only the rule button inside the layout dismisses it.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.rule_dialog_layout) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView button = v.findViewById(R.id.rule_btn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        })
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(getResources().getColor(R.color.color_69000000))
                .setCancelable(false);
    }
}

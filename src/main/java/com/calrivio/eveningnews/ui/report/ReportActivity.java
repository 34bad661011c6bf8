/*
 * Hosts the content-report form for a shared news item. initParam reads the item from the
 * "reprotEntity" extra. initData then hands it to ReportViewModel, or closes the screen when the
 * item is missing or has no news id, so sendReport has an item to report.
 */
package com.calrivio.eveningnews.ui.report;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppViewModelFactory;
import com.calrivio.eveningnews.databinding.ActivityReportBinding;
import unnamed.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ReportActivity extends BaseActivity<ActivityReportBinding,ReportViewModel> {

    private ShareInfoEntity shareInfoEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The extra key is spelled as written here, and the sender must use the same spelling.
        if(getIntent().hasExtra("reprotEntity")){
            shareInfoEntity = (ShareInfoEntity) getIntent().getExtras().getParcelable("reprotEntity");
        }
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.StatusBarLightMode(this);
        // Both checks are needed, because sendReport reads the news id, type and title from this
        // object.
        if(shareInfoEntity!=null&&!StringUtils.isEmpty(shareInfoEntity.getNewsId())){
            viewModel.shareInfo = shareInfoEntity;
        }else{
            finish();
        }
    }

    @Override
    public ReportViewModel initViewModel() {
        AppViewModelFactory viewModelFactory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, viewModelFactory).get(ReportViewModel.class);
    }

}

/*
 * Shows the phone-binding layout on a LoginViewModel made by the app's view-model factory. It then
 * switches that view model into binding mode with the WeChat/QQ account map that LoginActivity put
 * into the intent under ACCOUNT.
 */
package com.calrivio.eveningnews.ui.login;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ralronor.R;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import unnamed.AppViewModelFactory;

/**
 * Binds a phone number (SMS code) to a WeChat/QQ account, which logs the user in.
 */
public class BindingPhoneActivity extends BaseActivity<ViewDataBinding, LoginViewModel> {
    /**
     * LoginActivity puts the account map under this key before it launches this screen.
     */
    static final String ACCOUNT = "account";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding_phone;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        super.initData();
        // setBindMode also marks the agreement as accepted, so the submit button depends only on
        // phone and code here. If the extra is missing, the map is null and bindPhone then sends
        // nothing.
        viewModel.setBindMode((HashMap<String, String>) getIntent().getSerializableExtra(ACCOUNT));
    }
}

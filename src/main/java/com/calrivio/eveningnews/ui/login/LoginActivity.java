package com.calrivio.eveningnews.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.app.LoginManager;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import unnamed.AppViewModelFactory;
import unnamed.UserManager;

/**
 * SMS code login (one-key login when LoginManager brought a carrier token). A WeChat/QQ account
 * the server does not know yet goes on to the phone-binding screen.
 */
public class LoginActivity extends BaseActivity<ViewDataBinding, LoginViewModel> {
    private final ActivityResultLauncher<Intent> bindPhone = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The binding screen sets no result: a completed binding shows as a login.
                if (UserManager.getInstance().isLogin()) {
                    finish();
                }
            });

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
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
    public void initData() {
        super.initData();
        viewModel.oneKeyLogin(getIntent().getStringExtra(LoginManager.ONE_KEY_TOKEN));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bindPhoneEvent.observe(this, account -> {
            Intent intent = new Intent(this, BindingPhoneActivity.class);
            intent.putExtra(BindingPhoneActivity.ACCOUNT, account);
            bindPhone.launch(intent);
        });
    }
}

/*
 * Hosts the mine tab. It creates its view model through the app factory, sets login state and
 * service-button visibility in initData, and observes the view model's events to set the avatar
 * and start login. Each resume reports a page start to analytics and to the recorder, refreshes
 * the notification count and points, and sets the status bar mode; onPause reports the matching
 * page end.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.mine;

import com.calrivio.eveningnews.utils.GlideUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.mobstat.StatService;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.ralronor.R;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.CallbackHolder;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.EventParamsBuilder;
import unnamed.FragmentMineBinding;
import unnamed.StatusBarUtils;
import unnamed.UserManager;
import androidx.lifecycle.Observer;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        viewModel.iniLoginState();
        viewModel.iniConvenienceServicesBtnVisibility();
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 18;
    }

    @Override
    public void initViewObservable() {
        // Login is checked before the entity is read, because a logout sends a null entity through
        // this event. A logged-in user without a head URL also gets the default icon, and
        // otherwise the URL loads as a circular image.
        viewModel.uiEvents.userInfoChange.observe(getViewLifecycleOwner(), new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                if (UserManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(userInfoEntity.getHeadImgUrl())) {
                        binding.headImageView.setImageResource(R.mipmap.mine_icon_user);
                    } else {
                        GlideUtils.loadCircleImage(getActivity(), userInfoEntity.getHeadImgUrl(), binding.headImageView);
                    }
                } else {
                    binding.headImageView.setImageResource(R.mipmap.mine_icon_user);
                }
            }
        });
        viewModel.uiEvents.loginRequest.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // The result listener ignores the outcome. After login, this screen is updated by
                // the view model's LoginSuccessEvent handling on the bus.
                LoginManager.getInstance(getActivity().getActivityResultRegistry(), getActivity()).toLogin(new LoginManager.ResultListener() {
                    @Override
                    public void onResult(boolean isLogin) {
                    }
                });
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
        // The page end goes to two sinks: the stat service under a fixed page name, and the
        // recorder under the class name with page-type params.
        StatService.onPageEnd(BaseApplication.getInstance(), "MineFragment");
        Map<String, Object> params = new EventParamsBuilder().pageType(getClass().getSimpleName()).build();
        CallbackHolder.getRecorder().onPageEnd(getClass().getSimpleName(), params);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(BaseApplication.getInstance(), "MineFragment");
        KLog.d("lifecycle", this.getClass().getSimpleName() + ": onResume()");
        CallbackHolder.getRecorder().onPageStart(this.getClass().getSimpleName());
        // Both refreshes run on every resume. getMineIntegral does nothing while the view model's
        // isLogin is false.
        viewModel.getNotificationCount();
        viewModel.getMineIntegral();
        StatusBarUtils.StatusBarFullScreenLightMode(getActivity());
    }

    @Override
    public MineViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so the same MineViewModel instance is returned
        // for as long as the fragment's store lives.
        return new ViewModelProvider(this, factory).get(MineViewModel.class);
    }
}

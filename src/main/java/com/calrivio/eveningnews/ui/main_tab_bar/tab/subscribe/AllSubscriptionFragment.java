/*
 * Shows the list of all subscriptions in a pull-to-refresh layout, driven by a
 * SubscriptionViewModel that it shares with its parent fragment. initData sets up the refresh
 * layout and asks the view model to set its login state. The list itself is fetched from the
 * loginState observer, so every login state change reloads it. The other observers pass one-shot
 * view model events on to the refresh layout (finish, no more data, auto refresh) or open the
 * login flow.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import com.calrivio.eveningnews.databinding.FragmentAllSubsciptionBinding;
import androidx.lifecycle.Observer;

public class AllSubscriptionFragment extends BaseFragment<FragmentAllSubsciptionBinding, SubscriptionViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_all_subsciption;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    public void iniRecycleView() {
        RefreshLottieHeader header = new RefreshLottieHeader(getActivity());
        binding.refreshLayout.setRefreshHeader(header);
        // Only pull-to-refresh is active here, and this fragment sets no footer.
        binding.refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void initData() {
        super.initData();
        iniRecycleView();
        // No fetch is issued here directly. getAllSubscription runs when loginState changes, as
        // observed in initViewObservable.
        viewModel.iniLoginState();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishLoadMore.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                //结束刷新
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uc.finishRefresh.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                //结束刷新
                binding.refreshLayout.finishRefresh();

            }
        });
        viewModel.uc.finishLoadMoreWithNoMoreData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                //结束刷新
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.loginState.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                viewModel.getAllSubscription();
            }
        });
        viewModel.uc.loginRequiredEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                // The login result is ignored in this callback, and nothing in this fragment
                // reacts to it.
                LoginManager.getInstance(getActivity().getActivityResultRegistry(), getActivity()).toLogin(new LoginManager.ResultListener() {
                    @Override
                    public void onResult(boolean state) {

                    }
                });
            }
        });
        viewModel.uc.autoRefresh.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                //自动刷新
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public SubscriptionViewModel initViewModel() {
        // Scoped to the parent fragment, so every child of that parent that asks for
        // SubscriptionViewModel this way gets the same instance. requireParentFragment throws
        // IllegalStateException when this fragment is not nested in another fragment.
        return new ViewModelProvider(requireParentFragment()).get(SubscriptionViewModel.class);
    }

}

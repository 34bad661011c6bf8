/*
 * Hosts the screen where the user types an invite code. It inflates fragment_enter_invit_code and
 * gets its view model from AppViewModelFactory through a ViewModelProvider scoped to this
 * fragment. On initData it asks the view model to load who invited the current user, so the
 * inviter can be shown next to the input.
 */
package com.calrivio.eveningnews.ui.user.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import com.calrivio.eveningnews.databinding.FragmentEnterInvitCodeBinding;
import unnamed.AppViewModelFactory;

public class EnterInviteCodeFragment extends BaseFragment<FragmentEnterInvitCodeBinding, EnterInviteCodeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_enter_invit_code;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData, so the binding and view model are already set up when the
        // request starts.
        viewModel.getBeInvitedInfo();
    }

    @Override
    public EnterInviteCodeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(EnterInviteCodeViewModel.class);
    }
}

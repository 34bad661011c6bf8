/*
 * Shows the user's own invite code and a QR image for it. On initData it asks the view model to
 * fetch the code. The view model renders the QR bitmap after the code arrives and emits it through
 * qrCodeBitmap. The observer registered in initViewObservable puts that bitmap into imageSecond.
 */
package com.calrivio.eveningnews.ui.user.invite;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import com.calrivio.eveningnews.databinding.FramgentInviteFriendsBinding;
import androidx.lifecycle.Observer;

public class InviteFriendsFragment extends BaseFragment<FramgentInviteFriendsBinding, InviteFriendsViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.framgent_invite_friends;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the chain code, then QR, then image; nothing is drawn until this request returns
        // a non-empty code.
        viewModel.getInviteCode();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Uses the view's lifecycle owner, so the observer stops with the fragment's view rather
        // than the fragment itself.
        viewModel.qrCodeBitmap.observe(getViewLifecycleOwner(), new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                binding.imageSecond.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public InviteFriendsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(InviteFriendsViewModel.class);
    }
}

/*
 * Lists the users this account has invited. initData asks the view model for the records. The
 * observer in initViewObservable then inflates one invite_record_item_layout per record and
 * appends it to recordContainer, binding the record into the row through variable id 9. The view
 * model also drives the empty state shown when there are no records.
 */
package com.calrivio.eveningnews.ui.user.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.InviteRecodeEntity;
import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.BaseDataBinding;
import androidx.lifecycle.Observer;

public class InviteRecordFragment extends BaseFragment<BaseDataBinding, InviteRecordViewModel> {
    /**
     * Holds only the binding of the last inflated row; each loop pass overwrites it.
     */
    ViewDataBinding viewDataBinding;

    @Override
    public int initContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return R.layout.fragment_invite_record;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.inviteRecords.observe(getViewLifecycleOwner(), new Observer<List<InviteRecodeEntity.InviteInfo>>() {
            @Override
            public void onChanged(final List<InviteRecodeEntity.InviteInfo> inviteInfos) {
                try {
                    // Rows are appended; existing children of recordContainer are not removed
                    // first, so every emitted list adds to what is already shown.
                    for (InviteRecodeEntity.InviteInfo inviteInf : inviteInfos) {
                        // attachToParent is false so the row is only measured against
                        // recordContainer; it is added explicitly below.
                        viewDataBinding = DataBindingUtil.
                                inflate(LayoutInflater.from(getActivity()), R.layout.invite_record_item_layout,
                                        binding.recordContainer, false);
                        viewDataBinding.setVariable(9, inviteInf);
                        // Applies the bound values now instead of on the next frame, so the row is
                        // filled before it is added.
                        viewDataBinding.executePendingBindings();
                        View root = viewDataBinding.getRoot();
                        // Detach the item view from any previous parent before adding it
                        ViewGroup parent = (ViewGroup) root.getParent();
                        // addView throws IllegalStateException for a child that already has a
                        // parent, so any parent is cleared first.
                        if (null != parent) {
                            parent.removeView(root);
                        }
                        binding.recordContainer.addView(root);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData; the records arrive later through the observer set up in
        // initViewObservable.
        viewModel.getInviteRecord();
    }

    @Override
    public InviteRecordViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the records request and its LiveData belong to this screen.
        return new ViewModelProvider(this, factory).get(InviteRecordViewModel.class);
    }
}

/*
 * Binds the channel management screen's views to a ChannelManagementModel. Setting the model, or a
 * change in its observable item list, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and, by mask, rebuilds the grid adapter, the
 * refresh and load-more listeners, and the action text's click command. The back image click
 * reaches _internalCallbackOnClick through the single listener stub built in the constructor. Flag
 * reads and writes are made under a lock on this binding.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class ActivityChannelManagementBindingImpl extends ActivityChannelManagementBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put into fixed slots: title_tv into
        // 5, content_view into 6 and tv_title into 7. Slots 0 to 4 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.content_view, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back image; it is the only view given mCallback34.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public ActivityChannelManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the five tagged views plus the three views that sViewsWithIds maps by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChannelManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches: local field 0, the model's item
        // list. Slots are cast in the order the parent constructor expects, so slot 6 becomes the
        // content FrameLayout and slot 4 the GridView.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.GridView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing these tags removes the binding tags that mapBindings used to find the views.
        this.glSubscription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set. That bit lies inside every mask in executeBindings, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x4 alone already reaches every branch
                // of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the model, the list or invalidation, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; other ids return false, and a value of the
        // wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.channel.ChannelManagementModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.channel.ChannelManagementModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches both the list branch and the command branch, so a new model, or
            // null, rebinds every value taken from the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, through updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservablItem((androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SubscriptionDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservablItem(androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SubscriptionDetailEntity> ViewModelObservablItem, int fieldId) {
        // Only fieldId 0 is treated as a change. It sets 0x1, which reaches the adapter branch but
        // not the command branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> viewModelItemBinding = null;
        com.calrivio.eveningnews.ui.channel.ChannelManagementModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickChannelMore = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableList<com.calrivio.eveningnews.entity.SubscriptionDetailEntity> viewModelObservablItem = null;

        // Mask 0x7 matches any bit. Example: a list change leaves only 0x1, so the list and item
        // binding are reread and the adapter is reset, while the 0x6 branches are skipped and the
        // existing listeners stay.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observablItem
                    viewModelObservablItem = viewModel.observablItem;
                }
                // Re-registering slot 0 moves observation to the current list. With a null model
                // the value is null, and no list is watched any more.
                updateRegistration(0, viewModelObservablItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onClickChannelMore
                    viewModelOnClickChannelMore = viewModel.onClickChannelMore;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.glSubscription, viewModelItemBinding, null, viewModelObservablItem, null, 0, null, null);
        }
        // Only the initial pass or invalidateAll sets the back click. The stub reads mViewModel at
        // click time, so a later model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both commands are null and are handed on as such.
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAction, viewModelOnClickChannelMore, false);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calrivio.eveningnews.ui.channel.ChannelManagementModel viewModel = mViewModel;
        // viewModelBackClick
        boolean viewModelBackClick = false;

        // sourceId goes unchecked because mCallback34, with id 1, is the only stub. Reading
        // mViewModel once into a local keeps the null check and the finish call on the same model
        // even if setViewModel runs in between.
        viewModelBackClick = (viewModel) != (null);
        if (viewModelBackClick) {

            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observablItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

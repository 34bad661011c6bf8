/*
 * Keeps the subscription detail screen in step with its SubscriptionDetailViewModel through a bit
 * set of dirty flags: 0x1 means the entity in the subscriptionDetail field changed, 0x2 means the
 * view model was replaced, and 0x4 means rebind everything. setViewModel, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * bits under the object lock, then reapplies only the view groups whose mask matches. The entity
 * supplies the icon, name, subscriber count, comment and the subscribe state, which switches
 * between a subscribe view and a cancel view. The view model supplies the three click commands.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

public class ActivitySubscriptionDetailBindingImpl extends ActivitySubscriptionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids are mapped to slots 9 to 15 of the bindings array. Slots 0 to 8 are views that
        // mapBindings finds by their binding tags instead of an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.collapsing_layout, 10);
        sViewsWithIds.put(R.id.bg_image, 11);
        sViewsWithIds.put(R.id.detail_layout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tabs, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }
    /**
     * These views carry bound expressions but no id, so only this class holds references to them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivitySubscriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-slot array: seven views with ids and nine
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 because only one observable, the subscriptionDetail field, is ever registered.
        // Slots go in base-constructor order, for example bindings[11] (bg_image) becomes
        // imageView1 and bindings[8] becomes imageView2.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that a field holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.imageView2.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4 falls inside both masks 0x7 and 0x6, so
                // the next pass runs every block anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model reapplies the entity values and also rewires
            // the three click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPgcUserInfo((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.SubscriptionDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMPgcUserInfo(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.SubscriptionDetailEntity> ViewModelMPgcUserInfo, int fieldId) {
        // ObservableField.set reports fieldId 0, so every replacement of the entity sets 0x1.
        // Returning true lets the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or entity is null: count 0, null strings,
        // subscribe false and null commands.
        int viewModelMPgcUserInfoSubscribeNum = 0;
        java.lang.String viewModelMPgcUserInfoSubscribeViewINVISIBLEViewVISIBLESubscribeNum = null;
        java.lang.String viewModelMPgcUserInfoName = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.SubscriptionDetailEntity> viewModelMPgcUserInfo = null;
        java.lang.String viewModelMPgcUserInfoIconUrl = null;
        java.lang.String viewModelMPgcUserInfoComment = null;
        int viewModelMPgcUserInfoSubscribeViewINVISIBLEViewVISIBLEMIsVisisble = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelSubscribeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        java.lang.Boolean viewModelMPgcUserInfoSubscribe = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMPgcUserInfoSubscribe = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubscribeClick = null;
        com.calrivio.eveningnews.entity.SubscriptionDetailEntity viewModelMPgcUserInfoGet = null;
        int viewModelMPgcUserInfoSubscribeViewVISIBLEViewINVISIBLEMIsVisisble = 0;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionDetailViewModel viewModel = mViewModel;

        // Runs for any of the three causes: the entity changed, the model was replaced, or a full
        // invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mPgcUserInfo
                    viewModelMPgcUserInfo = viewModel.subscriptionDetail;
                }
            // Moves the change listener in slot 0 to the current field. With a null view model it
            // registers null and drops the old listener, so a stale model's field no longer
            // triggers rebinds.
            updateRegistration(0, viewModelMPgcUserInfo);


                if (viewModelMPgcUserInfo != null) {
                    // read viewModel.mPgcUserInfo.get()
                    viewModelMPgcUserInfoGet = viewModelMPgcUserInfo.get();
                }


                // A null entity skips every read. The count text then becomes "0" followed by the
                // fixed suffix, and the null subscribe value unboxes to false.
                if (viewModelMPgcUserInfoGet != null) {
                    // read viewModel.mPgcUserInfo.get().subscribeNum
                    viewModelMPgcUserInfoSubscribeNum = viewModelMPgcUserInfoGet.getSubscribeNum();
                    // read viewModel.mPgcUserInfo.get().name
                    viewModelMPgcUserInfoName = viewModelMPgcUserInfoGet.getName();
                    // read viewModel.mPgcUserInfo.get().iconUrl
                    viewModelMPgcUserInfoIconUrl = viewModelMPgcUserInfoGet.getIconUrl();
                    // read viewModel.mPgcUserInfo.get().subscribe
                    viewModelMPgcUserInfoSubscribe = viewModelMPgcUserInfoGet.getSubscribe();
                    // read viewModel.mPgcUserInfo.get().Comment
                    viewModelMPgcUserInfoComment = viewModelMPgcUserInfoGet.getComment();
                }


                // read viewModel.mPgcUserInfo.get().subscribeNum +"人关注"
                viewModelMPgcUserInfoSubscribeViewINVISIBLEViewVISIBLESubscribeNum = (viewModelMPgcUserInfoSubscribeNum) + ("人关注");
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mPgcUserInfo.get().subscribe)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMPgcUserInfoSubscribe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMPgcUserInfoSubscribe);
                // read (viewModel.mPgcUserInfo.get().subscribe) ? View.INVISIBLE : View.VISIBLE
                viewModelMPgcUserInfoSubscribeViewINVISIBLEViewVISIBLEMIsVisisble = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMPgcUserInfoSubscribe) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (viewModel.mPgcUserInfo.get().subscribe) ? View.VISIBLE : View.INVISIBLE
                viewModelMPgcUserInfoSubscribeViewVISIBLEViewINVISIBLEMIsVisisble = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMPgcUserInfoSubscribe) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x7L) != 0) {
                // Records in the local copy which side of the subscribe condition was taken: 0x10
                // and 0x40 for true, 0x8 and 0x20 for false.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMPgcUserInfoSubscribe) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x1 is left out because the commands come from the view model itself. Only a model
        // replacement or a full invalidate re-reads them, while an entity change does not.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.shareCommand;
                    // read viewModel.subscribeClick
                    viewModelSubscribeClick = viewModel.subscribeCommand;
                    // read viewModel.cancelSubscribeClick
                    viewModelCancelSubscribeClick = viewModel.cancelSubscribeCommand;
                }
        }
        // The name feeds both mboundView2 and textView, so both change together.
        if ((dirtyFlags & 0x7L) != 0) {

            // Every entity-derived view is set in one pass, since a single flag covers all of them
            // together.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setPgcCircleImageUri(this.mboundView1, viewModelMPgcUserInfoIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMPgcUserInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMPgcUserInfoSubscribeViewINVISIBLEViewVISIBLESubscribeNum);
            // Subscribe true makes mboundView4, which holds the subscribe command, INVISIBLE and
            // mboundView5, which holds cancel, VISIBLE. False or null reverses this, so exactly
            // one of the pair shows and both keep their layout space.
            this.mboundView4.setVisibility(viewModelMPgcUserInfoSubscribeViewINVISIBLEViewVISIBLEMIsVisisble);
            this.mboundView5.setVisibility(viewModelMPgcUserInfoSubscribeViewVISIBLEViewINVISIBLEMIsVisisble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMPgcUserInfoComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMPgcUserInfoName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, the null commands are passed straight to the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSubscribeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCancelSubscribeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView2, viewModelShareClick, false);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPgcUserInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.mPgcUserInfo.get().subscribe ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): viewModel.mPgcUserInfo.get().subscribe ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): viewModel.mPgcUserInfo.get().subscribe ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.mPgcUserInfo.get().subscribe ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

/*
 * Binds a NewsBroadcastViewModel to the broadcast screen's views. It hangs the view model's click
 * commands on nine buttons, switches the collect icon's top drawable on the observable isCollect
 * flag, and sends close-button clicks to viewModel.finish(). All pending work lives in the bit set
 * mDirtyFlags, guarded by synchronized(this). setViewModel, invalidateAll and the isCollect change
 * callback only set bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the lock and applies only the view updates whose bits are set.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.R;

public class ActivityNewsBroadcastBindingImpl extends ActivityNewsBroadcastBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry these ids but no binding expression are placed in slots 11 to 19 of the
        // array mapBindings returns; slots 0 to 10 hold the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 11);
        sViewsWithIds.put(R.id.cover_iv, 12);
        sViewsWithIds.put(R.id.title_tv, 13);
        sViewsWithIds.put(R.id.publish_time_tv, 14);
        sViewsWithIds.put(R.id.seekbar_audio, 15);
        sViewsWithIds.put(R.id.tv_play_time, 16);
        sViewsWithIds.put(R.id.tv_total_time, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.commentNum, 19);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the view tree under root into a 20-slot array (indices 0 to 19), which the
     * private constructor unpacks by index.
     */
    public ActivityNewsBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch at once; it is only isCollect,
        // in local slot 0. The casts must follow the superclass constructor's parameter order, so
        // reordering the layout slots means changing both.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.calrivio.eveningnews.mediasession.ui.MediaSeekBar) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.calrivio.eveningnews.widget.MarqueeTextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the marker tag each bound view carried so mapBindings could find it, leaving the
        // tag free for the rest of the app.
        this.closeBtn.setTag(null);
        this.collectIcon.setTag(null);
        this.commentBtn.setTag(null);
        this.mainLayout.setTag(null);
        this.playBtn.setTag(null);
        this.playListBtn.setTag(null);
        this.playModeBtn.setTag(null);
        this.shareBtn.setTag(null);
        this.skipNextBtn.setTag(null);
        this.skipPreviousBtn.setTag(null);
        this.toNewsDetailBtn.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later; the next
        // statement builds the close-button listener with source id 1, which calls back into
        // _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback29 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Has to come after the listener is built, because the first executeBindings pass attaches
        // that listener to closeBtn.
        invalidateAll();
    }

    /**
     * Replaces the flags with just 0x4 rather than OR-ing, which is enough: 0x4 & 0x7 and 0x4 &
     * 0x6 are both non-zero, so every update group in executeBindings runs, including the closeBtn
     * listener that only 0x4 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * This binding has no child bindings, so pending work is just a non-zero flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 11 is the variable id for viewModel, the same id setViewModel passes to
     * notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.calrivio.eveningnews.mediasession.ui.NewsBroadcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which re-reads all commands and isCollect but leaves the closeBtn listener
     * alone. That listener needs no refresh because _internalCallbackOnClick reads mViewModel at
     * click time.
     */
    public void setViewModel(@Nullable com.calrivio.eveningnews.mediasession.ui.NewsBroadcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Local slot 0 is the isCollect field registered by updateRegistration(0, ...). A true return
     * marks the binding as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCollect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set; only that sets bit 0x1,
     * which redraws the icon without re-reading the commands.
     */
    private boolean onChangeViewModelIsCollect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives while views are
     * being updated sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsCollectGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToDetailClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayModeClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShearClickCommand = null;
        android.graphics.drawable.Drawable viewModelIsCollectCollectIconAndroidDrawableCollectCheckedIconCollectIconAndroidDrawableCollectUncheckedIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCollect = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToPlayListClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipPreviousClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipNextClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCollectClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommentClick = null;
        com.calrivio.eveningnews.mediasession.ui.NewsBroadcastViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayClickCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGet = false;

        // 0x7 is any of isCollect changed, view model replaced or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are re-read only for a new view model or full invalidation; an isCollect
            // change alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toDetailClickCommand
                    viewModelToDetailClickCommand = viewModel.toDetailClickCommand;
                    // read viewModel.playModeClickCommand
                    viewModelPlayModeClickCommand = viewModel.playModeClickCommand;
                    // read viewModel.shearClickCommand
                    viewModelShearClickCommand = viewModel.shearClickCommand;
                    // read viewModel.toPlayListClickCommand
                    viewModelToPlayListClickCommand = viewModel.toPlayListClickCommand;
                    // read viewModel.skipPreviousClickCommand
                    viewModelSkipPreviousClickCommand = viewModel.skipPreviousClickCommand;
                    // read viewModel.skipNextClickCommand
                    viewModelSkipNextClickCommand = viewModel.skipNextClickCommand;
                    // read viewModel.onCollectClickCommand
                    viewModelOnCollectClickCommand = viewModel.onCollectClickCommand;
                    // read viewModel.commentClick
                    viewModelCommentClick = viewModel.commentClick;
                    // read viewModel.playClickCommand
                    viewModelPlayClickCommand = viewModel.playClickCommand;
                }
            }
                // Runs for any bit in 0x7, so the current isCollect field is fetched even when
                // only its value changed.
                if (viewModel != null) {
                    // read viewModel.isCollect
                    viewModelIsCollect = viewModel.isCollect;
                }
                // Moves the change listener to whatever isCollect field is current; with a null
                // view model the field is null and nothing is watched. This stops an old view
                // model's field from triggering rebinds.
                updateRegistration(0, viewModelIsCollect);


                // safeUnbox below turns a null into false, so a missing view model or an empty
                // field both yield the unchecked icon.
                if (viewModelIsCollect != null) {
                    // read viewModel.isCollect.get()
                    viewModelIsCollectGet = viewModelIsCollect.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollect.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollectGet);
            // Bit 0x10 records that the checked drawable was chosen and 0x8 the unchecked one,
            // matching the flag mapping.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollect.get()) ? @drawable/collect_checked_icon : @drawable/collect_unchecked_icon
                viewModelIsCollectCollectIconAndroidDrawableCollectCheckedIconCollectIconAndroidDrawableCollectUncheckedIcon = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIcon.getContext(), R.drawable.collect_checked_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIcon.getContext(), R.drawable.collect_unchecked_icon)));
        }
        // Only full invalidation re-attaches the close listener, since mCallback29 is final and
        // never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeBtn.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable was resolved with collectIcon's own context, so it follows that view's
            // theme.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.collectIcon, viewModelIsCollectCollectIconAndroidDrawableCollectCheckedIconCollectIconAndroidDrawableCollectUncheckedIcon);
        }
        // Runs for a new view model or full invalidation; a null view model passes null commands
        // to every button.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.collectIcon, viewModelOnCollectClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.commentBtn, viewModelCommentClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playBtn, viewModelPlayClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playListBtn, viewModelToPlayListClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playModeBtn, viewModelPlayModeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareBtn, viewModelShearClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.skipNextBtn, viewModelSkipNextClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.skipPreviousBtn, viewModelSkipPreviousClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toNewsDetailBtn, viewModelToDetailClickCommand, false);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one callback. mViewModel is copied
     * into a local first, so a setViewModel(null) on another thread cannot null it between the
     * check and the call. A click while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calrivio.eveningnews.mediasession.ui.NewsBroadcastViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCollect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isCollect.get() ? @drawable/collect_checked_icon : @drawable/collect_unchecked_icon
        flag 4 (0x10L): viewModel.isCollect.get() ? @drawable/collect_checked_icon : @drawable/collect_unchecked_icon
    flag mapping end*/
}

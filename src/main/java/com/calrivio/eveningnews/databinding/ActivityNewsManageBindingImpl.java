/*
 * Binds NewsManageViewModel to the news management layout. A click on the image view calls
 * viewModel.finish() through a click callback. The text view shows one of two labels, picked by
 * viewModel.isEditMode, and fires viewModel.onEditClickCommand on click. Each change is recorded
 * as a bit in mDirtyFlags under this object's lock: setViewModel sets the model bit, and an
 * ObservableBoolean change sets the edit-mode bit. requestRebind then schedules executeBindings,
 * which takes and clears the flags and updates only the views whose bits are set.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

public class ActivityNewsManageBindingImpl extends ActivityNewsManageBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have IDs but no binding expression; the values are slots in the five-entry
        // bindings array, so tabs lands in slot 3 and viewPager in slot 4, matching the
        // constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click listener for the image view; its source id 1 routes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivityNewsManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewsManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for
        // isEditMode; slots 0 to 2 of bindings hold the root, image and text views.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback24 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, so the first pass installs the click listener and fills the text and
        // command from whatever model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 alone satisfies every mask tested
                // in executeBindings (0x7, 0x4, 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves state untouched and
        // returns false, so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.mine.NewsManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.mine.NewsManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read onEditClickCommand and isEditMode and move the
            // observer to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isEditMode field registered in executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.databinding.ObservableBoolean ViewModelIsEditMode, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which tells the base class that a
            // rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelIsEditMode = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEditClickCommand = null;
        java.lang.String viewModelIsEditModeBooleanEditing = null;
        com.calrivio.eveningnews.ui.mine.NewsManageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEditMode1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // Example: after an isEditMode toggle only 0x1 is set, so 0x1 & 0x6 is 0 and
                    // the command is not re-read; the text is refreshed, but the click command and
                    // the image listener stay as they were.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.onEditClickCommand
                        viewModelOnEditClickCommand = viewModel.onEditClickCommand;
                    }
                    // read viewModel.isEditMode
                    viewModelIsEditMode1 = viewModel.isEditMode;
                }
                // Runs even when the model is null; passing null drops any observer left on a
                // previous model's isEditMode.
                updateRegistration(0, viewModelIsEditMode1);


                if (viewModelIsEditMode1 != null) {
                    // read viewModel.isEditMode.get()
                    viewModelIsEditMode = viewModelIsEditMode1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // label shown while editing vs. while not editing
                viewModelIsEditModeBooleanEditing = ((viewModelIsEditMode) ? ("\u5b8c\u6210") : ("\u7f16\u8f91"));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation; the listener does not depend on the model, because
            // the callback reads mViewModel at click time.
            this.mboundView1.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsEditModeBooleanEditing);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model the command here is null, and this call is still made with null
            // whenever bit 0x2 or 0x4 is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnEditClickCommand, true);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calrivio.eveningnews.ui.mine.NewsManageViewModel viewModel = mViewModel;



        // A click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.finish();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isEditMode.get() is false
        flag 4 (0x10L): viewModel.isEditMode.get() is true
    flag mapping end*/
}

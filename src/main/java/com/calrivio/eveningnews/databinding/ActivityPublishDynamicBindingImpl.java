/*
 * Binds a PublishDynamicViewModel to a layout with text fields, a RecyclerView, a back image and
 * clickable rows. Changes arrive through setViewModel, through observable field callbacks
 * (onFieldChange to the onChange* handlers) or through invalidateAll. Each one ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings then updates only the views whose masks
 * match those bits. Three InverseBindingListeners carry the other direction: text the user types
 * goes back into the view model's ObservableFields. A click on the back image comes back through
 * _internalCallbackOnClick. mDirtyFlags is shared between threads, so every read and write of it
 * happens inside synchronized(this).
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

/**
 * Implementing the generated OnClickListener.Listener lets mCallback72 forward clicks, tagged with
 * a source id, to _internalCallbackOnClick.
 */
public class ActivityPublishDynamicBindingImpl extends ActivityPublishDynamicBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used; title_tv is the one view located by id rather than by
        // binding tag, and it is placed into slot 9 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits edDescription; it copies the current text into
        // viewModel.obDescription, which then fires onChangeViewModelObDescription (bit 0x4) and a
        // rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.obDescription.get()
            //         is viewModel.obDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel viewModel = mViewModel;
            // viewModel.obDescription
            androidx.databinding.ObservableField<java.lang.String> viewModelObDescription = null;
            // viewModel.obDescription.set((java.lang.String) callbackArg_0)
            boolean viewModelObDescriptionJavaLangObjectNull = false;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the write; with no view model or no field, the edit is
            // simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObDescription = viewModel.obDescription;

                viewModelObDescriptionJavaLangObjectNull = (viewModelObDescription) != (null);
                if (viewModelObDescriptionJavaLangObjectNull) {




                    // The rebind this triggers calls TextViewBindingAdapter.setText with the same
                    // text, and that adapter skips unchanged text, so the update does not loop
                    // back into this listener.
                    viewModelObDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the description listener, but etName's text is written into
        // viewModel.obLocation; the same field is read back into etName under mask 0x62.
        @Override
        public void onChange() {
            // Inverse of viewModel.obLocation.get()
            //         is viewModel.obLocation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel viewModel = mViewModel;
            // viewModel.obLocation
            androidx.databinding.ObservableField<java.lang.String> viewModelObLocation = null;
            // viewModel.obLocation.set((java.lang.String) callbackArg_0)
            boolean viewModelObLocationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObLocation = viewModel.obLocation;

                viewModelObLocationJavaLangObjectNull = (viewModelObLocation) != (null);
                if (viewModelObLocationJavaLangObjectNull) {




                    viewModelObLocation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvChooseThemeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // tvChooseTheme's text is written into viewModel.obTitle, and mask 0x61 reads obTitle back
        // into the same view.
        @Override
        public void onChange() {
            // Inverse of viewModel.obTitle.get()
            //         is viewModel.obTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChooseTheme);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obTitle.set((java.lang.String) callbackArg_0)
            boolean viewModelObTitleJavaLangObjectNull = false;
            // viewModel.obTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelObTitle = null;
            // viewModel
            com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelObTitle = viewModel.obTitle;

                viewModelObTitleJavaLangObjectNull = (viewModelObTitle) != (null);
                if (viewModelObTitleJavaLangObjectNull) {




                    viewModelObTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // OnClickListener
    private final android.view.View.OnClickListener mCallback72;
    // ViewModel
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel ViewModel) {
        // Bit 0x20 is part of every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x60), so a new
        // view model makes the next pass re-read every field and command and re-register every
        // observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own property id 11, then schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public ActivityPublishDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-slot array (indices 0 to 9) with the
        // tagged views plus the id-mapped title_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPublishDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base class is the number of observable slots, matching the ids 0 to
        // 4 used with updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags left on the views by layout processing once each view has been
        // captured into a field.
        this.btnCommitit.setTag(null);
        this.edDescription.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.tvChooseTheme.setTag(null);
        this.tvContentLength.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback72 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // The initial all-ones flag value is replaced by 0x40, so the first pass installs
        // listeners and the layout manager; view model values are bound once setViewModel adds
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, but 0x40 already lies in every mask
                // tested by executeBindings, so every block still runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flags return to 0 only when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 obTitle, 1 obLocation, 2
        // obDescription, 3 observableList, 4 obContentLength; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.luck.picture.lib.entity.LocalMedia>) object, fieldId);
            case 4 :
                return onChangeViewModelObContentLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObTitle, int fieldId) {
        // Only field id 0, the whole-object change that ObservableField.set reports, marks bit
        // 0x1; other ids return false, and then no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelObLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelObDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.luck.picture.lib.entity.LocalMedia> ViewModelObservableList, int fieldId) {
        // The list's change callbacks also arrive with id 0, so any insert, remove or replace sets
        // bit 0x8 and rebinds the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObContentLength(androidx.databinding.ObservableField<java.lang.String> ViewModelObContentLength, int fieldId) {
        // Marks bit 0x10, so only the 0x70 blocks re-read obContentLength and reset
        // tvContentLength.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObTitleGet = null;
        java.lang.String viewModelObLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.luck.picture.lib.entity.LocalMedia> viewModelItemBinding = null;
        com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObLocation = null;
        java.lang.String viewModelObDescriptionGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickChooseLocation = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickChooseTheme = null;
        java.lang.String viewModelObContentLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObDescription = null;
        java.lang.String viewModelObTitleViewModelObTitleGetJavaLangStringNullArray1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommandSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObContentLength = null;
        androidx.databinding.ObservableList<com.luck.picture.lib.entity.LocalMedia> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnTextChangeCommand = null;

        // 0x7f covers all seven bits, so reads are skipped entirely only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: obTitle.set("x") sets just 0x1, and 0x1 matches only 0x61 here and at the
            // tvChooseTheme setText further down; every other view is left untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obTitle
                        viewModelObTitle = viewModel.obTitle;
                    }
                    // Re-registering every pass moves observation onto the current obTitle, so a
                    // replaced view model's old field stops marking this binding dirty; a null
                    // field clears the slot.
                    updateRegistration(0, viewModelObTitle);


                    if (viewModelObTitle != null) {
                        // read viewModel.obTitle.get()
                        viewModelObTitleGet = viewModelObTitle.get();
                    }
                    // read (viewModel.obTitle.get())
                    viewModelObTitleViewModelObTitleGetJavaLangStringNullArray1 = ((viewModelObTitleGet));
            }
            // itemBinding shares mask 0x68 but is not registered; only the list is observed, so a
            // new itemBinding is picked up only when the list changes or the view model is reset.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obLocation
                        viewModelObLocation = viewModel.obLocation;
                    }
                    updateRegistration(1, viewModelObLocation);


                    if (viewModelObLocation != null) {
                        // read viewModel.obLocation.get()
                        viewModelObLocationGet = viewModelObLocation.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obDescription
                        viewModelObDescription = viewModel.obDescription;
                    }
                    updateRegistration(2, viewModelObDescription);


                    if (viewModelObDescription != null) {
                        // read viewModel.obDescription.get()
                        viewModelObDescriptionGet = viewModelObDescription.get();
                    }
            }
            // The commands are not observable; they are refreshed only when the view model is set
            // or the binding is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickChooseLocation
                        viewModelOnClickChooseLocation = viewModel.onClickChooseLocation;
                        // read viewModel.onClickChooseTheme
                        viewModelOnClickChooseTheme = viewModel.onClickChooseTheme;
                        // read viewModel.OnClickCommandSubmit
                        viewModelOnClickCommandSubmit = viewModel.OnClickCommandSubmit;
                        // read viewModel.onTextChangeCommand
                        viewModelOnTextChangeCommand = viewModel.onTextChangeCommand;
                    }
            }
            // A null view model leaves the read value null, and tvContentLength is then given null
            // text.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obContentLength
                        viewModelObContentLength = viewModel.obContentLength;
                    }
                    updateRegistration(4, viewModelObContentLength);


                    if (viewModelObContentLength != null) {
                        // read viewModel.obContentLength.get()
                        viewModelObContentLengthGet = viewModelObContentLength.get();
                    }
            }
        }
        // edDescription ends up with two watchers: this command listener and the inverse listener
        // installed under 0x40, and both run on each edit.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCommitit, viewModelOnClickCommandSubmit, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edDescription, viewModelOnTextChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnClickChooseLocation, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvChooseTheme, viewModelOnClickChooseTheme, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDescription, viewModelObDescriptionGet);
        }
        // Only invalidateAll sets 0x40 alone, so these one-time setups run on the first pass and
        // after any later invalidateAll, not on ordinary field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            // A click on mboundView1 goes through mCallback72 with source id 1 to
            // _internalCallbackOnClick, which calls viewModel.finish().
            this.mboundView1.setOnClickListener(mCallback72);
            // Lays the media list out in a grid of 3 columns.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChooseTheme, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChooseThemeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelObLocationGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The four trailing nulls leave the remaining optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This variable holds the same value as viewModelObTitleGet, so a null title sets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseTheme, viewModelObTitleViewModelObTitleGetJavaLangStringNullArray1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLength, viewModelObContentLengthGet);
        }
    }
    // callback methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    	// viewModel != null
    	boolean viewModelJavaLangObjectNull = false;
    	// viewModel
    	com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel viewModel = mViewModel;



    	// Only one click callback exists, so sourceId is not checked; without a view model the
    	// click does nothing.
    	viewModelJavaLangObjectNull = (viewModel) != (null);
    	if (viewModelJavaLangObjectNull) {




    		viewModel.finish();
    	}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obTitle
        flag 1 (0x2L): viewModel.obLocation
        flag 2 (0x4L): viewModel.obDescription
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.obContentLength
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

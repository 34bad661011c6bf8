/*
 * Connects an edit-report screen to an EditReportViewModel in both directions. View model values
 * (mobile, name and description text, a media list with its item binding, and five click commands)
 * are pushed into the views. Text typed into three EditTexts is written back into the view model's
 * observable fields. Every change source sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the mask under the object's lock and refreshes only the
 * views whose bits are set. Two plain click listeners are routed by source id through
 * _internalCallbackOnClick to the view model's headMore and finish methods.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calrivio.eveningnews.generated.callback.OnClickListener;
import com.ralronor.BR;
import com.ralronor.R;

public class ActivityEditReportBindingImpl extends ActivityEditReportBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that take no bound values to their slots in the bindings array, so
        // mapBindings can place them there. Slots 12 to 15 match the casts of bindings[12] to
        // bindings[15] in the private constructor (title TextView, ImageView, RadioGroup,
        // length-count TextView).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 12);
        sViewsWithIds.put(R.id.iv, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.text_length_count, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener edDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel
            com.calrivio.eveningnews.ui.report.EditReportViewModel viewModel = mViewModel;
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel.description.set((java.lang.String) callbackArg_0)
            boolean viewModelDescriptionJavaLangObjectNullviewModelDescriptionSetCallbackArg_0 = false;



            viewModelDescriptionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDescriptionJavaLangObjectNull) {


                viewModelDescription = viewModel.description;

                viewModelDescriptionJavaLangObjectNullviewModelDescriptionSetCallbackArg_0 = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNullviewModelDescriptionSetCallbackArg_0) {




                    // Setting the field notifies its observers, which comes back through
                    // onFieldChange with local id 2. That sets bit 0x4, and the next pass writes
                    // the same string back through TextViewBindingAdapter.setText, which skips
                    // unchanged text, so the cursor is not disturbed.
                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path as the description listener, from etMobile into viewModel.mobile, which
     * feeds back as local id 0 and bit 0x1.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile.set((java.lang.String) callbackArg_0)
            boolean viewModelMobileJavaLangObjectNullviewModelMobileSetCallbackArg_0 = false;
            // viewModel
            com.calrivio.eveningnews.ui.report.EditReportViewModel viewModel = mViewModel;



            viewModelMobileJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMobileJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNullviewModelMobileSetCallbackArg_0 = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNullviewModelMobileSetCallbackArg_0) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path from etName into viewModel.name, which feeds back as local id 3 and bit
     * 0x8.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name.set((java.lang.String) callbackArg_0)
            boolean viewModelNameJavaLangObjectNullviewModelNameSetCallbackArg_0 = false;
            // viewModel
            com.calrivio.eveningnews.ui.report.EditReportViewModel viewModel = mViewModel;



            viewModelNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNameJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNullviewModelNameSetCallbackArg_0 = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNullviewModelNameSetCallbackArg_0) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private OnClickListener mCallback15;
    /**
     * mCallback14 carries source id 1 (the back image, mboundView1) and mCallback15 carries source
     * id 2 (headMore). _internalCallbackOnClick switches on these ids.
     */
    private OnClickListener mCallback14;
    /**
     * Bit meanings follow the flag mapping at the end of the class: 0x1 mobile, 0x2 list, 0x4
     * description, 0x8 name, 0x10 view model, 0x20 one-time setup. The -1 start value is replaced
     * by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 16 slots, indexes 0 to 15,
        // from the layout's tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable sources this binding can register, local ids 0 to 3 as used
        // by updateRegistration and onFieldChange. The remaining arguments hand the located views
        // to the base class fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tags mapBindings used to locate each bound view, now that the views
        // are held in fields.
        this.btnCommitit.setTag(null);
        this.edDescription.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.headMore.setTag(null);
        // These three views have no base-class field, so only this class keeps them, for click
        // handling.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rbClue.setTag(null);
        this.rbComplaint.setTag(null);
        this.rbReport.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass. Without it, no watcher, listener, adapter or text
        // would ever be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x20. That
                // alone is enough: every branch mask in executeBindings (0x31, 0x32, 0x30, 0x34,
                // 0x38, 0x20) contains 0x20, so the next pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The flags are read under the same lock that
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false and change nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.report.EditReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.report.EditReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every branch mask except the setup-only one. A new view model
            // therefore re-reads and re-registers all fields and commands, but does not re-attach
            // watchers or listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 mobile, 1 media
        // list, 2 description, 3 name. Returning true asks the base class to schedule a rebind.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.luck.picture.lib.entity.LocalMedia>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.luck.picture.lib.entity.LocalMedia> ViewModelObservableList, int fieldId) {
        // A change to the media list sets 0x2, which makes the next pass rerun the RecyclerView
        // adapter binding at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives while this pass
        // runs sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.luck.picture.lib.entity.LocalMedia> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommandClue = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableList<com.luck.picture.lib.entity.LocalMedia> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommandSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommandUpload = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommandComplaint = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommandreport = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // mViewModel is read once, so every branch below works on the same instance even if
        // setViewModel runs during the pass.
        com.calrivio.eveningnews.ui.report.EditReportViewModel viewModel = mViewModel;

        // 0x3f is all six bits. If none is set, no view model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is mobile, view model and setup. For example, typing in etMobile sets 0x1, so
            // only this read and the etMobile setText below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Swaps the watched object for local id 0. Passing null drops the old
                    // listener, and a new field gets one, so its later changes reach
                    // onFieldChange.
                    updateRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // itemBinding is not observable, so it is re-read only alongside the list, when 0x2,
            // 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(1, viewModelObservableList);
            }
            // The commands are plain fields, so they are re-read only when the view model is
            // replaced or on the setup pass.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommandClue
                        viewModelOnClickCommandClue = viewModel.onClickCommandClue;
                        // read viewModel.OnClickCommandComplaint
                        viewModelOnClickCommandComplaint = viewModel.OnClickCommandComplaint;
                        // read viewModel.OnClickCommandreport
                        viewModelOnClickCommandreport = viewModel.OnClickCommandreport;
                        // read viewModel.OnClickCommandSubmit
                        viewModelOnClickCommandSubmit = viewModel.OnClickCommandSubmit;
                        // read viewModel.OnClickCommandUpload
                        viewModelOnClickCommandUpload = viewModel.OnClickCommandUpload;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Rebinds the five click commands (submit, upload, clue, complaint and report) to their
        // views each time the view model changes.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCommitit, viewModelOnClickCommandSubmit, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnClickCommandUpload, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbClue, viewModelOnClickCommandClue, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbComplaint, viewModelOnClickCommandComplaint, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbReport, viewModelOnClickCommandreport, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDescription, viewModelDescriptionGet);
        }
        // Runs only when 0x20 is set, after construction or invalidateAll. It attaches the three
        // text watchers, the two callback listeners and a three-column grid layout manager.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.headMore.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback14);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Binds the list to the RecyclerView through itemBinding. The remaining options are
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calrivio.eveningnews.ui.report.EditReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 2 (headMore view) calls viewModel.headMore() and source id 1 (back image)
        // calls viewModel.finish(). A click before a view model is set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.headMore();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finish();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

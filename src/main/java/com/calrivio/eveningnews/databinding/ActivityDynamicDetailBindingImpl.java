/*
 * Binds the dynamic-detail screen to a DynamicDetailViewModel. It covers a RecyclerView fed from
 * the view model's list, the comment, share and like counts shown as text, a like icon chosen by a
 * boolean, and clicks on the back image and the like text. Five observables from the view model
 * are registered in slots 0 to 4. A change in any of them, or a new view model, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, reads only the
 * values whose bits are set, and writes only the views that depend on them. The two click
 * listeners both call _internalCallbackOnClick and are told apart by the id each was built with.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

/**
 * Acts as the callback target for both click listeners built in the constructor.
 */
public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and refresh layout are found by id and go to slots 6 and 7, after the six
        // tagged views at slots 0 to 5.
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array to hold slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observable slot each for comment count, like count, list, share count
        // and like state. The casts below put recyclerView at index 2, the like text at 3, the
        // comment text at 4 and the share text at 5.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvComment.setTag(null);
        this.tvShare.setTag(null);
        this.tvZan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Id 1 belongs to the back image and id 2 to the like text, as wired in executeBindings;
        // _internalCallbackOnClick switches on these ids.
        mCallback48 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass attaches both listeners and the layout
        // manager, which are set nowhere else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns just 0x40. Every mask tested in executeBindings includes 0x40, so this
                // one bit runs every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and other ids return false. An object of the wrong type
        // for viewModel fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x20 so that bits already pending for single fields are kept. Every field
            // mask in executeBindings includes 0x20, so a new view model rereads all fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Slot n sets bit 1 <<
        // n: for example, slot 3, the share count, sets 0x8. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObCommentNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelObLikeNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelObShareNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObCommentNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObCommentNum, int fieldId) {
        // Only field id 0 counts as a change, and the other four handlers follow the same rule.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObLikeNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObShareNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableLike, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views update sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelObCommentNumInt1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObCommentNum = null;
        java.lang.Boolean viewModelObservableLikeInt0 = null;
        com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObLikeNum = null;
        java.lang.String viewModelObCommentNumJavaLangString = null;
        java.lang.Integer viewModelObLikeNumInt1 = null;
        java.lang.String viewModelObShareNumJavaLangString = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickShareCommand = null;
        java.lang.String viewModelObLikeNumJavaLangString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLikeInt0 = false;
        android.graphics.drawable.Drawable viewModelObservableLikeViewTvZanAndroidDrawableDrawableIconDynamicLikePressedViewTvZanAndroidDrawableDrawableIconDynamicLikeNormal = null;
        java.lang.Integer viewModelObShareNumInt1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommentCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableLike = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObShareNum = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;

        // 0x7f covers bits 0 to 6. Inside, each read is gated by its own field bit together with
        // 0x20 (view model) and 0x40 (everything).
        if ((dirtyFlags & 0x7fL) != 0) {


            // Click commands depend only on which view model is bound, so only 0x20 or 0x40 reread
            // them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickComment
                        viewModelOnClickCommentCommand = viewModel.onClickComment;
                        // read viewModel.onClickShare
                        viewModelOnClickShareCommand = viewModel.onClickShare;
                    }
            }
            // Example: a comment count change sets only 0x1. Since 0x1 & 0x61 is nonzero, the
            // count is reread and the comment text rewritten. Since 0x1 & 0x60 is zero, the click
            // commands are left alone.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obCommentNum
                        viewModelObCommentNum = viewModel.obCommentNum;
                    }
                    // Re-registers slot 0 on the current field, or drops the registration when
                    // there is no view model, so only the bound view model's field can set 0x1.
                    updateRegistration(0, viewModelObCommentNum);


                    // String concatenation turns the count into text: 12 becomes "12", while a
                    // null count, from an unset field or no view model, becomes the text "null".
                    // The like and share counts below are converted the same way.
                    if (viewModelObCommentNum != null) {
                        // read viewModel.obCommentNum.get()
                        viewModelObCommentNumInt1 = viewModelObCommentNum.get();
                    }


                    // read (viewModel.obCommentNum.get()) + ("")
                    viewModelObCommentNumJavaLangString = (viewModelObCommentNumInt1) + ("");
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Slot 2 follows the view model in the same way, so edits to its list set 0x4
                    // and hand the adapter the list again.
                    updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obLikeNum
                        viewModelObLikeNum = viewModel.obLikeNum;
                    }
                    updateRegistration(1, viewModelObLikeNum);


                    if (viewModelObLikeNum != null) {
                        // read viewModel.obLikeNum.get()
                        viewModelObLikeNumInt1 = viewModelObLikeNum.get();
                    }


                    // read (viewModel.obLikeNum.get()) + ("")
                    viewModelObLikeNumJavaLangString = (viewModelObLikeNumInt1) + ("");
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obShareNum
                        viewModelObShareNum = viewModel.obShareNum;
                    }
                    updateRegistration(3, viewModelObShareNum);


                    if (viewModelObShareNum != null) {
                        // read viewModel.obShareNum.get()
                        viewModelObShareNumInt1 = viewModelObShareNum.get();
                    }


                    // read (viewModel.obShareNum.get()) + ("")
                    viewModelObShareNumJavaLangString = (viewModelObShareNumInt1) + ("");
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableLike
                        viewModelObservableLike = viewModel.observableLike;
                    }
                    updateRegistration(4, viewModelObservableLike);


                    // The like state is read only if the field exists. safeUnbox maps a null
                    // Boolean to false, so an unset state picks the normal icon and true picks the
                    // pressed one. Both icons are loaded with tvZan's context.
                    if (viewModelObservableLike != null) {
                        // read viewModel.observableLike.get()
                        viewModelObservableLikeInt0 = viewModelObservableLike.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableLike.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLikeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableLikeInt0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLikeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableLike.get()) ? @drawable/icon_dynamic_like_pressed : @drawable/icon_dynamic_like_normal
                    viewModelObservableLikeViewTvZanAndroidDrawableDrawableIconDynamicLikePressedViewTvZanAndroidDrawableDrawableIconDynamicLikeNormal = androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLikeInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvZan.getContext(), R.drawable.icon_dynamic_like_pressed) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvZan.getContext(), R.drawable.icon_dynamic_like_normal);
            }
        }
        // Set only on a full refresh. The listeners read mViewModel when a click happens, so they
        // need no rebinding when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback47);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            this.tvZan.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter gets the current item binding and list whenever the list or view model
            // changes; with no view model both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each setter from here on runs only when one of its sources is dirty, so an unrelated
            // change leaves the other views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelObCommentNumJavaLangString);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When no view model is bound, both commands are passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComment, viewModelOnClickCommentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvShare, viewModelOnClickShareCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, viewModelObShareNumJavaLangString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The icon picked at the like-state read goes on tvZan's left side.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvZan, viewModelObservableLikeViewTvZanAndroidDrawableDrawableIconDynamicLikePressedViewTvZanAndroidDrawableDrawableIconDynamicLikeNormal);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvZan carries both the like icon and the like count. Its text follows bit 0x2 and
            // its drawable bit 0x10, so each updates on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, viewModelObLikeNumJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obCommentNum
        flag 1 (0x2L): viewModel.obLikeNum
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.obShareNum
        flag 4 (0x10L): viewModel.observableLike
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): viewModel.observableLike.get() is false
        flag 8 (0x100L): viewModel.observableLike.get() is true
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel viewModel = mViewModel;
        // viewModel.obDynamicEntity.get()
        com.calrivio.eveningnews.entity.DynamicDetailEntity viewModelObDynamicEntityGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.obDynamicEntity != null
        boolean viewModelObDynamicEntityJavaLangObjectNull = false;
        // viewModel.obDynamicEntity
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.DynamicDetailEntity> viewModelObDynamicEntity = null;



        // sourceId is the id the firing listener was built with: 1 calls finish and 2 likes the
        // current entity. Any other id does nothing, and neither case acts when no view model is
        // bound.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finish();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // onClickZan is reached only when the obDynamicEntity field exists. The entity
                    // it holds is not checked and may be passed on as null.
                    viewModelObDynamicEntityJavaLangObjectNull = (viewModel.obDynamicEntity) != (null);
                    if (viewModelObDynamicEntityJavaLangObjectNull) {


                        viewModelObDynamicEntity = viewModel.obDynamicEntity;

                        viewModelObDynamicEntityGet = viewModelObDynamicEntity.get();

                        viewModel.onClickZan(viewModelObDynamicEntityGet);
                    }
                }
                break;
            }
        }
        return;
    }
}

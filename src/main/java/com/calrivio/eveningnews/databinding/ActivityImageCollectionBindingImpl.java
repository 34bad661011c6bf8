/*
 * Binds the image collection layout to an ImageCollectionViewModel. The view model's isShow field
 * sets the visibility of contentText, the image view and an included bottom comment bar, and its
 * mCommentBarViewModel is passed on to that bar's own binding. Changes are kept as bits in
 * mDirtyFlags under the object's lock and applied by executeBindings, which ends by running the
 * included binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the included binding so the two stay in step. Clicks on the image view reach
 * _internalCallbackOnClick, which calls finish on the current view model.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.R;

public class ActivityImageCollectionBindingImpl extends ActivityImageCollectionBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the 6-slot bindings array. View slot 2 holds one include of
        // bottom_comment_layout whose binding goes in slot 4, and the viewPager id maps to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"bottom_comment_layout"},
            new int[] {4},
            new int[] {R.layout.bottom_comment_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding mboundView30;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityImageCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root, image view, inner LinearLayout and contentText; slot 4 holds
        // the included binding and slot 5 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImageCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the isShow field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (cc.shinichi.library.view.HackyViewPager) bindings[5]
            );
        this.contentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView30 = (com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding) bindings[4];
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.mboundView30);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and also invalidates the included binding. The first pass then installs the
        // click listener and pushes both visibility and the comment bar view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView30.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 11, the same id that setViewModel notifies, and returns false
        // for any other id.
        if (11 == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass refresh both the visibility and the comment bar view model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView30.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShow, int fieldId) {
        // A change to isShow (field id 0) sets bit 0x1 and returns true so a rebind follows; other
        // ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelIsShowGet = null;
        com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel viewModelMCommentBarViewModel = null;
        boolean viewModelIsShowGetBoolean = false;
        com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShow = null;

        // Runs on any of the three low bits. It reads both view model fields and re-registers
        // isShow, so a replaced field is the one watched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mCommentBarViewModel
                    viewModelMCommentBarViewModel = viewModel.mCommentBarViewModel;
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isShow;
                }
                updateRegistration(0, viewModelIsShow);


                // A null view model, a null field or a null value all unbox to false, which gives
                // INVISIBLE below.
                if (viewModelIsShow != null) {
                    // read viewModel.isShow.get()
                    viewModelIsShowGet = viewModelIsShow.get();
                }
                // read ViewModel.isShow.get()
                viewModelIsShowGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsShowGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // INVISIBLE rather than GONE, so hidden views keep their space. Example: setting
            // isShow to true sets bit 0x1, and this pass makes the text, the image view and the
            // comment bar root VISIBLE.
            viewModelIsShowViewVISIBLEViewINVISIBLE = ((viewModelIsShowGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The click listener is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentText.setVisibility(viewModelIsShowViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(viewModelIsShowViewVISIBLEViewINVISIBLE);
            this.mboundView30.getRoot().setVisibility(viewModelIsShowViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x6 pushes the comment bar view model for a new view model or a full rebind, but
        // not when only isShow changed (0x1).
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView30.setCommentBarViewModel(viewModelMCommentBarViewModel);
        }
        // Runs after the comment bar view model is pushed, so the included binding applies it in
        // this same pass.
        executeBindingsOn(mboundView30);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel viewModel = mViewModel;



        // With no view model set, a click does nothing; sourceId is not checked because only one
        // callback, with id 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isShow.get() is false
        flag 4 (0x10L): viewModel.isShow.get() is true
    flag mapping end*/
}

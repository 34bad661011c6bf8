/*
 * Binds a featured title row: the root LinearLayout forwards clicks, and a TextView shows the
 * title of the entity held in the view model's mNewsDetailEntity field. Setters and changes to
 * that field set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits, re-registers the field observer and sets the text. Clicks reach _internalCallbackOnClick,
 * which passes the current entity to the listener.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralronor.BR;

/**
 * Implements the OnClickListener.Listener callback so that mCallback57, built with source id 1,
 * calls back into _internalCallbackOnClick.
 */
public class FeaturedListTitleItemLayoutBindingImpl extends FeaturedListTitleItemLayoutBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public FeaturedListTitleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: the root at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeaturedListTitleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, index 0, which is later tied to viewModel.mNewsDetailEntity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback57 exists, because the first pass sees 0x8 and attaches that
        // callback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, which is inside mask 0xd, so the next pass both
                // reloads the title and reattaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than listener and viewModel. A value of the wrong type fails
        // on the cast.
        if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel.OnItemClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.TitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel.OnItemClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x2 is outside mask 0xd, so a new listener triggers no view update. The click
            // handler reads mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.TitleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is inside mask 0xd, so the next pass reads the new view model's field and
            // moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNewsDetailEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNewsDetailEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelMNewsDetailEntity, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which makes the base class request a rebind.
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
            // Copies and clears the flags under the lock, so changes made during the pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel.OnItemClick listener = mListener;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelMNewsDetailEntity = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.TitleItemViewModel viewModel = mViewModel;
        java.lang.String viewModelNewsDetailTitle = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelNewsDetail = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. Example: after setListener alone the flags are 0x2, and 0x2
        // & 0xd is 0, so the title is not touched.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.mNewsDetailEntity
                viewModelMNewsDetailEntity = viewModel.mNewsDetailEntity;
            }
            // Moves the observer for local field 0 to the current field, or drops it when the view
            // model is null.
            updateRegistration(0, viewModelMNewsDetailEntity);


            if (viewModelMNewsDetailEntity != null) {
                // read viewModel.mNewsDetailEntity.get()
                viewModelNewsDetail = viewModelMNewsDetailEntity.get();
            }


            // If the view model, its field or the entity is null, the title stays null and the
            // TextView is given null.
            if (viewModelNewsDetail != null) {
                // read viewModel.mNewsDetailEntity.get().title
                viewModelNewsDetailTitle = viewModelNewsDetail.getTitle();
            }
        }
        // Only a full invalidation sets 0x8, so the click listener is attached on the first pass
        // rather than on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNewsDetailTitle);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel.OnItemClick listener = mListener;
        // viewModel
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.TitleItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback reaches here. onClick runs only when
        // the listener, the view model and its field are all non-null.
        viewModelJavaLangObjectNull = (listener) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.mNewsDetailEntity
                androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelMNewsDetailEntity = viewModel.mNewsDetailEntity;
                // viewModel.mNewsDetailEntity != null
                boolean viewModelMNewsDetailEntityJavaLangObjectNull = false;

                viewModelMNewsDetailEntityJavaLangObjectNull = (viewModelMNewsDetailEntity) != (null);
                if (viewModelMNewsDetailEntityJavaLangObjectNull) {

                    // The entity passed on can still be null if the field holds no value.
                    com.calrivio.eveningnews.entity.NewsDetailEntity viewModelNewsDetail = viewModelMNewsDetailEntity.get();
                    listener.onClick(viewModelNewsDetail);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mNewsDetailEntity
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

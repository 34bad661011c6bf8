/*
 * Binds one featured news row. The root LinearLayout forwards clicks. One TextView shows the
 * entity title, and another shows the summary inside a LinearLayout that is hidden when the
 * summary is empty. An ImageView shows the first cover image, and a separate LinearLayout is
 * hidden when there is no cover. setListener, setViewModel and changes to the view model's
 * mNewsDetailEntity field each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views they cover. Clicks travel through
 * mCallback13 to _internalCallbackOnClick, which reads the current listener and view model at
 * click time and passes the entity to OnItemClick.onClick.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralronor.BR;

/**
 * Implements the OnClickListener.Listener callback so that the click listener built in the
 * constructor with source id 1 can call back into _internalCallbackOnClick.
 */
public class FeaturedListItemLayoutBindingImpl extends FeaturedListItemLayoutBinding implements com.calrivio.eveningnews.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id lookup table when
     * it collects the bound views.
     */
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
    /**
     * The six view fields match slots 0 to 5 of the bindings array, in the order mapBindings
     * returns them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FeaturedListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six views indexed 0 to 5. The private constructor
        // casts each slot to a fixed widget type, so the layout must keep that order and those
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeaturedListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, index 0, which executeBindings later ties to
        // viewModel.mNewsDetailEntity through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view. The same is done for
        // every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.calrivio.eveningnews.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback13 exists, because the first executeBindings sees flag 0x8 and
        // attaches that callback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 rather than ORing it in. Since 0x8 is inside mask
                // 0xd, the next pass reloads every text, image and visibility and also reattaches
                // the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setListener alone this returns true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than listener and viewModel so the caller knows the variable
        // is not used here. A value of the wrong type fails on the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel.OnItemClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel.OnItemClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x2 is outside the 0xd mask in executeBindings, so a new listener refreshes no
            // view. The click handler reads mListener when the click happens instead.
            mDirtyFlags |= 0x2L;
        }
        // Notifies the property-change callbacks on this binding before scheduling the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.NewsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is inside mask 0xd, so a new view model makes the next pass read its
            // mNewsDetailEntity again and move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the one registered in executeBindings. Any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNewsDetailEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNewsDetailEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelMNewsDetailEntity, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which makes the base class request a
        // rebind. Any other id is ignored.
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
            // Copies and clears the flags under the lock. A setter or field change that runs
            // during this pass then sets fresh bits and requests another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewsDetailTitle = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel.OnItemClick listener = mListener;
        java.lang.String viewModelNewsDetailSummary = null;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelMNewsDetailEntity = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelNewsDetail = null;
        java.lang.String viewModelNewsDetailCoverImage = null;
        int viewModelNewsDetailCoverImageIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelNewsDetailSummaryIsEmptyViewGONEViewVISIBLE = 0;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.NewsItemViewModel viewModel = mViewModel;
        boolean viewModelNewsDetailSummaryIsEmpty = false;
        boolean viewModelNewsDetailCoverImageIsEmpty = false;

        // Mask 0xd is 0x1 | 0x4 | 0x8. A field change, a new view model or a full invalidation
        // recomputes the title, summary, cover and both visibilities, while 0x2 alone skips this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.mNewsDetailEntity
                viewModelMNewsDetailEntity = viewModel.mNewsDetailEntity;
            }
            // Moves the observer for local field 0 to the current field, or drops it when there is
            // no view model, so later changes to that field reach onFieldChange.
            updateRegistration(0, viewModelMNewsDetailEntity);


            if (viewModelMNewsDetailEntity != null) {
                // read viewModel.mNewsDetailEntity.get()
                viewModelNewsDetail = viewModelMNewsDetailEntity.get();
            }


            // If the view model, its field or the entity is null, the title, summary and cover
            // stay null. TextUtils.isEmpty treats null as empty, so both sections are hidden.
            if (viewModelNewsDetail != null) {
                // read viewModel.mNewsDetailEntity.get().title
                viewModelNewsDetailTitle = viewModelNewsDetail.getTitle();
                // read viewModel.mNewsDetailEntity.get().summary
                viewModelNewsDetailSummary = viewModelNewsDetail.getSummary();
                // read viewModel.mNewsDetailEntity.get().firstCoverImage
                viewModelNewsDetailCoverImage = viewModelNewsDetail.getFirstCoverImage();
            }


            // read TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().summary)
            viewModelNewsDetailSummaryIsEmpty = android.text.TextUtils.isEmpty(viewModelNewsDetailSummary);
            // read TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().firstCoverImage)
            viewModelNewsDetailCoverImageIsEmpty = android.text.TextUtils.isEmpty(viewModelNewsDetailCoverImage);
            // Records in the local copy which branch the summary test took: 0x20 when it is empty
            // and 0x10 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelNewsDetailSummaryIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the same for the cover image: 0x80 when it is empty and 0x40 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelNewsDetailCoverImageIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().summary) ? View.GONE : View.VISIBLE
                viewModelNewsDetailSummaryIsEmptyViewGONEViewVISIBLE = ((viewModelNewsDetailSummaryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().firstCoverImage) ? View.GONE : View.VISIBLE
                viewModelNewsDetailCoverImageIsEmptyViewGONEViewVISIBLE = ((viewModelNewsDetailCoverImageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidation sets 0x8, so the click listener is attached on the first pass
        // and after later invalidateAll calls, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNewsDetailTitle);
            // Example: a cover of "" or null makes mboundView2 GONE, while a non-empty title still
            // shows in mboundView1.
            this.mboundView2.setVisibility(viewModelNewsDetailCoverImageIsEmptyViewGONEViewVISIBLE);
            // Passes the cover string and fixed extra arguments to the project's ViewAdapter. An
            // empty cover is still passed, while its container above is hidden.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.mboundView3, viewModelNewsDetailCoverImage, 0, 2.0f, 0.0f, null);
            // Example: a summary of "" hides mboundView4, and the empty text is still set on
            // mboundView5.
            this.mboundView4.setVisibility(viewModelNewsDetailSummaryIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNewsDetailSummary);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel.OnItemClick listener = mListener;
        // viewModel
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.NewsItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, reaches this method. The
        // listener runs only when the listener, the view model and its mNewsDetailEntity field are
        // all non-null; otherwise the click does nothing.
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

                    // The entity passed to onClick can still be null when the field holds no
                    // value.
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
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().summary) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().summary) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().firstCoverImage) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.mNewsDetailEntity.get().firstCoverImage) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

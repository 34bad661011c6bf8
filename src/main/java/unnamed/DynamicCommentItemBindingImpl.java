/*
 * Binds one dynamic-comment row. executeBindings copies fields of the view model's current
 * DynamicCommentEntity into an image, a theme title, a content text and a comment count, and it
 * toggles the visibility of the title and the count. Setters, observable change callbacks and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits to decide which views to touch. Clicks on the image and the title go through two
 * IndexedClickListener instances back into _internalCallbackOnClick. An included comment-content
 * layout gets the same view model and is rebound, invalidated and given the lifecycle owner
 * together with this binding.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.utils.StringUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class DynamicCommentItemBindingImpl extends ItemDynamicDetailImageBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout headerLayout;
    private final DynamicDetailCommContentLayoutBinding contentLayout;
    private final android.widget.TextView commentCountView;
    private final android.view.View.OnClickListener itemClickListener;
    private final android.view.View.OnClickListener themeClickListener;
    /**
     * The bits are 0x1 for the entity observable, 0x2 for obShowCommmentTextView, 0x4 for listener
     * set, 0x8 for view model set and 0x10 for full invalidate. 0x20 to 0x100 are set only on the
     * local copy inside executeBindings. The starting value of -1 marks everything dirty until
     * invalidateAll in the constructor overwrites it.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view at binding index 1 includes dynamic_detail_comm_content_layout, and its binding
        // lands at index 6 of the seven-slot array.
        sIncludes.setIncludes(1, new String[] {"dynamic_detail_comm_content_layout"}, new int[] {6}, new int[] {R.layout.dynamic_detail_comm_content_layout});
        sViewsWithIds = null;
    }
    public DynamicCommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills seven slots with the views and the included binding,
        // which the private constructor then casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DynamicCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for viewModel.entity and slot 1 for
        // viewModel.obShowCommmentTextView, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.image.setTag(null);
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout =  (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.contentLayout = (DynamicDetailCommContentLayoutBinding) bindings[6];
        setContainedBinding(this.contentLayout);
        this.commentCountView =  (android.widget.TextView) bindings[5];
        this.commentCountView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on. Both listeners
        // are created once, here.
        this.itemClickListener = new IndexedClickListener(this, 1);
        this.themeClickListener = new IndexedClickListener(this, 2);
        // Setting only the 0x10 bit makes the first executeBindings pass fill every view and
        // attach the click listeners.
        invalidateAll();
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<DynamicCommentEntity> ViewModelEntity, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1. Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObShowCommmentTextView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObShowCommmentTextView, int fieldId) {
        // Like the entity handler, but it marks bit 0x2, which drives only the comment count's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // This is the theme title click. It goes to the view model and is ignored when no view
            // model is set.
            case 2: {
                // viewModel
                DynamicCommentItemViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {

                    viewModel.onThemeClick();
                }
                break;
            }
            case 1: {
                // listener
                OnItemOnClickListener listener = mListener;
                // viewModel
                DynamicCommentItemViewModel viewModel = mViewModel;

                // This is the image click. The listener gets the entity's image URL; if the
                // listener, the view model, the entity field or its value is null, the click does
                // nothing.
                if ((listener) != (null) && (viewModel) != (null)) {
                    // viewModel.entity
                    ObservableField<DynamicCommentEntity> viewModelEntity = viewModel.entity;
                    if ((viewModelEntity) != (null)) {
                        // viewModel.entity.get()
                        DynamicCommentEntity viewModelEntityGet = viewModelEntity.get();
                        if ((viewModelEntityGet) != (null)) {

                            listener.onItemClick(viewModelEntityGet.getImgUrl());
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCommentNum = null;
        java.lang.String viewModelEntityThemeName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObShow = false;
        int viewModelEntityThemeNameJavaLangObjectNullViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObShowCommmentTextView = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelObShowViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEntityContent = null;
        androidx.databinding.ObservableField<DynamicCommentEntity> viewModelEntity = null;
        java.lang.String viewModelEntityImgUrl = null;
        DynamicCommentItemViewModel viewModel = mViewModel;
        boolean viewModelEntityThemeNameJavaLangObjectNull = false;
        DynamicCommentEntity viewModelEntity1 = null;
        java.lang.Boolean viewModelObShowCommmentTextViewGet = null;

        // 0x1b covers full invalidate, a new view model and either observable changing. A
        // listener-only change (0x4) skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1 together. Example: an entity change sets 0x1 and runs only
            // this block, while setViewModel sets 0x8 and runs this block and the next.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering slot 0 again on each pass moves observation to the current view
                // model's entity field, so a replaced view model stops sending updates.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntity1 = viewModelEntity.get();
                }


                if (viewModelEntity1 != null) {
                    // read viewModel.entity.get().commentNum
                    viewModelEntityCommentNum = viewModelEntity1.getCommentNum();
                    // read viewModel.entity.get().themeName
                    viewModelEntityThemeName = viewModelEntity1.getThemeName();
                    // read viewModel.entity.get().content
                    viewModelEntityContent = viewModelEntity1.getContent();
                    // read viewModel.entity.get().imgUrl
                    viewModelEntityImgUrl = viewModelEntity1.getImgUrl();
                }


                // read StringUtils.isEmpty(viewModel.entity.get().themeName)
                viewModelEntityThemeNameJavaLangObjectNull = StringUtils.isEmpty(viewModelEntityThemeName);
                if((dirtyFlags & 0x19L) != 0) {
                    // Example: when StringUtils.isEmpty reports the theme name as empty, the title
                    // later gets View.GONE; otherwise it gets View.VISIBLE.
                    if(viewModelEntityThemeNameJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }


                // read StringUtils.isEmpty(viewModel.entity.get().themeName) ? View.GONE : View.VISIBLE
                viewModelEntityThemeNameJavaLangObjectNullViewVISIBLE = ((viewModelEntityThemeNameJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a is 0x10, 0x8 and 0x2 together, so the count's visibility is recomputed on
            // invalidate, on a new view model, or when obShowCommmentTextView changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obShowCommmentTextView
                    viewModelObShowCommmentTextView = viewModel.obShowCommmentTextView;
                }
                // Slot 1 follows the current view model's obShowCommmentTextView the same way slot
                // 0 follows entity.
                updateRegistration(1, viewModelObShowCommmentTextView);


                if (viewModelObShowCommmentTextView != null) {
                    // read viewModel.obShowCommmentTextView.get()
                    viewModelObShowCommmentTextViewGet = viewModelObShowCommmentTextView.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.obShowCommmentTextView.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelObShow = ViewDataBinding.safeUnbox(viewModelObShowCommmentTextViewGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing value or missing
                    // view model hides the comment count with GONE.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelObShow) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                }


                // read ViewDataBinding.safeUnbox(viewModel.obShowCommmentTextView.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelObShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelObShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidate, since the listener objects never
            // change after construction.
            this.image.setOnClickListener(itemClickListener);
            this.titleView.setOnClickListener(themeClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no entity, all four strings stay null and are passed on as null.
            ImageViewUtils.setRoundCircleImageUri(this.image, viewModelEntityImgUrl, 0, 6F, 0F);
            TextViewBindingAdapter.setText(this.commentCountView, viewModelEntityCommentNum);
            TextViewBindingAdapter.setText(this.titleView, viewModelEntityThemeName);
            this.titleView.setVisibility(viewModelEntityThemeNameJavaLangObjectNullViewVISIBLE);
            TextViewBindingAdapter.setText(this.contentView, viewModelEntityContent);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only a new view model or a full invalidate (mask 0x18) hands the view model to the
            // included layout.
            this.contentLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.commentCountView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelObShowViewVISIBLEViewGONE);
        }
        // The included layout's pending bindings run in the same pass, so both layouts update
        // together.
        executeBindingsOn(contentLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the included layout has dirty state.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x10 alone satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<DynamicCommentEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObShowCommmentTextView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layout observes with the same lifecycle.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 18 route to setListener and setViewModel. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (13 == variableId) {
            setListener((OnItemOnClickListener) variable);
        }
        else if (18 == variableId) {
            setViewModel((DynamicCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(OnItemOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 appears in none of the masks in executeBindings, so this rebind updates no
            // views. The new listener is read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DynamicCommentItemViewModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x18 masks, so a new view model refreshes every
            // text, the image, both visibilities and the included layout, but not the click
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}

/*
 * Binds a guide screen layout, made of a RelativeLayout root and a Banner, to a GuideViewModel.
 * Pending work is tracked in the bit mask mDirtyFlags: 0x1 when the view model's bannerAdapter
 * field changes, 0x2 when its entity list changes, 0x4 when a new view model is set, and 0x8 after
 * invalidateAll. executeBindings takes and clears the mask under the lock and re-registers
 * listeners on the current view model's two observables. It then pushes the entity list and
 * adapter into the banner through BannerAdapter.setBannerIntAdapter.
 */
package unnamed;


import com.calrivio.eveningnews.widget.banner.ImageGuideAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.splash.GuideViewModel;
import com.youth.banner.Banner;
import androidx.databinding.DataBindingComponent;

public class FragmentGuideBinding extends BaseBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuideBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-element array from the views' binding tags: index 0 becomes
        // rootLayout, and index 1 is the Banner passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));

      }
      private FragmentGuideBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The count 2 is the number of observable slots, matching ids 0 and 1 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, view, 2
            , (Banner) objects[1])
        ;

        // Clears the tags on the views that mapBindings located.
        this.banner.setTag(null);

        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that every later write to mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
       synchronized(this) {
               // Assigns instead of OR-ing, so earlier bits are dropped. This is harmless because
               // executeBindings tests the whole 0xf mask, and 0x8 alone forces a full rebind.
               mDirtyFlags = 8L;
       }
       requestRebind();
    }

    @Override
     public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 18 is the id this binding uses for viewModel, the same one setViewModel sends to
            // notifyPropertyChanged. Any other id returns false, and a value that is not a
            // GuideViewModel throws ClassCastException.
            if (18 == variableId) {

                setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for bannerAdapter and 1 for
        // entity.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerAdapter((ObservableField<ImageGuideAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableList<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerAdapter(ObservableField<ImageGuideAdapter> ViewModelBannerAdapter, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; other ids leave the mask alone
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableList<Integer> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<Integer> viewModelEntity = null;
        ObservableField<ImageGuideAdapter> viewModelBannerAdapter = null;
        ImageGuideAdapter viewModelBannerAdapterGet = null;

        // The 0xf mask covers all four bits, so any reason re-reads both fields. For example,
        // dirty 0x1 (only the adapter changed) still reapplies the entity list as well.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model both observables stay null, and updateRegistration then
                // drops the listeners on the previous view model's fields.
                if (viewModel != null) {
                    // read viewModel.bannerAdapter
                    viewModelBannerAdapter = viewModel.bannerAdapter;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(0, viewModelBannerAdapter);
                updateRegistration(1, viewModelEntity);


                // The adapter value stays null when the field holder is null.
                if (viewModelBannerAdapter != null) {
                    // read viewModel.bannerAdapter.get()
                    viewModelBannerAdapterGet = viewModelBannerAdapter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            com.calrivio.eveningnews.binding.banner.BannerAdapter.setBannerIntAdapter(this.banner, viewModelEntity, viewModelBannerAdapterGet);
        }
    }
    @Override
    public void setViewModel(GuideViewModel viewModel) {
        // The field is assigned before the flag is set so the next executeBindings reads the new
        // instance; requestRebind then schedules that pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}

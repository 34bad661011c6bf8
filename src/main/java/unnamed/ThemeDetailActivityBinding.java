/*
 * Binds the theme detail screen to a ThemeDetailViewModel. The view model's themeEntity field and
 * items list are observed under local registrations 0 and 1. A change to either, a new view model
 * or invalidateAll ORs a bit into dirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the flags, then refreshes only the header views, click commands, layout manager or list
 * adapter whose mask matches.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.ThemeEntity;
import com.calrivio.eveningnews.ui.dynamic.ThemeDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;

public class ThemeDetailActivityBinding extends ActivityThemeDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // These five views are found by id rather than by binding tag and fill slots 9 to 13.
        sViewsWithIds.put(com.ralronor.R.id.appbar_layout, 9);
        sViewsWithIds.put(com.ralronor.R.id.collapsing_layout, 10);
        sViewsWithIds.put(com.ralronor.R.id.iv_head_bg, 11);
        sViewsWithIds.put(com.ralronor.R.id.toolbar, 12);
        sViewsWithIds.put(com.ralronor.R.id.refreshLayout, 13);
    }

    /**
     * Bit 1 is themeEntity, 2 items, 4 view model replaced and 8 full rebind; -1 starts with every
     * bit dirty until invalidateAll sets 8.
     */
    private long dirtyFlags = -1;
    private final LinearLayout headerLayout;
    private final TextView heatView;

    public ThemeDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 slots: 9-13 through the ids above, the rest by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ThemeDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[9]
                , (CollapsingToolbarLayout) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[13]
                , (Toolbar) bindings[12]

                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);

        // Tagged views have their tag cleared once mapped; the id-found views in slots 9-13 are
        // untouched.
        backImage.setTag(null);
        headerLayout = (LinearLayout) bindings[0];
        headerLayout.setTag(null);
        heatView = (TextView) bindings[8];
        heatView.setTag(null);
        shareImage.setTag(null);
        recyclerView.setTag(null);
        contentText.setTag(null);
        dateText.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 8, which matches every mask in executeBindings.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handle = true;
        // BR.viewModel is the only variable accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ThemeDetailViewModel) variable);
        } else {
            handle = false;
        }
        return handle;
    }


    @Override
    public void setViewModel(ThemeDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 12, 13, 14 and 15, so commands, header values and the list are
            // re-read, while the layout manager block (8 only) is not rerun.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 (themeEntity) sets bit 1 and id 1 (items) sets bit 2; other ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableTheme((ObservableField<ThemeEntity>) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableTheme(ObservableField<ThemeEntity> field, int fieldId) {
        // Only field id 0 counts; other ids return false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a change during this pass sets new bits and schedules
            // another rebind instead of being dropped.
            this.dirtyFlags = 0L;
        }
        int defaultHeadImg = 0;
        ThemeEntity entity = null;
        String title = null;
        String coverImage = null;
        String heatValue = null;
        BindingCommand publishCommand = null;
        BindingCommand clickCommand = null;
        BindingCommand shareCommand = null;
        ItemBinding itemBinding = null;
        ObservableList<MultiItemViewModel> containerItems = null;
        ThemeDetailViewModel viewModel = this.viewModel;
        // 15 covers all four bits; if none is set, nothing below runs.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 12L) != 0L) {
                if (viewModel != null) {
                    // Commands are plain fields with no observer, so they are re-read only on bit
                    // 4 or 8.
                    publishCommand = viewModel.publishCommand;
                    clickCommand = viewModel.clockInCommand;
                    shareCommand = viewModel.shareCommand;
                }
            }
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    containerItems = viewModel.items;
                }
                // Re-points the slot 1 observer at the current items list, so later list changes
                // raise bit 2.
                updateRegistration(1, containerItems);
            }
            if ((dirtyFlags & 13L) != 0L) {
                // Example: setting themeEntity to a new entity raises bit 1; 1 & 13 is nonzero, so
                // title, cover, default image and heat value are re-read, while 1 & 12 and 1 & 14
                // are zero.
                ObservableField<ThemeEntity> observableField = viewModel != null ? viewModel.themeEntity : null;
                updateRegistration(0, observableField);
                if (observableField != null) {
                    entity = observableField.get();
                }
                // With a null view model, field or entity, the header views get null text and a
                // default image value of 0.
                if (entity != null) {
                    title = entity.getTitle();
                    defaultHeadImg = entity.getDefaultHeadImg();
                    coverImage = entity.getCoverImage();
                    heatValue = entity.getHeatValue();
                }
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            // backImage gets coverImage and defaultHeadImg through setCircleImageWithError;
            // dateText receives the whole entity rather than one string.
            ImageViewUtils.setCircleImageWithError(this.backImage, coverImage, defaultHeadImg);
            TextBindingAdapters.setTextDistance(this.dateText, entity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, heatValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 12L) != 0L) {
            // heatView (slot 8, the publish button) runs publishCommand and contentText runs
            // clockInCommand. Commands are plain fields, so only bits 8 or 4 rebind them.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.heatView, publishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareImage, shareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentText, clickCommand, false);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // The linear layout manager is set only on a full rebind, since it depends on no
            // view-model value.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 14L) != 0L) {
            // Rebinds the list adapter from itemBinding and items on bit 2, 4 or 8; the other
            // adapter options stay null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, containerItems, null, null, null, null);
        }
    }

}

/*
 * Keeps a news list item's label text and click handler in step with a NewsListNewsViewModel.
 * Setting the view model, or a change to its observable entity field, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads
 * viewModel.entity.get().getNewsLabel(), shows or hides the label TextView, and wires the root
 * layout's click to viewModel.itemClick. Bit 0x1 marks a changed entity, 0x2 a replaced view model
 * and 0x4 a full refresh.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.BR;
import com.ralronor.R;

public class ItemOnlyImageLayoutBindingImpl extends ItemOnlyImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by id, landing in slot 2 of the bindings array; slots 0
        // and 1 (root layout and label) are filled from their binding tags.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemOnlyImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root's views and hands it to the private
        // constructor, so the super call can receive the image view before this class sets its own
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOnlyImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 holds viewModel.entity through
        // updateRegistration and is reported back to onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the view was found by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x4 is contained in both masks
                // executeBindings tests (0x7 and 0x6), so it already forces every update.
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
        // Only the viewModel id is accepted; any other id changes nothing and returns false so the
        // caller knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((NewsListNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsListNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both masks 0x7 and 0x6, so a new view model refreshes the label and
            // also re-reads the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the entity ObservableField registered in executeBindings,
                // which is why this cast holds.
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
        // Field id 0 signals that the whole field value changed, as ObservableField.set reports
        // it; any other id is ignored and marks nothing dirty.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEntityNewsLabelNullVsboundView1Visib = 0;
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelEntity = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityGetValue = null;
        java.lang.String viewModelEntityGetValueNewsLabel = null;
        boolean viewModelEntityNewsLabelNull = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering on every pass moves observation to the current entity field; passing
                // null when the view model or entity is missing drops the old registration, so a
                // stale field no longer triggers rebinds.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGetValue = viewModelEntity.get();
                }


                // Example: an entity holding a NewsDetailEntity whose newsLabel is "Hot" gives
                // label text "Hot" and VISIBLE; a null view model, null entity value or null label
                // each leave the text null and the label GONE.
                if (viewModelEntityGetValue != null) {
                    // read viewModel.entity.get().newsLabel
                    viewModelEntityGetValueNewsLabel = viewModelEntityGetValue.getNewsLabel();
                }


                // read viewModel.entity.get().newsLabel == null
                viewModelEntityNewsLabelNull = (viewModelEntityGetValueNewsLabel) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityNewsLabelNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.entity.get().newsLabel == null ? View.GONE : View.VISIBLE
                viewModelEntityNewsLabelNullVsboundView1Visib = ((viewModelEntityNewsLabelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The click command is re-read only when the view model was replaced or on a full
            // refresh, not when only the entity changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model a null command is passed to the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetValueNewsLabel);
            this.mboundView1.setVisibility(viewModelEntityNewsLabelNullVsboundView1Visib);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

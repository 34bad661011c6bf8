/*
 * Binds a NewsListNewsViewModel to the item_home_big_image layout. It sets the title from the
 * entity's HTML name, shows or hides a label TextView depending on whether getNewsLabel returns
 * null, attaches the view model's itemClick command to the root LinearLayout, and forwards the
 * listener and view model to the included bottom-bar binding. Setters and observable callbacks OR
 * bits into mDirtyFlags. executeBindings copies those bits, runs only the groups whose masks
 * match, then flushes the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the included binding, so both refresh together.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHomeBigImageBindingImpl extends ItemHomeBigImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views are mapped: index 0 is the root, 1 the title, 2 the label, 3 the included
        // bottom layout and 4 the image. setIncludes(0, ...) records that the include sits under
        // view 0 and that its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_item_buttom"},
            new int[] {3},
            new int[] {R.layout.layout_new_item_buttom});
        sViewsWithIds = new SparseIntArray();
        // The image has no bound expression, so it is found by id and stored at index 4.
        sViewsWithIds.put(R.id.iv, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * The bits are: 0x1 included changed, 0x2 entity field changed, 0x4 listener set, 0x8 view
     * model set, 0x10 full refresh. The bits 0x20 and 0x40 are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are routed through this binding.
        setContainedBinding(this.included);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the bottom bar.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either this binding or the included one has dirty bits.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnNewsItemClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnNewsItemClick Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe data under one
        // lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding and slot 1 is the view model's entity field. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> viewModelEntity = null;
        android.text.Spanned viewModelEntityGetHtmlName = null;
        com.calrivio.eveningnews.interfaces.OnNewsItemClick listener = mListener;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityNewsLabel = null;
        com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel viewModel = mViewModel;
        boolean viewModelEntityNewsLabelIsNull = false;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityGet = null;
        int viewModelEntityNewsLabelVisibility = 0;

        // The mask 0x1a is entity change, view model change or full refresh. A listener-only
        // change (0x4) skips all text work.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(1, viewModelEntity);


                // Each step is null-checked. A null view model, null field or empty field leaves
                // both the label and the title null.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getHtmlName()
                    viewModelEntityGetHtmlName = viewModelEntityGet.getHtmlName();
                    // read viewModel.entity.get().getNewsLabel()
                    viewModelEntityNewsLabel = viewModelEntityGet.getNewsLabel();
                }


                // read (viewModel.entity.get().getNewsLabel()) == (null)
                viewModelEntityNewsLabelIsNull = (viewModelEntityNewsLabel) == (null);
            // The branch taken is recorded only in the local dirtyFlags, never in mDirtyFlags.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelEntityNewsLabelIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (viewModel.entity.get().getNewsLabel()) == (null) ? View.GONE : View.VISIBLE
                viewModelEntityNewsLabelVisibility = ((viewModelEntityNewsLabelIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // itemClick is a plain field and is not observed, so it is re-read only when the view
        // model is replaced or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener is forwarded on mask 0x14, which is a listener change or a full
            // refresh.
            this.included.setListener(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.included.setViewModel(viewModel);
            // The root's click command is replaced whenever the view model changes. A null view
            // model passes a null command.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityNewsLabel);
            this.mboundView2.setVisibility(viewModelEntityNewsLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGetHtmlName);
        }
        // Runs the included binding's pending work after its listener and view model were set
        // above, so it draws with the new values in this same pass.
        executeBindingsOn(included);
    }
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.entity.newsLabel == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.entity.newsLabel == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

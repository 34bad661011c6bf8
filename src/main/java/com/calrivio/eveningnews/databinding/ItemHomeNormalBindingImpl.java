/*
 * Binds a plain news row: a rich-text title, a click command on the whole row and an included
 * bottom bar, driven by a view model and a listener. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and touches
 * only the views whose bits are set, then runs the include's pending bindings.
 */
package com.calrivio.eveningnews.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.interfaces.OnNewsItemClick;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHomeNormalBindingImpl extends ItemHomeNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content container, holds the include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_item_buttom"},
            new int[] {3},
            new int[] {R.layout.layout_new_item_buttom});
        sViewsWithIds = new SparseIntArray();
        // The image is found by its id into slot 4. It is not bound to any expression, so its tag
        // is never cleared below.
        sViewsWithIds.put(R.id.iv, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 included binding, 0x2 viewModel.entity, 0x4 listener, 0x8 view model and 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: the include (0) and viewModel.entity (1).
        super(bindingComponent, root, 2
            , (LayoutNewItemButtomBinding) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.included);
        this.llContent.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings (0x1a, 0x18, 0x14), so the next
                // pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnNewsItemClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NewsListNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable OnNewsItemClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable NewsListNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x1a and 0x18 but not in 0x14. A new view model re-reads the title and
            // click command without re-forwarding the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((LayoutNewItemButtomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(LayoutNewItemButtomBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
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
        // Bits that arrive during the pass stay set for the next one, because the field is cleared
        // before the views are read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<NewsDetailEntity> viewModelEntity = null;
        Spanned viewModelEntityGetHtmlName = null;
        BindingCommand viewModelItemClick = null;
        OnNewsItemClick listener = mListener;
        NewsDetailEntity viewModelEntityGet = null;
        NewsListNewsViewModel viewModel = mViewModel;

        // 0x1a is entity, view-model or full. Example: an entity set() alone gives 0x2, so only
        // the title is rebound.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Watches the current entity field as slot 1, or stops watching when it is null.
                updateRegistration(1, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().htmlName
                    viewModelEntityGetHtmlName = viewModelEntityGet.getHtmlName();
                }
            // 0x18 sits inside 0x1a, so this read is reached only on view-model or full passes.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
            }
        }
        // 0x14: listener changed or full pass.
        if ((0x14L & dirtyFlags) != 0) {
            this.included.setListener(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.included.setViewModel(viewModel);
            // The click command goes on the root layout, so a tap anywhere on the row runs it.
            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null view model, field or entity passes null, which clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGetHtmlName);
        }
        // Runs the include's pending bindings after it has received the listener and view model.
        executeBindingsOn(included);
    }
}

/*
 * Binds a news detail row to a NewsDetailViewModel4: a root LinearLayout, a title TextView, a
 * rounded FrameLayout container, a PrepareView and an included bottom-bar binding. The view model
 * setter, invalidateAll and the two observed local fields (the included binding and the view
 * model's entity field) only set bits in dirtyFlags and request a rebind. executeBindings then
 * snapshots those bits, updates just the views they affect, and finally runs the included
 * binding's own pending work.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class NewsDetailItemBinding extends ItemHomeVideoBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        // mapBindings fills five view slots; slot 0, the root, includes layout_new_item_buttom,
        // and that binding is stored in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"layout_new_item_buttom"}, new int[] {3}, new int[] {
                R.layout.layout_new_item_buttom});
        viewsWithIds = new SparseIntArray();
        // prepare_view is located by id into slot 4, while slots 1 and 2 hold the tagged title and
        // container views.
        viewsWithIds.put(R.id.prepare_view, 4);
    }

    // views

    private final android.widget.LinearLayout rootLayout;

    // dirty flag

    private long dirtyFlags = -1L;

    public NewsDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private NewsDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (NewItemBottomBinding) bindings[3], (android.widget.FrameLayout) bindings[2],
                (PrepareView) bindings[4], (TextView) bindings[1]);
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // These tags only serve mapBindings in locating views, so they are cleared once the views
        // are captured.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        // Sets bit 0x8 so the first pass applies every binding, including the one-time container
        // rounding.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x8 alone satisfies every mask in
            // executeBindings (0xe, 0xc and 0x8).
            dirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((NewItemBottomBinding) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(NewItemBottomBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 matches none of executeBindings' masks, so an included-binding
                    // change leads only to the closing executeBindingsOn call.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 falls only inside mask 0xe, so an entity change refreshes the title
                    // but leaves the click command and the included view model untouched.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled; any other id returns false so the caller knows it was
        // not set here.
        if (18 == variableId) {
            setViewModel((NewsDetailViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewsDetailViewModel4 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 hits masks 0xe and 0xc but not 0x8, so a new view model rebinds the title,
            // click command and included view model without redoing the rounding.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes signalled while binding runs
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.text.Spanned viewModelEntityHtmlName = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntity = null;
        ObservableField<NewsDetailEntity> viewModelEntityJavaLangObjectNull = null;
        NewsDetailViewModel4 viewModel = this.viewModel;
        BindingCommand viewModelOnItemClickKotlinJvmFunctionsFunction1NavigationIdNull = null;

        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelEntityJavaLangObjectNull = viewModel.entity;
            }
            // Points local field 1 at the current entity field, so later changes to it reach
            // onChangeViewModelEntity; with no view model the field passed is null.
            updateRegistration(1, viewModelEntityJavaLangObjectNull);

            if (viewModelEntityJavaLangObjectNull != null) {
                viewModelEntity = viewModelEntityJavaLangObjectNull.get();
            }

            if (viewModelEntity != null) {
                viewModelEntityHtmlName = viewModelEntity.getHtmlName();
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelOnItemClickKotlinJvmFunctionsFunction1NavigationIdNull = viewModel.onItemClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedBinding.setViewModel(viewModel);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter
                    .onClickCommand(this.rootLayout, viewModelOnItemClickKotlinJvmFunctionsFunction1NavigationIdNull,
                            false);
        }
        // Only invalidateAll sets this bit, so the 4.0 rounding runs on the first pass and after
        // each explicit invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.calrivio.eveningnews.binding.framelayout.ViewAdapter.setRoundCircle(this.container, 4.0F);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.titleView,
                    viewModelEntityHtmlName);
        }
        // Always runs last, so the included binding applies any view model this pass has just
        // handed it.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}

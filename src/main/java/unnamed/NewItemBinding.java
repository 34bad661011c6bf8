/*
 * Binds a home text item to a NewsDetailViewModel4 and an AdListener. The title shows the entity's
 * HTML name, a tap on the root runs the comment command, and an included bottom layout, held in
 * header, receives the same view model and listener. Setters and change callbacks set dirty bits
 * and request a rebind; executeBindings clears the bits under the lock and updates only the views
 * whose masks match. Every pass ends by running the include's pending bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class NewItemBinding extends ItemHomeTextBinding {

    /**
     * One include, mapped to index 2 of the 3 bound entries and attached under the root at index
     * 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDE_INFO;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    private final LinearLayout rootLayout;
    // bits: 1 included binding, 2 entity, 4 listener, 8 view model, 16 full rebind
    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts iVar = new ViewDataBinding.IncludedLayouts(3);
        INCLUDE_INFO = iVar;
        iVar.setIncludes(0, new String[]{"layout_new_item_buttom"}, new int[]{2}, new int[]{R.layout.layout_new_item_buttom});
        SPARSE_VIEW_IDS = null;
    }

    public NewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDE_INFO, SPARSE_VIEW_IDS));
    }

    private NewItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids, 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (NewItemBottomBinding) bindings[2], (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough because every mask in executeBindings (26, 20 and 24)
            // contains it.
            this.dirtyFlags = 16L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bottom layout also counts as pending here.
        return header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 18 are the only variables this layout accepts; any other id returns false.
        if (13 == variableId) {
            setListener((AdListener) variable);
        } else if (18 == variableId) {
            setViewModel((NewsDetailViewModel4) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setListener(AdListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 4 appears only in mask 20, so a new listener is forwarded to the include without
            // reading the view model again.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NewsDetailViewModel4 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in masks 26 and 24, so the title, the click command and the include's view
            // model refresh, but not the include's listener.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A change in the include sets bit 1, which no mask in executeBindings tests, so
                // it only triggers a pass that runs the include's own pending bindings.
                return onChangeIncluded((NewItemBottomBinding) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(NewItemBottomBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Spanned entityHtmlName = null;
        ObservableField<NewsDetailEntity> ViewModelEntity;
        NewsDetailEntity entityGet = null;
        BindingCommand ViewModelOnCommentCommand = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdListener Listener = this.listener;
        NewsDetailViewModel4 ViewModel = this.viewModel;
        // Mask 26 is entity (2), view model (8) and full rebind (16); the nested 24 check skips
        // reading the command when only the entity changed.
        if (((dirtyFlags & 26) != 0)) {
            if (ViewModel != null) {
                ViewModelEntity = ViewModel.entity;
            } else {
                ViewModelEntity = null;
            }
            // Keeps the observation on the current entity field, and removes it when the view
            // model or its field is null.
            updateRegistration(1, ViewModelEntity);
            if (ViewModelEntity != null) {
                entityGet = ViewModelEntity.get();
            }
            // A missing entity leaves the Spanned null, so the title is cleared.
            if (entityGet != null) {
                entityHtmlName = entityGet.getHtmlName();
            }
            if ((dirtyFlags & 24) != 0 && ViewModel != null) {
                ViewModelOnCommentCommand = ViewModel.onCommentCommand;
            }
        }
        // Example: after setListener alone the flags are 4; 4 & 20 is 4, so the listener is
        // forwarded, while 4 & 24 and 4 & 26 are 0, so the title and view model stay as they were.
        if ((dirtyFlags & 20) != 0) {
            this.header.setListener(Listener);
        }
        if ((dirtyFlags & 24) != 0) {
            this.header.setViewModel(ViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(rootLayout, ViewModelOnCommentCommand, false);
        }
        if ((dirtyFlags & 26) != 0) {
            TextBindingAdapter.setText(this.textView, entityHtmlName);
        }
        // Runs the include after its listener and view model were set above.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

}

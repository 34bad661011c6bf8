/*
 * Binds an ItemViewModel to a layout with a root LinearLayout, a label TextView and an inherited
 * image view. The entity's news label becomes the label text, and the label is shown only when
 * that text is non-null. The view model's click command goes on the root layout. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits and updates only the views whose bits are set. The entity is an
 * ObservableField watched through registration slot 0, so replacing its value rebinds the label
 * without a new view model.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class NewsDetailBinding6 extends ItemOnlyImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    private final LinearLayout rootLayout;
    private final TextView labelText;
    /**
     * Dirty bits are 0x1 for an entity value change, 0x2 for a replaced view model and 0x4 for
     * full invalidation. The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    public NewsDetailBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        // Only the image view is found by id; mapBindings puts it in slot 2 of the three-slot
        // array, after the root in slot 0 and the label in slot 1.
        sViewsWithIds.put(R.id.image, 2);
    }

    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> viewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the entity dirty; any other id is ignored and reported as
            // unhandled.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false so callers can tell the
        // variable was not set.
        if (18 == variableId) {
            setViewModel((ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetailEntity entityEntity = null;
        ItemViewModel viewModel = this.viewModel;
        ObservableField<NewsDetailEntity> viewModelEntity = null;
        BindingCommand viewModelClickCommand = null;
        String entityNewsLabel = null;

        int labelTextVisibility=0;
        if ((dirtyFlags & 7L) != 0) {

            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Re-registering on every pass moves the listener to the current entity field, or
            // drops it when the view model or its field is null.
            updateRegistration(0, viewModelEntity);

            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                entityEntity = viewModelEntity.get();
            }


            if (entityEntity != null) {
                // read entity.newsLabel
                entityNewsLabel = entityEntity.getNewsLabel();
            }


            // A null view model, entity or label all arrive here as null, which hides the label.
            if (entityNewsLabel==null){
                labelTextVisibility=View.GONE;
            }else{
                labelTextVisibility=View.VISIBLE;
            }
        }

        // Mask 6 leaves out 0x1, so a new entity value does not reassign the click command.
        if ((dirtyFlags & 6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 7L) != 0) {

            TextBindingAdapter.setText(this.labelText, entityNewsLabel);
            this.labelText.setVisibility(labelTextVisibility);
        }
    }

    private NewsDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

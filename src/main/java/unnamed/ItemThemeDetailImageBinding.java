/*
 * Binds one post row to a DynamicItemViewModel. The root layout's click runs openDetailCommand,
 * the text and image show the content and image url of the entity in the view model's
 * dynamicEntity field, and both included layouts receive the same view model. setViewModel,
 * invalidateAll or an observed change to dynamicEntity schedules a rebind, and executeBindings
 * writes this layout's views before it flushes the two included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.ralronor.BR;
import com.ralronor.R;

/**
 * Binding of item_theme_detail_image: a post in a personal or theme list with its author row, text,
 * picture and the counts row.
 */
public class ItemThemeDetailImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Five slots: the root at 0, the text and image at 2 and 3, and the head and bottom
        // included bindings at 1 and 4. The constructor reads the included bindings from those two
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_dynamic_item_head", "layout_theme_detail_item_buttom"}, new int[] {1, 4}, new int[] {R.layout.layout_dynamic_item_head, R.layout.layout_theme_detail_item_buttom});
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DynamicItemHeadBinding headBinding;
    @NonNull
    private final ThemeDetailItemBottomBinding bottomBinding;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final ImageView image;

    @Nullable
    private DynamicItemViewModel viewModel;
    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemThemeDetailImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemThemeDetailImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks. Slot 0 holds the
        // dynamicEntity field registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headBinding = (DynamicItemHeadBinding) bindings[1];
        setContainedBinding(this.headBinding);
        this.bottomBinding = (ThemeDetailItemBottomBinding) bindings[4];
        setContainedBinding(this.bottomBinding);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated as well, so a full invalidation also rewrites the
        // head and bottom rows.
        headBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headBinding.hasPendingBindings() || bottomBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DynamicItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DynamicItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification (BR._all) from the observed field marks this binding
        // dirty. Any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before any view is written, so a setter running during this pass
        // sets bits again and requests another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DynamicItemViewModel viewModel = this.viewModel;
        // With no view model the pass stops here. Every view keeps what it last showed, and the
        // included bindings are not executed.
        if (viewModel == null) {
            return;
        }
        // Registering slot 0 on each pass attaches the listener to the current view model's field,
        // so a later set on that field reaches onFieldChange.
        updateRegistration(0, viewModel.dynamicEntity);
        DynamicEntity entity = viewModel.dynamicEntity.get();
        this.headBinding.setViewModel(viewModel);
        this.bottomBinding.setViewModel(viewModel);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel.openDetailCommand, false);
        // A null entity leaves the text and image as they were rather than clearing them.
        if (entity != null) {
            this.contentText.setText(entity.getContent());
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.image, entity.getImgUrl(), R.mipmap.poster_default_img);
        }
        // The included bindings run now, so they show the view model set above before this pass
        // returns.
        executeBindingsOn(this.headBinding);
        executeBindingsOn(this.bottomBinding);
    }
}

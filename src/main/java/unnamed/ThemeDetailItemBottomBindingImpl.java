/*
 * Connects a DynamicItemViewModel to the three count views of a post's bottom bar. executeBindings
 * registers the model's commentCount, likeCount, shareCount and liked observables as local fields
 * 0 to 3. A change to any of them comes back through onFieldChange, sets the full-rebind bit and
 * leads to another pass. Each pass rewrites all three texts and the like icon and reattaches the
 * click handlers, whichever bit was set. When the view model is null, the pass returns early and
 * the views keep whatever they last showed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;

/**
 * Binding of layout_theme_detail_item_buttom: the comment, like and share counts of a post; each
 * opens its action (comment, like, share).
 */
public class ThemeDetailItemBottomBindingImpl extends ThemeDetailItemBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ThemeDetailItemBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ThemeDetailItemBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable registered in executeBindings.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentText.setTag(null);
        this.likeText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind; onFieldChange sets the same bit, while setViewModel
            // uses 0x1.
            mDirtyFlags = 0x2L;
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
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An observable's set() notifies with BR._all, so any change to the four registered values
        // marks the binding dirty and returns true to request a rebind.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The dirty bits are not checked after this point, so every pass with a model rebinds
        // everything.
        DynamicItemViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        // The ids 0 to 3 match the local field count given to super; registering again moves the
        // listener onto the current model's observables.
        updateRegistration(0, viewModel.commentCount);
        updateRegistration(1, viewModel.likeCount);
        updateRegistration(2, viewModel.shareCount);
        updateRegistration(3, viewModel.liked);
        this.commentText.setText(viewModel.commentCount.get());
        this.likeText.setText(viewModel.likeCount.get());
        this.shareText.setText(viewModel.shareCount.get());
        // Only an exact TRUE in liked gives the pressed icon, so null and false both show the
        // normal one, drawn left of the text.
        this.likeText.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this.likeText.getContext(),
                Boolean.TRUE.equals(viewModel.liked.get()) ? R.drawable.icon_dynamic_like_pressed : R.drawable.icon_dynamic_like_normal), null, null, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.commentText, viewModel.commentCommand, false);
        // The entity is read when the click happens, so the latest dynamicEntity value is passed
        // to onClickZan.
        this.likeText.setOnClickListener(v -> viewModel.onClickZan(viewModel.dynamicEntity.get()));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareText, viewModel.shareCommand, false);
    }
}

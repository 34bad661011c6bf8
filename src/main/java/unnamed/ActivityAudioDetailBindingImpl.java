/*
 * Binds AudioDetailViewModel to the audio detail screen by giving its RecyclerView an adapter
 * built from the view model's item binding and item list. Bit 0x1 (setViewModel) and bit 0x2
 * (invalidateAll) in mDirtyFlags mark pending work. executeBindings clears them and sets the
 * adapter again. No observable fields are registered, so only those two calls lead to a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.news.detail.AudioDetailViewModel;
import com.ralronor.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for activity_audio_detail: the audio detail list (player row, like bar, comments).
 */
public class ActivityAudioDetailBindingImpl extends ActivityAudioDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts at -1, so the binding reports pending work before the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityAudioDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root FrameLayout at 0, the LinearLayout at 1 and the
        // RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAudioDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because onFieldChange has nothing to track.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 instead of adding to them; the value still counts as
            // pending.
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
        // Accepts only BR.viewModel. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((AudioDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AudioDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so this bit is seen
            // either by the current pass or by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before binding runs, so changes made during the pass set fresh bits.
            mDirtyFlags = 0;
        }
        AudioDetailViewModel viewModel = this.viewModel;
        // With no view model, the RecyclerView keeps its current adapter.
        if (viewModel == null) {
            return;
        }
        // Passes viewModel.itemBinding and viewModel.detailItems to bindingcollectionadapter2. The
        // four nulls leave the remaining adapter options at the library's defaults.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.detailItems, null, null, null, null);
    }
}

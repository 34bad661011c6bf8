/*
 * Binds a NewsDetailEntity and an AudioListViewModel.ItemActionListener to a text-only audio row.
 * The title and the formatted publish time go into two text views, and a tap on the root reports
 * the entity to the listener. Setters mark dirty bits and schedule a rebind; executeBindings
 * clears the bits and rewrites all three bindings from the current fields at once.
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

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioListViewModel;
import com.calrivio.eveningnews.utils.CommUtils;
import com.ralronor.BR;

/**
 * Binding of audio_list_no_image_item: an audio-list row; a tap on it goes to the list listener.
 */
public class AudioListNoImageItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView dateView;

    @Nullable
    private NewsDetailEntity item;
    @Nullable
    private AudioListViewModel.ItemActionListener listener;
    /**
     * Bits are 0x1 for item, 0x2 for listener and 0x4 for invalidateAll; the value is -1 until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AudioListNoImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title, date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AudioListNoImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so changes inside the entity are not watched and only show after
        // setItem is called again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for ids other than item and listener, leaving the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NewsDetailEntity) variable);
        } else if (BR.listener == variableId) {
            setListener((AudioListViewModel.ItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NewsDetailEntity item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setListener(@Nullable AudioListViewModel.ItemActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        // The rebind is deferred, so setting item and listener back to back yields a single
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        NewsDetailEntity item = this.item;
        // A null item skips all three bindings, so the row keeps its last title, date and click
        // handler.
        if (item == null) {
            return;
        }
        // Held in a final local so the lambda reports this pass's item to this pass's listener;
        // with no listener the root gets a null click handler.
        final AudioListViewModel.ItemActionListener listener = this.listener;
        this.mboundView0.setOnClickListener(listener == null ? null : v -> listener.onItemClick(item));
        this.titleView.setText(item.getTitle());
        // The publish time is formatted by CommUtils.dateFormat and the result is shown as it
        // comes back.
        this.dateView.setText(CommUtils.dateFormat(item.getPublishTime()));
    }
}

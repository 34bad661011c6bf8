/*
 * Connects a CommentReplyViewModel to the reply screen. setViewModel stores the model and marks a
 * rebind. executeBindings then wires the refresh and load-more commands, fills the list from
 * replyList through the model's itemBinding, and routes taps on the reply bar to replyCommand.
 * replyList is registered as local field 0, so a change it reports reaches onFieldChange and marks
 * the binding dirty again. Bit 0x1 means a new view model and 0x2 means a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.news.detail.CommentReplyViewModel;
import com.ralronor.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for activity_comment_reply: the replies to one comment and the bar that opens the reply box.
 */
public class CommentReplyBindingImpl extends CommentReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public CommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the RecyclerView and 3
        // the reply bar text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings uses for replyList.
        super(bindingComponent, root, 1
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.replyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; setViewModel adds bit 0x1.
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CommentReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommentReplyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change (BR._all) on the observed list sets the full-refresh bit and
        // returns true, so the base class schedules a rebind. Any other field id is ignored.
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
        CommentReplyViewModel viewModel = this.viewModel;
        // With no view model nothing is rewired, and the earlier registration, adapter and
        // listeners stay in place.
        if (viewModel == null) {
            return;
        }
        // Registering on every bind moves the observer to a new replyList instance if the model
        // swapped lists; the old list's registration is replaced.
        updateRegistration(0, viewModel.replyList);
        com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModel.refreshCommand, viewModel.loadMoreCommand);
        // The layout manager is created once and kept on later binds; the RecyclerView needs one
        // to lay out rows.
        if (this.recyclerView.getLayoutManager() == null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        }
        // The four trailing nulls take the library's defaults for the adapter, item ids,
        // view-holder factory and diff config.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.replyList, null, null, null, null);
        // A tap on the reply bar runs replyCommand.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.replyTextView, viewModel.replyCommand, false);
    }
}

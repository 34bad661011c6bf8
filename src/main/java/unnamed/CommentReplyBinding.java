/*
 * Declares the typed view fields and the view-model slot for activity_comment_reply, along with
 * the static entry points that create the binding. inflate builds the view tree and returns its
 * binding; the three-argument form uses DataBindingUtil's default component. bind wraps a view
 * already inflated from that layout. CommentReplyBindingImpl supplies setViewModel and the binding
 * work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.news.detail.CommentReplyViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for activity_comment_reply: the replies to one comment and the bar that opens the reply box.
 */
public abstract class CommentReplyBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView replyTextView;

    @Bindable
    protected CommentReplyViewModel viewModel;

    /**
     * The subclass passes in the views it found in the inflated tree; the fields are final, so
     * they stay fixed for the binding's lifetime.
     */
    protected CommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView replyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.replyTextView = replyTextView;
    }

    public abstract void setViewModel(@Nullable CommentReplyViewModel viewModel);

    @Nullable
    public CommentReplyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding built for it;
        // attachToRoot has the same meaning as in LayoutInflater.
        return ViewDataBinding.<CommentReplyBinding>inflateInternal(inflater, R.layout.activity_comment_reply, root, attachToRoot, component);
    }

    @NonNull
    public static CommentReplyBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_comment_reply layout for this cast to
        // hold.
        return (CommentReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comment_reply);
    }
}

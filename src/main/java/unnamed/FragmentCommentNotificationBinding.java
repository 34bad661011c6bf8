/*
 * Abstract binding for fragment_comment_nofification. It holds the list of comment notifications,
 * the refresh layout around it and a NotificationViewModel slot. inflate creates the view tree and
 * binding from the layout id, and bind wraps a view already inflated from it. A concrete subclass
 * implements setViewModel and connects the model to the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_comment_nofification: the refreshable list of comment notifications.
 */
public abstract class FragmentCommentNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected NotificationViewModel mViewModel;

    /**
     * The subclass passes the list and refresh layout it found in the inflated tree; both fields
     * are final.
     */
    protected FragmentCommentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCommentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fragment_comment_nofification as spelled; attachToRoot works as in
        // LayoutInflater.
        return ViewDataBinding.<FragmentCommentNotificationBinding>inflateInternal(inflater, R.layout.fragment_comment_nofification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentNotificationBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_comment_nofification layout for this cast
        // to hold.
        return (FragmentCommentNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_comment_nofification);
    }
}

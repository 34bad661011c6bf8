/*
 * Holds the list and refresh views of fragment_service_notification and the bound
 * NotificationViewModel. A generated subclass maps the views, passes them in and implements
 * setViewModel, while the static inflate and bind methods create that subclass through
 * DataBindingUtil.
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
 * Binding for fragment_service_notification: the refreshable list of service notifications.
 */
public abstract class FragmentServiceNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected NotificationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the two views are
     * stored as given.
     */
    protected FragmentServiceNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentServiceNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_service_notification, attaching it to root only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<FragmentServiceNotificationBinding>inflateInternal(inflater, R.layout.fragment_service_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentServiceNotificationBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of fragment_service_notification.
        return (FragmentServiceNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service_notification);
    }
}

/*
 * Abstract data-binding class for the activity_snapshot layout. It exposes ten views as final
 * fields: the root and bottom RelativeLayouts, a content LinearLayout, a RecyclerView, three
 * ImageViews and three TextViews. It also holds a SnapshotViewModel variable that a subclass sets
 * through setViewModel and callers read through getViewModel. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_snapshot.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.snapshot.SnapshotViewModel;
import com.ralronor.R;

public abstract class SnapshotBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ImageView imageView;

    public final TextView titleView;

    public final RecyclerView recyclerView;

    public final LinearLayout contentLayout;

    public final TextView dateView;

    public final TextView countView;

    public final RelativeLayout bottomLayout;

    public final ImageView leftImageView;

    public final ImageView rightImageView;

    /**
     * Returned by getViewModel; it stays null until a subclass's setViewModel assigns it.
     */
    protected SnapshotViewModel viewModel;

    protected SnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, ImageView imageView, TextView titleView,
        RecyclerView recyclerView, LinearLayout contentLayout, TextView dateView,
        TextView countView, RelativeLayout bottomLayout, ImageView leftImageView,
        ImageView rightImageView) {
        // The view references arrive in a fixed order from the subclass's mapping of
        // activity_snapshot. Swapping two arguments of the same type, such as the three ImageViews
        // or two TextViews, would still compile but bind the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once here, so a binding's view references never change
        // after construction.
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.dateView = dateView;
        this.countView = countView;
        this.bottomLayout = bottomLayout;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
    }

    public abstract void setViewModel(SnapshotViewModel viewModel);

    public SnapshotViewModel getViewModel() {
        return viewModel;
    }

    public static SnapshotBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, so every inflate path yields the same subclass.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnapshotBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast is valid because activity_snapshot is the layout this binding class belongs to.
        // root receives the view only when attachToRoot is true.
        return (SnapshotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_snapshot, root, attachToRoot, component);
    }

    public static SnapshotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnapshotBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false return the view detached and without parent layout params.
        return (SnapshotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_snapshot, null, false, component);
    }

    public static SnapshotBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnapshotBinding bind(View view, Object component) {
        // Wraps a view already inflated from activity_snapshot instead of inflating a new one.
        return (SnapshotBinding) ViewDataBinding.bind(component, view, R.layout.activity_snapshot);
    }
}

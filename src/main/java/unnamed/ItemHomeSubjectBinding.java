/*
 * Data-binding class for the item_home_subject_list layout: it exposes the layout's image,
 * recycler, container and two text views as fields and holds a NewsCardViewModel. Every static
 * bind or inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id,
 * and the shorter overloads pass DataBindingUtil.getDefaultComponent() as the binding component. A
 * concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.R;

public abstract class ItemHomeSubjectBinding extends ViewDataBinding
{
    public final ImageView imageView;
    public final BetterGesturesRecyclerView recyclerView;
    public final RelativeLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Null until something assigns it; getViewModel returns it unchanged.
     */
    protected NewsCardViewModel viewModel;
    
    /**
     * The view fields are final and set only here, so each one keeps pointing at the view passed
     * in.
     */
    protected ItemHomeSubjectBinding(Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final BetterGesturesRecyclerView recyclerView, final RelativeLayout container, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    public static ItemHomeSubjectBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Forwards the parent and the attach flag unchanged and adds only the default component.
     */
    public static ItemHomeSubjectBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public NewsCardViewModel getViewModel() {
        return this.viewModel;
    }
    
    @Deprecated
    public static ItemHomeSubjectBinding bind(final View view, final Object bindingComponent) {
        // The base call returns ViewDataBinding, hence the cast to this type.
        return (ItemHomeSubjectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_subject_list);
    }
    
    @Deprecated
    public static ItemHomeSubjectBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ItemHomeSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_subject_list, root, attachToRoot, bindingComponent);
    }
    
    /**
     * Creates the views with no parent and without attaching them, for callers that add the root
     * themselves.
     */
    public static ItemHomeSubjectBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemHomeSubjectBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
        return (ItemHomeSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_subject_list, null, false, bindingComponent);
    }
    
    /**
     * Implemented outside this class; takes the model for this item's views.
     */
    public abstract void setViewModel(final NewsCardViewModel p0);
}

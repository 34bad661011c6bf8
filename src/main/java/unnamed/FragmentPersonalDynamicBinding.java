/*
 * Base binding for the personal dynamic fragment layout. It exposes an image view, a recycler view
 * and a refresh layout, and holds a bindable PersonalDynamicViewModel. Each static bind or inflate
 * overload resolves to ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_personal_dynamic and casts the result. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent(). setViewModel is left to the concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalDynamicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class FragmentPersonalDynamicBinding extends ViewDataBinding {

    /**
     * The three view fields are final and assigned only in the constructor, from the views the
     * subclass located.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Filled by the subclass's setViewModel. It stays null until then, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected PersonalDynamicViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. It is forwarded to
     * ViewDataBinding together with the root.
     */
    protected FragmentPersonalDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Binds an existing view inflated from this layout, using the default binding component.
     */
    public static FragmentPersonalDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root serves only for layout parameters and the view is not added to
     * it.
     */
    public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public PersonalDynamicViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PersonalDynamicViewModel viewModel);

    @Deprecated
    public static FragmentPersonalDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPersonalDynamicBinding) ViewDataBinding.bind(component, view, R.layout.fragment_personal_dynamic);
    }

    @Deprecated
    public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPersonalDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_dynamic, root, attachToRoot, component);
    }

    /**
     * Uses no parent and does not attach, so the caller places the returned root view.
     */
    public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentPersonalDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_dynamic, null, false, component);
    }

}

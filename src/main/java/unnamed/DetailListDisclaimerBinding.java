/*
 * Abstract data-binding type for the detail_list_disclaimer_layout layout, holding a
 * DetailMoreCommentItemViewModel that subclasses apply in setViewModel. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class DetailListDisclaimerBinding extends ViewDataBinding {
    protected com.calrivio.eveningnews.ui.news.detail.item.DetailMoreCommentItemViewModel mViewModel;

    protected DetailListDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewModel(com.calrivio.eveningnews.ui.news.detail.item.DetailMoreCommentItemViewModel viewModel);
    public com.calrivio.eveningnews.ui.news.detail.item.DetailMoreCommentItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root or only uses root for its
     * layout parameters.
     */
    public static DetailListDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DetailListDisclaimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DetailListDisclaimerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailListDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DetailListDisclaimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_disclaimer_layout, root, attachToRoot, component);
    }
    @Deprecated
    public static DetailListDisclaimerBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so the view is inflated without being
        // attached anywhere.
        return (DetailListDisclaimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_disclaimer_layout, null, false, component);
    }
    @Deprecated
    public static DetailListDisclaimerBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from this same layout.
        return (DetailListDisclaimerBinding)bind(component, view, R.layout.detail_list_disclaimer_layout);
    }
}

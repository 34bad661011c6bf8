/*
 * Declares the binding for detail_recommend_news_item_layout, exposing its titleText view and a
 * RecommendNewsItemViewModel variable whose setter a concrete subclass supplies. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class DetailRecommendNewsItemBinding extends ViewDataBinding {
    public final TextView titleText;

    /**
     * Holds whatever the subclass's setViewModel stored; getViewModel returns null until a view
     * model is set.
     */
    protected RecommendNewsItemViewModel mViewModel;

    protected DetailRecommendNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(unnamed.RecommendNewsItemViewModel viewModel);

    public unnamed.RecommendNewsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static DetailRecommendNewsItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailRecommendNewsItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.detail_recommend_news_item_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static DetailRecommendNewsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailRecommendNewsItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.detail_recommend_news_item_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component, and casts the
     * result to this type.
     */
    public static DetailRecommendNewsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailRecommendNewsItemBinding bind(View view, Object component) {
        return (DetailRecommendNewsItemBinding) ViewDataBinding.bind(component, view, R.layout.detail_recommend_news_item_layout);
    }
}

/*
 * Abstract data binding for the item_home_multi_graph layout. It exposes the layout's included
 * bottom section, a RecyclerView and a title TextView, and holds three binding variables: an
 * AdListener, a CoverImagesInfo item and a HomeItemViewModel, whose setters a concrete subclass
 * supplies. The bind and inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand the
 * item_home_multi_graph layout id to ViewDataBinding and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.ralronor.R;

public abstract class ItemHomeMultiGraphBinding extends ViewDataBinding {

    public final NewItemBottomBinding includedLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;


    protected AdListener listener;
    protected CoverImagesInfo item;
    protected HomeItemViewModel viewModel;

    /**
     * The view arguments arrive already located in the inflated layout, and i is passed unchanged
     * to ViewDataBinding.
     */
    protected ItemHomeMultiGraphBinding(Object obj, View view, int i, NewItemBottomBinding newItemBottomBinding, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.includedLayout = newItemBottomBinding;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }

    public static ItemHomeMultiGraphBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag: when it is true, the inflated row is added to viewGroup.
     */
    public static ItemHomeMultiGraphBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These getters return null until a subclass setter has stored a value.
     */
    public CoverImagesInfo getItem() {
        return this.item;
    }

    public AdListener getListener() {
        return this.listener;
    }

    public HomeItemViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setItem(CoverImagesInfo coverImagesInfo);

    public abstract void setListener(AdListener adListener);

    public abstract void setViewModel(HomeItemViewModel homeItemViewModel);

    @Deprecated
    public static ItemHomeMultiGraphBinding bind(View view, Object obj) {
        return (ItemHomeMultiGraphBinding) ViewDataBinding.bind(obj, view, R.layout.item_home_multi_graph);
    }

    @Deprecated
    public static ItemHomeMultiGraphBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemHomeMultiGraphBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_multi_graph, viewGroup, z, obj);
    }

    public static ItemHomeMultiGraphBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMultiGraphBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (ItemHomeMultiGraphBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_multi_graph, null, false, obj);
    }
}

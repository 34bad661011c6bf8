/*
 * Abstract data binding for the item_map_dynamic_text layout. It exposes the cover image, the
 * count, name, time and title texts and a MapChartView, and holds one DynamicItemViewModel
 * variable whose setter a subclass provides. The short bind and inflate forms supply
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms pass the
 * item_map_dynamic_text layout id to ViewDataBinding and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemMapDynamicTextBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final TextView countText;
    public final MapChartView includedLayout;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView titleText;


    protected DynamicItemViewModel viewModel;

    /**
     * The argument order differs from the field order: the first TextView becomes title, the
     * second time, the third name and the fourth count, and the MapChartView becomes
     * includedLayout.
     */
    protected ItemMapDynamicTextBinding(Object obj, View view, int i, TextView textView, MapChartView mapChartView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4) {
        super(obj, view, i);
        this.titleText = textView;
        this.includedLayout = mapChartView;
        this.timeText = textView2;
        this.nameText = textView3;
        this.coverImage = imageView;
        this.countText = textView4;
    }

    public static ItemMapDynamicTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated view is attached to viewGroup.
     */
    public static ItemMapDynamicTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setViewModel has been called on the concrete binding.
     */
    public DynamicItemViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(DynamicItemViewModel dynamicItemViewModel);

    @Deprecated
    public static ItemMapDynamicTextBinding bind(View view, Object obj) {
        return (ItemMapDynamicTextBinding) ViewDataBinding.bind(obj, view, R.layout.item_map_dynamic_text);
    }

    @Deprecated
    public static ItemMapDynamicTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemMapDynamicTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_map_dynamic_text, viewGroup, z, obj);
    }

    public static ItemMapDynamicTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMapDynamicTextBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching; the caller places the root view.
        return (ItemMapDynamicTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_map_dynamic_text, null, false, obj);
    }
}

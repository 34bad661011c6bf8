/*
 * Abstract data binding for the item_my_report_not_image layout. It exposes five view fields,
 * keeps the bindable report item and click listener, and leaves their setters to the concrete
 * subclass. The static inflate and bind methods create or attach a binding for that layout, using
 * the default binding component unless one is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ReportEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.R;

/**
 * Binding for item_my_report_not_image: a report row without a picture.
 */
public abstract class ReportItemBindingBase extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor from views found in the layout, and
     * later passes only rebind their contents.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView categoryView;

    /**
     * getItem returns this field. The abstract setItem in the subclass is what stores a new value
     * and triggers a rebind.
     */
    @Bindable
    protected ReportEntity item;

    @Bindable
    protected OnItemOnClickListener listener;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will observe.
     */
    protected ReportItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView timeView, TextView statusView, TextView descriptionView, TextView categoryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.timeView = timeView;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
        this.categoryView = categoryView;
    }

    public abstract void setItem(@Nullable ReportEntity item);

    @Nullable
    public ReportEntity getItem() {
        return item;
    }

    public abstract void setListener(@Nullable OnItemOnClickListener listener);

    @Nullable
    public OnItemOnClickListener getListener() {
        return listener;
    }

    @NonNull
    public static ReportItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so custom binding adapters registered there
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_my_report_not_image and returns the binding that inflateInternal creates
        // for that layout.
        return ViewDataBinding.<ReportItemBindingBase>inflateInternal(inflater, R.layout.item_my_report_not_image, root, attachToRoot, component);
    }

    @NonNull
    public static ReportItemBindingBase bind(@NonNull View view) {
        // Attaches a binding to a root view that was already inflated from
        // item_my_report_not_image, rather than inflating a new one.
        return (ReportItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_report_not_image);
    }
}

/*
 * Abstract data binding for the activity_my_report layout. It holds the included title bar's own
 * binding, the report RecyclerView and the SmartRefreshLayout around it, plus two bindable view
 * models whose setters the concrete subclass supplies. The static inflate and bind methods create
 * or attach a binding for that layout.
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

import com.calrivio.eveningnews.ui.report.MyReportViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for activity_my_report: the included title bar and the refreshable report list.
 */
public abstract class ReportLayoutBindingBase extends ViewDataBinding {
    /**
     * The included header comes as its own binding object, so its views are reached through it
     * rather than directly.
     */
    @NonNull
    public final LayoutHeaderBinding titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are final and are set once from the inflated layout; refresh and list behaviour
     * are configured elsewhere.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only the subclass's setViewModel writes this field; getViewModel returns it as is, including
     * null.
     */
    @Bindable
    protected MyReportViewModel viewModel;

    /**
     * A second, more general view model that the layout can bind separately; it is read back
     * through getViewChildModel.
     */
    @Bindable
    protected BaseViewModel viewChildModel;

    protected ReportLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeaderBinding titleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Concrete subclasses store the value and schedule a rebind for views that depend on it.
     */
    public abstract void setViewModel(@Nullable MyReportViewModel viewModel);

    @Nullable
    public MyReportViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewChildModel(@Nullable BaseViewModel viewChildModel);

    @Nullable
    public BaseViewModel getViewChildModel() {
        return viewChildModel;
    }

    @NonNull
    public static ReportLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_report and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ReportLayoutBindingBase>inflateInternal(inflater, R.layout.activity_my_report, root, attachToRoot, component);
    }

    @NonNull
    public static ReportLayoutBindingBase bind(@NonNull View view) {
        // Binds an already inflated activity_my_report root instead of inflating a new one.
        return (ReportLayoutBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_report);
    }
}

/*
 * Abstract binding for framgent_comm_manage. It has five view fields (a select-all check box, an
 * image view, an edit bar, the list and its refresh layout) and a CommManageViewModel slot.
 * inflate builds the tree from the layout id, and bind wraps a view that already holds that
 * layout. A concrete subclass supplies setViewModel and fills the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.mine.CommManageViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for framgent_comm_manage: the managed list with its edit bar and select-all box.
 */
public abstract class FragmentCommManageBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected CommManageViewModel mViewModel;

    /**
     * The subclass passes the views found in the inflated tree in parameter order; swapping two of
     * the same type would go unnoticed by the compiler.
     */
    protected FragmentCommManageBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectAllCheckBox, ImageView imageView, LinearLayout editLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllCheckBox = selectAllCheckBox;
        this.imageView = imageView;
        this.editLayout = editLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable CommManageViewModel viewModel);

    @Nullable
    public CommManageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCommManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is framgent_comm_manage as spelled; attachToRoot works as in
        // LayoutInflater.
        return ViewDataBinding.<FragmentCommManageBinding>inflateInternal(inflater, R.layout.framgent_comm_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommManageBinding bind(@NonNull View view) {
        // view must be the root of an inflated framgent_comm_manage layout for this cast to hold.
        return (FragmentCommManageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.framgent_comm_manage);
    }
}

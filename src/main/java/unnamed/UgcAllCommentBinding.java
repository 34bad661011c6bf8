/*
 * Abstract base binding for the activity_ugc_all_comment layout, holding its RecyclerView,
 * SmartRefreshLayout and title TextView plus the UGCAllCommentViewModel variable. The bind and
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those create the concrete binding through ViewDataBinding and cast
 * it to this type; subclasses supply setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.news.detail.UGCAllCommentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class UgcAllCommentBinding extends ViewDataBinding
{

    // views
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;
    // variables
    protected UGCAllCommentViewModel viewModel;

    /**
     * i is the number of observable slots the concrete binding registers; the three views come
     * from the bound layout.
     */
    protected UgcAllCommentBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        refreshLayout = smartRefreshLayout;
        titleView = textView;
    }

    public static UgcAllCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup.
     */
    public static UgcAllCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public UGCAllCommentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(UGCAllCommentViewModel uGCAllCommentViewModel);

    @Deprecated
    public static UgcAllCommentBinding bind(View view, Object obj) {
        // Binds an already inflated view; the cast assumes the view came from
        // activity_ugc_all_comment.
        return (UgcAllCommentBinding) ViewDataBinding.bind(obj, view, R.layout.activity_ugc_all_comment);
    }

    @Deprecated
    public static UgcAllCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (UgcAllCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_ugc_all_comment, viewGroup, z, obj);
    }

    public static UgcAllCommentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UgcAllCommentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and no attach, the caller must add the returned root view itself.
        return (UgcAllCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_ugc_all_comment, (ViewGroup) null, false, obj);
    }

}

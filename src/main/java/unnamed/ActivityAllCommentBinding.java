/*
 * Typed view handles for activity_all_comment: the comment RecyclerView, the SmartRefreshLayout
 * around it and the title text, plus the bindable AllCommentViewModel. Its inflate and bind
 * methods create the concrete binding for R.layout.activity_all_comment; setViewModel is left to a
 * subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_all_comment: the comment list with its refresh layout and the title.
 */
public abstract class ActivityAllCommentBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, like the other two view fields.
     */
    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleTv;

    /**
     * Stays null until setViewModel runs, and getViewModel returns it as it is.
     */
    @Bindable
    protected AllCommentViewModel viewModel;

    /**
     * The three views arrive in the order the subclass looks them up. _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected ActivityAllCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView commentRecyclerView, SmartRefreshLayout refreshLayout, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRecyclerView = commentRecyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable AllCommentViewModel viewModel);

    @Nullable
    public AllCommentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component, so a default component set there is
     * used.
     */
    @NonNull
    public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_all_comment. With attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAllCommentBinding>inflateInternal(inflater, R.layout.activity_all_comment, root, attachToRoot, component);
    }

    /**
     * Only works for a view inflated from activity_all_comment, because the cast relies on that
     * layout's binding class.
     */
    @NonNull
    public static ActivityAllCommentBinding bind(@NonNull View view) {
        return (ActivityAllCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_all_comment);
    }
}

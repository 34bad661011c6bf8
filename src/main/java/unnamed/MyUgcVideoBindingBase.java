/*
 * Declares the binding type of the activity_my_ugcvideo layout: five views handed in by a subclass
 * constructor, plus a view model that the subclass stores through the abstract setViewModel.
 * Instances come from the static inflate and bind methods. The overloads without a component use
 * DataBindingUtil's default component, and the four-argument inflate passes the given one to
 * inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.MyUGCVideoViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_ugcvideo: the own-video list with its select-all box and title.
 */
public abstract class MyUgcVideoBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleTv;

    @Bindable
    protected MyUGCVideoViewModel mViewModel;

    protected MyUgcVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, RelativeLayout layoutTop, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleTv) {
        // _localFieldCount goes to ViewDataBinding unchanged, and the views are stored as given,
        // with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable MyUGCVideoViewModel viewModel);

    @Nullable
    public MyUGCVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyUgcVideoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyUgcVideoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for it.
        return ViewDataBinding.<MyUgcVideoBindingBase>inflateInternal(inflater, R.layout.activity_my_ugcvideo, root, attachToRoot, component);
    }

    @NonNull
    public static MyUgcVideoBindingBase bind(@NonNull View view) {
        // The result is cast to this type, so the view is expected to be the root of an
        // activity_my_ugcvideo layout.
        return (MyUgcVideoBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_ugcvideo);
    }
}

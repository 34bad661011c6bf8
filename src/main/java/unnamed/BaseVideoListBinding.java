/*
 * Abstract binding for the fragment_ugc_video_list layout that exposes an ImageView, the
 * RecyclerView and its SmartRefreshLayout, and holds a UGCVideoListViewModel. A generated subclass
 * supplies the three views through the constructor and implements setViewModel. inflate and bind
 * always create from fragment_ugc_video_list, the short forms with DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.video.UGCVideoListViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_ugc_video_list: the video grid, its refresh layout and the publish button.
 */
public abstract class BaseVideoListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected UGCVideoListViewModel viewModel;

    /**
     * The three views arrive in the order itemImage, recyclerView, refreshLayout and are stored
     * once in final fields.
     */
    protected BaseVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * getViewModel reads only the viewModel field, so it returns null until an implementation of
     * this method has stored a model.
     */
    public abstract void setViewModel(@Nullable UGCVideoListViewModel viewModel);

    @Nullable
    public UGCVideoListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or root only lends layout
        // parameters.
        return ViewDataBinding.<BaseVideoListBinding>inflateInternal(inflater, R.layout.fragment_ugc_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static BaseVideoListBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from fragment_ugc_video_list and casts it
        // to this type.
        return (BaseVideoListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ugc_video_list);
    }
}

/*
 * Abstract binding for R.layout.share_poster_layout that keeps a RecyclerView, a RelativeLayout
 * and a LinearLayout. It also holds a ShareInfoEntity that subclasses store through
 * setShareInfoEntity and getShareInfoEntity returns. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * cast the ViewDataBinding result to this type, so a ClassCastException follows if the result is
 * another binding class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.ralronor.R;

public abstract class SharePosterLayoutBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout posterLayout;
    /**
     * Null until a subclass's setShareInfoEntity assigns it.
     */
    protected ShareInfoEntity shareInfoEntity;

    /**
     * The views arrive as recyclerView, posterLayout and bottomLayout, an order unlike the field
     * declarations, so a subclass must pass them in exactly this order.
     */
    protected SharePosterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout posterLayout, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.posterLayout = posterLayout;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setShareInfoEntity(ShareInfoEntity shareInfoEntity);

    public ShareInfoEntity getShareInfoEntity() {
        return this.shareInfoEntity;
    }

    public static SharePosterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePosterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Hands root and attachToRoot through unchanged, together with the layout id.
        return (SharePosterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_poster_layout, root, attachToRoot, component);
    }

    public static SharePosterLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePosterLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (SharePosterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_poster_layout, (ViewGroup)null, false, component);
    }

    public static SharePosterLayoutBinding bind(View view) {
        // For a view that already exists; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePosterLayoutBinding bind(View view, Object component) {
        return (SharePosterLayoutBinding)ViewDataBinding.bind(component, view, R.layout.share_poster_layout);
    }
}

/*
 * Abstract data-binding base for comm_list_ad_layout. It exposes the ad image, close image, title,
 * source and container views, plus four bound variables. Each setter is abstract, so a concrete
 * binding applies the value to the views, while each getter only returns the last value stored in
 * its protected field. The static inflate and bind overloads fill in the default binding component
 * and then delegate to the deprecated overloads, which inflate or bind against
 * R.layout.comm_list_ad_layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.ralronor.R;

public abstract class CommListAdBinding extends ViewDataBinding {

    public final ImageView adImageView;
    public final ImageView closeImageView;
    public final TextView titleView;
    public final TextView sourceView;
    public final LinearLayout adContainer;

    /**
     * The concrete setter stores the value here. mAdImageInfo, mItemPosition and mAspectRatio
     * follow the same pattern, and their boxed types allow null.
     */
    protected AdListener mListener;

    protected AdImageInfo mAdImageInfo;

    protected Integer mItemPosition;

    protected Float mAspectRatio;

    protected CommListAdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView adImageView
            , ImageView closeImageView
            , TextView titleView
            , TextView sourceView
            , LinearLayout adContainer
    ) {
        // _localFieldCount is the number of observable slots the concrete binding tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.adImageView = adImageView;
        this.closeImageView = closeImageView;
        this.titleView = titleView;
        this.sourceView = sourceView;
        this.adContainer = adContainer;
    }

    public abstract void setListener(AdListener listener);
    
    public AdListener getListener() {
        return mListener;
    }

    public abstract void setAdImageInfo(AdImageInfo adImageInfo);
    
    public AdImageInfo getAdImageInfo() {
        return mAdImageInfo;
    }

    public abstract void setItemPosition(Integer itemPosition);
    
    public Integer getItemPosition() {
        return mItemPosition;
    }

    public abstract void setAspectRatio(Float aspectRatio);
    
    public Float getAspectRatio() {
        return mAspectRatio;
    }

    public static CommListAdBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static CommListAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Attaches a binding to a view already inflated from comm_list_ad_layout instead of inflating
     * a new one.
     */
    public static CommListAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommListAdBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CommListAdBinding>inflateInternal(inflater, R.layout.comm_list_ad_layout, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static CommListAdBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<CommListAdBinding>inflateInternal(inflater, R.layout.comm_list_ad_layout, null, false, bindingComponent);
    }
    
    @Deprecated
    public static CommListAdBinding bind(View view, Object bindingComponent) {
        return ViewDataBinding.<CommListAdBinding>bind(bindingComponent, view, R.layout.comm_list_ad_layout);
    }
}

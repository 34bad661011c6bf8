/*
 * Declares the binding for item_subject_list, exposing a cover image and a title view plus two
 * variables: a NewsDetailEntity item and an OnItemOnClickListener, each set through an abstract
 * setter. The static inflate and bind overloads all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Omitting the component argument selects
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;

public abstract class ItemSubjectBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView titleText;

    /**
     * Holds the item and listener stored by the subclass's setters; both getters return null until
     * the setters run.
     */
    protected NewsDetailEntity mItem;

    protected OnItemOnClickListener mListener;

    protected ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public abstract void setItem(NewsDetailEntity item);

    public NewsDetailEntity getItem() {
        return mItem;
    }

    public abstract void setListener(OnItemOnClickListener listener);

    public OnItemOnClickListener getListener() {
        return mListener;
    }

    /**
     * When attachToRoot is false the caller must add the view; root then only contributes layout
     * parameters.
     */
    public static ItemSubjectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubjectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_subject_list, root, attachToRoot, component);
    }

    /**
     * Produces a detached, parentless view hierarchy that the caller places itself.
     */
    public static ItemSubjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubjectBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_subject_list, null, false, component);
    }

    /**
     * Binds a view that was inflated from item_subject_list and casts the result to this type.
     */
    public static ItemSubjectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubjectBinding bind(View view, Object component) {
        return (ItemSubjectBinding) ViewDataBinding.bind(component, view, R.layout.item_subject_list);
    }
}

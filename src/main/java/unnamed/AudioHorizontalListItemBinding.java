/*
 * Abstract data-binding class for the audio_horizontal_list_item layout that holds one
 * NewsDetailEntity as its item, while a subclass implements setItem and the view updates. Each
 * inflate or bind overload that takes no component passes DataBindingUtil's default component to
 * the matching deprecated overload. That overload asks ViewDataBinding to inflate or bind this
 * layout and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;

public abstract class AudioHorizontalListItemBinding extends ViewDataBinding {
    /**
     * Returned by getItem; it stays null unless the subclass's setItem assigns it.
     */
    protected NewsDetailEntity mNewsDetail;

    protected AudioHorizontalListItemBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding decides how the item's fields reach the views and when they are
     * refreshed.
     */
    public abstract void setItem(@Nullable NewsDetailEntity newsDetail);

    @Nullable
    public NewsDetailEntity getItem() {
        return mNewsDetail;
    }

    @NonNull
    public static AudioHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AudioHorizontalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object _bindingComponent) {
        // The cast holds only when the binding that ViewDataBinding picks for this layout id is
        // this class or a subclass; otherwise it throws ClassCastException.
        return (AudioHorizontalListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.audio_horizontal_list_item, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AudioHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object _bindingComponent) {
        // There is no parent, so the inflated root gets no layout parameters from a container and
        // is never attached.
        return (AudioHorizontalListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.audio_horizontal_list_item, null, false, _bindingComponent);
    }

    @Deprecated
    public static AudioHorizontalListItemBinding bind(@NonNull View view,
                                                      @Nullable Object _bindingComponent) {
        // The view must be the root of an inflated audio_horizontal_list_item layout for the
        // returned binding to fit it.
        return (AudioHorizontalListItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.audio_horizontal_list_item);
    }
}

/*
 * Declares the abstract binding for the dynamic detail video item layout: it holds the video
 * player view and the title and count TextViews handed in by a concrete subclass, plus the
 * DynamicCommentItem view model field that the subclass's setViewModel fills. All the static bind
 * and inflate methods end in ViewDataBinding with the item_dynamic_detail_video layout; the
 * shorter overloads only fill in DataBindingUtil's default component and call the deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ItemDynamicDetailVideoBinding extends ViewDataBinding {

    public final TextView countText;
    public final VideoView videoView;

    protected DynamicCommentItem viewModel;
    public final TextView titleText;

    protected ItemDynamicDetailVideoBinding(Object bindingComponent, View root, int localFieldCount, VideoView videoView, TextView titleText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
        this.titleText = titleText;
        this.countText = countText;
    }

    public static ItemDynamicDetailVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicDetailVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public DynamicCommentItem getViewModel() {
        return this.viewModel;
    }

    /**
     * Left to the concrete subclass; getViewModel only returns whatever that subclass stored in
     * the protected viewModel field, so it is null until then.
     */
    public abstract void setViewModel(DynamicCommentItem DynamicCommentItem);

    @Deprecated
    public static ItemDynamicDetailVideoBinding bind(View view, Object bindingComponent) {
        // The returned binding is cast to this type, so the view passed in must come from the
        // item_dynamic_detail_video layout.
        return (ItemDynamicDetailVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_dynamic_detail_video);
    }

    @Deprecated
    public static ItemDynamicDetailVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDynamicDetailVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_detail_video, root, attachToRoot, bindingComponent);
    }

    public static ItemDynamicDetailVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicDetailVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root view gets no parent
        // layout params and the caller must attach it.
        return (ItemDynamicDetailVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_detail_video, null, false, bindingComponent);
    }
}

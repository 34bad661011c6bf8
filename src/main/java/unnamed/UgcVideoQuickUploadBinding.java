/*
 * Abstract data binding for the activity_ugcvideo_quick_upload layout, holding its upload status
 * text, title input, video list, submit and cancel views, plus the view model. The bind and
 * inflate overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding with this layout id and cast the
 * result to this type. A concrete subclass supplies setViewModel, and getViewModel returns the
 * stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.ugcvideo.videoquickupload.UGCVideoQuickUploadViewModel;
import com.ralronor.R;

public abstract class UgcVideoQuickUploadBinding extends ViewDataBinding {
    public final TextView uploadStatusView;
    public final EditText titleInput;
    public final RecyclerView videoListView;
    public final TextView submitView;
    public final TextView cancelView;

    protected UGCVideoQuickUploadViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots; the views are
     * stored in order as status text, title input, list, submit and cancel.
     */
    protected UgcVideoQuickUploadBinding(Object object, View localView, int localFieldCount, TextView textView, EditText editText, RecyclerView recyclerView, TextView submitView, TextView cancelView) {
        super(object, localView, localFieldCount);
        this.uploadStatusView = textView;
        this.titleInput = editText;
        this.videoListView = recyclerView;
        this.submitView = submitView;
        this.cancelView = cancelView;
    }

    public static UgcVideoQuickUploadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UgcVideoQuickUploadBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which generated binding to create for the given
        // view.
        return ((UgcVideoQuickUploadBinding) (ViewDataBinding.bind(component, view, R.layout.activity_ugcvideo_quick_upload)));
    }

    public static UgcVideoQuickUploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UgcVideoQuickUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((UgcVideoQuickUploadBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.activity_ugcvideo_quick_upload, root, attachToRoot, component)));
    }

    public static UgcVideoQuickUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UgcVideoQuickUploadBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and nothing is attached, so the caller must add the root view itself.
        return ((UgcVideoQuickUploadBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.activity_ugcvideo_quick_upload, null, false, component)));
    }

    public abstract void setViewModel(UGCVideoQuickUploadViewModel viewModel);

    public UGCVideoQuickUploadViewModel getViewModel() {
        // Returns whatever the field holds, which is null until a view model has been stored.
        return viewModel;
    }

}

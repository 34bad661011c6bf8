/*
 * Abstract data-binding class for the publish-post layout, holding its text, input, publish button
 * and image list views plus a PublishDynamicViewModel. Every static factory ends in
 * ViewDataBinding with R.layout.activity_publish_dynamic. The inflate overloads reach
 * inflateInternal and the bind overloads reach ViewDataBinding.bind. Overloads without a component
 * first supply DataBindingUtil's default one. Assigning the model is abstract. getViewModel just
 * reads the protected field, so it reflects only what a subclass's setViewModel wrote.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel;
import com.ralronor.R;

public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final TextView publishButton;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView topicText;

    protected PublishDynamicViewModel viewModel;

    /**
     * Receives the views a concrete subclass found in the layout and stores each one in its
     * matching final field. The first three arguments go straight to ViewDataBinding.
     */
    protected ActivityPublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView titleText, EditText contentInput, TextView publishButton, RecyclerView imageRecycler,
                                            TextView locationText, TextView countText, TextView topicText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentInput = contentInput;
        this.publishButton = publishButton;
        this.imageRecycler = imageRecycler;
        this.locationText = locationText;
        this.countText = countText;
        this.topicText = topicText;
    }

    /**
     * The concrete subclass supplies the storing and rebinding. A null model is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable PublishDynamicViewModel viewModel);

    @Nullable
    public PublishDynamicViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Use this form when a parent container is known. Passing attachToRoot true adds the result to
     * root as well.
     */
    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shortcut that inflates with no parent, via the default-component overload below.
     */
    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean the view is created standalone. Its layout params
        // are not computed for any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_dynamic, null, false, component);
    }


    /**
     * For a view that already exists, such as one inflated by a framework. It wraps rather than
     * inflates.
     */
    @NonNull
    public static ActivityPublishDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_dynamic, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static ActivityPublishDynamicBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view handed in must come from activity_publish_dynamic for this binding to match it.
        return ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_publish_dynamic);
    }
}

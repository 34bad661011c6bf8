/*
 * Inflates or binds the detail_list_title_item layout as this binding type, which holds a
 * ListTitleViewModel. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to their deprecated twins. Those do the work through ViewDataBinding's inflateInternal
 * or bind with that layout id, then cast the result to this type. Storing the view model is left
 * to a subclass's setViewModel, while getViewModel reads the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class DetailListTitleItemBinding extends ViewDataBinding {

    protected DetailListTitleItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static DetailListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DetailListTitleItemBinding)inflateInternal(inflater, R.layout.detail_list_title_item, root, attachToRoot, component);
    }
    @NonNull
    public static DetailListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return (DetailListTitleItemBinding)inflateInternal(inflater, R.layout.detail_list_title_item,
                    null, false, component);
    }
    @NonNull
    public static DetailListTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static DetailListTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailListTitleItemBinding)bind(component, view, R.layout.detail_list_title_item);
    }
    public abstract void setViewModel(@Nullable ListTitleViewModel viewModel);

    @Nullable
    public ListTitleViewModel getViewModel() {
        return viewModel;
    }


    @Nullable
    protected ListTitleViewModel viewModel;
}

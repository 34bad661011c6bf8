/*
 * Abstract binding for the fragment_invite_record layout that exposes the record container and
 * holds an InviteRecordViewModel. A generated subclass passes the container view to the
 * constructor and implements setViewModel. inflate and bind both build from
 * fragment_invite_record, and the short forms use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.user.invite.InviteRecordViewModel;
import com.ralronor.R;

/**
 * Binding for fragment_invite_record: the container the invite records are added to.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout recordContainer;

    @Bindable
    protected InviteRecordViewModel viewModel;

    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout recordContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordContainer = recordContainer;
    }

    /**
     * getViewModel returns the viewModel field, so it is null until an implementation of this
     * method has stored a model there.
     */
    public abstract void setViewModel(@Nullable InviteRecordViewModel viewModel);

    @Nullable
    public InviteRecordViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, R.layout.fragment_invite_record, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDataBinding bind(@NonNull View view) {
        return (BaseDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_record);
    }
}

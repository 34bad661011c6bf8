/*
 * Typed view handles for activity_audio_detail: the root LinearLayout and the RecyclerView, plus
 * the bindable AudioDetailViewModel. The static inflate and bind methods build the concrete
 * binding for R.layout.activity_audio_detail, and the subclass fills in setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.news.detail.AudioDetailViewModel;
import com.ralronor.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for activity_audio_detail: the audio detail list (player row, like bar, comments).
 */
public abstract class ActivityAudioDetailBinding extends ViewDataBinding {
    /**
     * Final, set only by the constructor, so each field keeps the same view for the binding's
     * whole life.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel is called; getViewModel hands it back unchanged.
     */
    @Bindable
    protected AudioDetailViewModel viewModel;

    /**
     * _localFieldCount goes to the base class, and the views are stored in the order passed.
     */
    protected ActivityAudioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AudioDetailViewModel viewModel);

    @Nullable
    public AudioDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The three-argument form adds DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the binding while inflating R.layout.activity_audio_detail. The result is cast to
     * this abstract type.
     */
    @NonNull
    public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioDetailBinding>inflateInternal(inflater, R.layout.activity_audio_detail, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated activity_audio_detail view. Another layout's view does not map to
     * this class.
     */
    @NonNull
    public static ActivityAudioDetailBinding bind(@NonNull View view) {
        return (ActivityAudioDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_detail);
    }
}

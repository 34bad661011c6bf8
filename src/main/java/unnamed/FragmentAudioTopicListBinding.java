/*
 * Base binding for the audio topic list layout. It exposes the layout's recycler view and refresh
 * layout and holds a bindable view model. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragmnet_audio_topic_list and casts the
 * binding returned. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioTopicListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class FragmentAudioTopicListBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the views the subclass found in the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written by the subclass's setViewModel. getViewModel returns it as is, so it is null until a
     * model is set.
     */
    @Bindable
    protected AudioTopicListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * two views are handed over by the subclass.
     */
    protected FragmentAudioTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentAudioTopicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAudioTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public AudioTopicListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AudioTopicListViewModel viewModel);

    /**
     * The component is passed straight to ViewDataBinding.bind. The cast assumes the binding made
     * for this layout is of this type.
     */
    @Deprecated
    public static FragmentAudioTopicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAudioTopicListBinding) ViewDataBinding.bind(component, view, R.layout.fragmnet_audio_topic_list);
    }

    @Deprecated
    public static FragmentAudioTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAudioTopicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmnet_audio_topic_list, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * view to a parent itself.
     */
    public static FragmentAudioTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAudioTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentAudioTopicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmnet_audio_topic_list, null, false, component);
    }

}

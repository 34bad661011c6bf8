/*
 * Abstract binding for fragmnet_audio_index. It has the audio list, the refresh layout, the stop
 * button and an AudioIndexViewModel slot. The static inflate overloads build the view tree and the
 * binding together, while bind attaches to a view already inflated from that layout. A concrete
 * subclass implements setViewModel and the binding work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioIndexViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragmnet_audio_index: the audio list, its refresh layout and the stop button.
 */
public abstract class FragmentAudioIndexBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView voiceStopView;

    @Bindable
    protected AudioIndexViewModel viewModel;

    /**
     * The subclass passes the views found in the inflated tree in the order list, refresh layout,
     * stop button; the fields are final.
     */
    protected FragmentAudioIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView voiceStopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.voiceStopView = voiceStopView;
    }

    public abstract void setViewModel(@Nullable AudioIndexViewModel viewModel);

    @Nullable
    public AudioIndexViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentAudioIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fragmnet_audio_index as spelled; attachToRoot works as in
        // LayoutInflater.
        return ViewDataBinding.<FragmentAudioIndexBinding>inflateInternal(inflater, R.layout.fragmnet_audio_index, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAudioIndexBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragmnet_audio_index layout for this cast to hold.
        return (FragmentAudioIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragmnet_audio_index);
    }
}

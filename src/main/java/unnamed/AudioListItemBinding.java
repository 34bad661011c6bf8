/*
 * Exposes the cover, voice and like image views of the audio_list_big_image_item layout as typed
 * fields and holds the entity and action listener that layout binds to. A concrete subclass
 * implements both setters and the binding work. The static inflate and bind methods produce an
 * instance from the layout or from an already inflated view.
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

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioListViewModel;
import com.ralronor.R;

/**
 * Binding for audio_list_big_image_item: the cover and the voice and like buttons of an audio row.
 */
public abstract class AudioListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView voiceButton;

    @NonNull
    public final ImageView likeButton;

    /**
     * Both bindable fields start null and the getters return them as they are, so callers must
     * handle null before setItem and setListener run.
     */
    @Bindable
    protected NewsDetailEntity item;

    @Bindable
    protected AudioListViewModel.ItemActionListener listener;

    protected AudioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView voiceButton, ImageView likeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.voiceButton = voiceButton;
        this.likeButton = likeButton;
    }

    public abstract void setItem(@Nullable NewsDetailEntity item);

    @Nullable
    public NewsDetailEntity getItem() {
        return item;
    }

    public abstract void setListener(@Nullable AudioListViewModel.ItemActionListener listener);

    @Nullable
    public AudioListViewModel.ItemActionListener getListener() {
        return listener;
    }

    @NonNull
    public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload accepts another one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the new tree is added to root.
        return ViewDataBinding.<AudioListItemBinding>inflateInternal(inflater, R.layout.audio_list_big_image_item, root, attachToRoot, component);
    }

    @NonNull
    public static AudioListItemBinding bind(@NonNull View view) {
        // The view must come from audio_list_big_image_item; the result is cast to this type.
        return (AudioListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.audio_list_big_image_item);
    }
}

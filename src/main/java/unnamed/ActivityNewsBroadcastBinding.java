/*
 * Declares the binding for the activity_news_broadcast layout: twenty-one view fields assigned
 * once in the constructor, and a bindable NewsBroadcastViewModel whose setter the concrete
 * subclass supplies. The static inflate overloads and bind create the binding from that layout
 * through DataBindingUtil, using its default component unless one is passed, and return this
 * abstract type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.mediasession.ui.MediaSeekBar;
import com.calrivio.eveningnews.mediasession.ui.NewsBroadcastViewModel;
import com.calrivio.eveningnews.widget.MarqueeTextView;
import com.ralronor.R;

/**
 * Binding for activity_news_broadcast: the news-broadcast player (cover, title, progress, play controls)
 * and its bottom bar.
 */
public abstract class ActivityNewsBroadcastBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView commentNumText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final TextView listText;

    @NonNull
    public final CheckBox shuffleModeToggle;

    @NonNull
    public final TextView publishTimeText;

    @NonNull
    public final MediaSeekBar playProgressBar;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final ImageView playPauseButton;

    @NonNull
    public final ImageView previousIcon;

    @NonNull
    public final MarqueeTextView titleText;

    @NonNull
    public final ImageView rewindIcon;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final ImageView forwardIcon;

    @Bindable
    protected NewsBroadcastViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name. Many arguments share a type, so two
     * swapped arguments would still compile and wire the wrong view.
     */
    protected ActivityNewsBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImage, LinearLayout bottomLayout, ImageView backIcon, TextView collectText, TextView commentText, TextView commentNumText, ImageView coverImage, LinearLayout contentLayout, ImageView nextIcon, TextView listText, CheckBox shuffleModeToggle, TextView publishTimeText, MediaSeekBar playProgressBar, TextView shareText, ImageView playPauseButton, ImageView previousIcon, MarqueeTextView titleText, ImageView rewindIcon, TextView currentTimeText, TextView totalTimeText, ImageView forwardIcon) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.bottomLayout = bottomLayout;
        this.backIcon = backIcon;
        this.collectText = collectText;
        this.commentText = commentText;
        this.commentNumText = commentNumText;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.nextIcon = nextIcon;
        this.listText = listText;
        this.shuffleModeToggle = shuffleModeToggle;
        this.publishTimeText = publishTimeText;
        this.playProgressBar = playProgressBar;
        this.shareText = shareText;
        this.playPauseButton = playPauseButton;
        this.previousIcon = previousIcon;
        this.titleText = titleText;
        this.rewindIcon = rewindIcon;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.forwardIcon = forwardIcon;
    }

    /**
     * Each concrete subclass stores the model and decides what to rebind.
     */
    public abstract void setViewModel(@Nullable NewsBroadcastViewModel viewModel);

    @Nullable
    public NewsBroadcastViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityNewsBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot has the usual LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_news_broadcast and returns the binding
        // created for it, typed as this class.
        return ViewDataBinding.<ActivityNewsBroadcastBinding>inflateInternal(inflater, R.layout.activity_news_broadcast, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewsBroadcastBinding bind(@NonNull View view) {
        // The layout id passed here selects the binding for the view, and the result is cast to
        // this class.
        return (ActivityNewsBroadcastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_broadcast);
    }
}

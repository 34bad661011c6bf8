/*
 * Declares the binding type of the activity_news_detail layout: ten views that the constructor
 * stores as public final fields, and a @Bindable view model field that a subclass sets through the
 * abstract setViewModel. Instances come from the static inflate and bind methods. The inflate
 * overload without a component fetches DataBindingUtil's default component and delegates to the
 * four-argument form, which passes the layout id to inflateInternal. bind looks the view up under
 * that same layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailViewModel;
import com.ralronor.R;

/**
 * Binding for activity_news_detail: the title bar with the text-size, voice and more buttons, the
 * detail list, the loading animation, the video layers and the bottom comment bar.
 */
public abstract class NewsDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView textTypeBtn;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final LottieAnimationView loadingAnimView;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final RelativeLayout nonVideoLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final ImageView voiceButton;

    /**
     * Named viewModel, with no m prefix; getViewModel returns it as stored, which is null until
     * the subclass sets it.
     */
    @Bindable
    protected NewsDetailViewModel viewModel;

    protected NewsDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView textTypeBtn, LinearLayout bottomBar, LottieAnimationView loadingAnimView, ImageView moreButton, RelativeLayout nonVideoLayout, RecyclerView recyclerView, TextView titleTv, RelativeLayout titleBar, RelativeLayout videoLayout, ImageView voiceButton) {
        // The view arguments arrive in a fixed order that subclass constructors must match;
        // swapping two views of the same type, such as two of the ImageViews, would still compile
        // but store the wrong widget in each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTypeBtn = textTypeBtn;
        this.bottomBar = bottomBar;
        this.loadingAnimView = loadingAnimView;
        this.moreButton = moreButton;
        this.nonVideoLayout = nonVideoLayout;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
        this.titleBar = titleBar;
        this.videoLayout = videoLayout;
        this.voiceButton = voiceButton;
    }

    public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

    @Nullable
    public NewsDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static NewsDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both inflate overloads end in the same call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsDetailBindingBase>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
    }

    @NonNull
    public static NewsDetailBindingBase bind(@NonNull View view) {
        // The cast assumes the view is the root of an activity_news_detail layout.
        return (NewsDetailBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_detail);
    }
}

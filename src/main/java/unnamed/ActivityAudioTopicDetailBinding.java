/*
 * Typed view handles for activity_audio_topic_detail: the AppBarLayout and Toolbar of the
 * collapsing header, the title and more button, the MagicIndicator tab strip and the ViewPager2 of
 * pages, plus the bindable SpecialViewModel. The static inflate and bind methods create the
 * concrete binding for R.layout.activity_audio_topic_detail, and setViewModel is left abstract for
 * a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.SpecialViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.ralronor.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_audio_topic_detail: the collapsing header of an audio topic, its tabs and pages.
 */
public abstract class ActivityAudioTopicDetailBinding extends ViewDataBinding {
    /**
     * All six view fields are final and set only in the constructor, so a binding instance keeps
     * the same views throughout.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Null until setViewModel runs. getViewModel returns it as stored.
     */
    @Bindable
    protected SpecialViewModel viewModel;

    /**
     * Views must be passed in the same order as the parameters. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityAudioTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Toolbar toolbar, TextView titleView, ImageView moreButton, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.moreButton = moreButton;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SpecialViewModel viewModel);

    @Nullable
    public SpecialViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component, then delegates to the four-argument form.
     */
    @NonNull
    public static ActivityAudioTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.activity_audio_topic_detail and returns its binding. When
     * attachToRoot is false, root only supplies layout params.
     */
    @NonNull
    public static ActivityAudioTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioTopicDetailBinding>inflateInternal(inflater, R.layout.activity_audio_topic_detail, root, attachToRoot, component);
    }

    /**
     * The cast is valid only for a view inflated from activity_audio_topic_detail.
     */
    @NonNull
    public static ActivityAudioTopicDetailBinding bind(@NonNull View view) {
        return (ActivityAudioTopicDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_topic_detail);
    }
}

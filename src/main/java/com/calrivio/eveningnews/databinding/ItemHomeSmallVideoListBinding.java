/*
 * Declares the view references and the view model holder for the item_home_small_video_list
 * layout, plus static factories that inflate or bind that layout and cast the result to this type.
 * The concrete subclass receives the views through the constructor and implements setViewModel,
 * which stores into mViewModel and triggers a rebind. getViewModel just returns that field. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSmallVideoViewModel;
import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.R;

public abstract class ItemHomeSmallVideoListBinding extends ViewDataBinding {

    /**
     * Holds the last view model passed to setViewModel; it is null until one is set, or after null
     * is passed.
     */
    @Bindable
    protected NewsListSmallVideoViewModel mViewModel;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlHot;
    @NonNull
    public final TextView tvSubjectMore;
    @NonNull
    public final TextView tvSubjectTitle;

    /**
     * _localFieldCount sets how many observable slots the base class tracks for the subclass's
     * registrations.
     */
    protected ItemHomeSmallVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv, BetterGesturesRecyclerView recyclerView, RelativeLayout rlHot, TextView tvSubjectMore
        , TextView tvSubjectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.recyclerView = recyclerView;
        this.rlHot = rlHot;
        this.tvSubjectMore = tvSubjectMore;
        this.tvSubjectTitle = tvSubjectTitle;
    }
    public abstract void setViewModel(@Nullable NewsListSmallVideoViewModel viewModel);
    @Nullable
    public NewsListSmallVideoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemHomeSmallVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSmallVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout resource produces a binding of this type.
        return (ItemHomeSmallVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_small_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeSmallVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSmallVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated view is returned detached and no parent
        // layout params are applied to it.
        return (ItemHomeSmallVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_small_video_list, null, false, component);
    }
    public static ItemHomeSmallVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeSmallVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // item_home_small_video_list.
        return (ItemHomeSmallVideoListBinding)bind(component, view, R.layout.item_home_small_video_list);
    }
}

/*
 * Holds the view references for the item_home_subject_list layout and the view model slot that a
 * concrete subclass fills through setViewModel, plus static inflate and bind factories. Each
 * factory hands the layout resource to the data binding library and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. The recycler field here is named recyclerView1, unlike the recyclerView field
 * of the small video list binding.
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

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubjectListViewModel;
import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.R;

public abstract class ItemHomeSubjectListBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setViewModel and read back by getViewModel; it may be
     * null.
     */
    @Bindable
    protected NewsListSubjectListViewModel mViewModel;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final BetterGesturesRecyclerView recyclerView1;
    @NonNull
    public final RelativeLayout rlHot;
    @NonNull
    public final TextView tvSubjectMore;
    @NonNull
    public final TextView tvSubjectTitle;

    /**
     * The fields are final, so the views captured here stay fixed for the binding's lifetime.
     */
    protected ItemHomeSubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv, BetterGesturesRecyclerView recyclerView1, RelativeLayout rlHot, TextView tvSubjectMore
        , TextView tvSubjectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.recyclerView1 = recyclerView1;
        this.rlHot = rlHot;
        this.tvSubjectMore = tvSubjectMore;
        this.tvSubjectTitle = tvSubjectTitle;
    }
    public abstract void setViewModel(@Nullable NewsListSubjectListViewModel viewModel);
    @Nullable
    public NewsListSubjectListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemHomeSubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that item_home_subject_list produces a binding of this type.
        return (ItemHomeSubjectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_subject_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned detached.
        return (ItemHomeSubjectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_subject_list, null, false, component);
    }
    public static ItemHomeSubjectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeSubjectListBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this for a view already inflated from item_home_subject_list; a view from another
        // layout does not yield this binding type.
        return (ItemHomeSubjectListBinding)bind(component, view, R.layout.item_home_subject_list);
    }
}

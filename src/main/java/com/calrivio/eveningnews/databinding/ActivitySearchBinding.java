/*
 * Gives the search screen typed access to its input, suggestion, history and result views and to
 * its SearchViewModel. inflate creates the layout and the views together, while bind attaches to a
 * view already inflated. setViewModel is left to the concrete subclass, which stores the model in
 * mViewModel. getViewModel reads that field back and is null before any model is set.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel;
import com.calrivio.eveningnews.widget.MyGridView;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_search: the search box, hot words, history and the result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;

    /**
     * MyGridView is the app's own grid class; here it holds the hot words.
     */
    @NonNull
    public final MyGridView gvHotWordsSearch;

    /**
     * The result list, kept separate from the history list rvHistoricalRecords.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBar;

    @NonNull
    public final RecyclerView rvHistoricalRecords;

    @NonNull
    public final TextView tvSearch;

    /**
     * Set only through the subclass's setViewModel.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * The view parameters follow the field order. Each is assigned once, so every field is final
     * and fixed for the life of the binding.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, MyGridView gvHotWordsSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlBar, RecyclerView rvHistoricalRecords, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.gvHotWordsSearch = gvHotWordsSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlBar = rlBar;
        this.rvHistoricalRecords = rvHistoricalRecords;
        this.tvSearch = tvSearch;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new layout is added to root right away.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // The view passed in must be the root of an activity_search layout.
        return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}

/*
 * Shows events for one EventState as a pull-to-refresh list backed by its own EventViewModel.
 * initParam turns the state from the arguments into a query string. initData then sets up the
 * refresh header and footer and requests the first page of 10. From then on, the refresh and
 * load-more commands bound in the layout repeat that query. initViewObservable maps the view
 * model's one-shot events onto the refresh layout's finish, no-more-data and auto-refresh calls.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import androidx.lifecycle.Observer;
import com.calrivio.eveningnews.databinding.FragmentEventListBinding;

public class EventListFragment extends BaseFragment<FragmentEventListBinding, EventViewModel> {

    /**
     * Query string for the view model, set in initParam only for the All and After states.
     */
    private String typeStr;
    public static EventListFragment newInstance(EventFragment.EventState state) {
        EventListFragment fragment = new EventListFragment();
        Bundle args = new Bundle();
        // The enum goes in as a Serializable and initParam casts it back.
        args.putSerializable("type", state);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Same header, footer and load-more setup as the audio list; it must run after binding exists.
     */
    public void iniRefreshLayout(){
        RefreshLottieHeader refreshLottieHeader = new RefreshLottieHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setRefreshHeader(refreshLottieHeader);
        binding.refreshLayout.setEnableLoadMore(true);
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_event_list;
    }

    @Override
    public EventViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(EventViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        iniRefreshLayout();
        // This call stores the state and the page size in the view model, so later refresh and
        // load-more commands query the same state with 10 per page.
        viewModel.getEventInfoList(typeStr, 10);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            //根据传递参数的Key,得到Value
            EventFragment.EventState type = (EventFragment.EventState) bundle.getSerializable("type");
            switch (type){
                case All:
                    typeStr = "All";
                    break;
                case During:
                    break;
                case Before:
                    break;
                case After:
                    typeStr = "After";
                    break;
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observers follow the view lifecycle, so signals arriving after the view is gone are not
        // delivered.
        viewModel.uiEvents.finishLoadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.finishRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.noMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.uiEvents.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Fired when the empty-state retry button calls onRefreshClick; autoRefresh shows
                // the header and starts a refresh.
                binding.refreshLayout.autoRefresh();
            }
        });
    }
}

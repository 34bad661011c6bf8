/*
 * Shows the During or Before events as a stacked card ViewPager and opens an event's detail on a
 * card tap or on a tap of the text view. getDate resets the page index and asks for the first 10
 * events of this state. It runs from initData, on every onResume and on each auto-refresh event,
 * and does nothing for All or After. Results arrive through eventListLiveData, which only a first
 * page fills. The pager is rebuilt only when the new list differs from the shown one, compared as
 * Gson JSON.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.event;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.adapter.EventViewPageAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import com.calrivio.eveningnews.databinding.FragmentEventPageBinding;
import unnamed.NewsJumpRouter;
import unnamed.StackPageTransformer;
import androidx.lifecycle.Observer;

public class EventPageFragment extends BaseFragment<FragmentEventPageBinding, EventViewModel> implements EventViewPageAdapter.OnItemClick {

    private EventViewPageAdapter eventViewPageAdapter;
    private EventFragment.EventState type;
    /**
     * Backing list shared with the adapter and the text view's click handler; update refills it in
     * place.
     */
    private List<EventInfoEntity> eventInfoEntityList = new ArrayList<>();
    public static EventPageFragment newInstance(EventFragment.EventState state) {
        EventPageFragment fragment = new EventPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", state);
        fragment.setArguments(args);
        return fragment;
    }

    public void getDate() {
        switch (type) {
            case All:
                break;
            case During:
                // Resetting to 0 makes the view model post the reply to eventListLiveData, which
                // it does only for a first page.
                viewModel.pageIndex = 0;
                viewModel.getEventInfoList("During", 10);
                break;
            case Before:
                viewModel.pageIndex = 0;
                viewModel.getEventInfoList("Before", 10);
                break;
            case After:
                break;
        }
    }

    public void iniViewPager() {
        // A new adapter is built on every update, over the same backing list.
        eventViewPageAdapter = new EventViewPageAdapter(eventInfoEntityList,this::onClick);
        // Keeps three pages on each side of the current one alive, so the neighbouring cards are
        // already laid out for the stack transform.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setPageTransformer(new StackPageTransformer(binding.viewPager));
        binding.viewPager.setAdapter(eventViewPageAdapter);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_event_page;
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
        iniViewPager();
        getDate();
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the card at the pager's current position. With an empty list, get(0)
                    // throws, and the exception is caught and only logged.
                    NewsJumpRouter.toEventDetail(eventInfoEntityList.get(binding.viewPager.getCurrentItem()),viewModel);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            //根据传递参数的Key,得到Value
            type = (EventFragment.EventState) bundle.getSerializable("type");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.eventListLiveData.observe(getViewLifecycleOwner(), new Observer<List<EventInfoEntity>>() {
            @Override
            public void onChanged(List<EventInfoEntity> eventInfoEntities) {
                try {
                    //列表内容有变化时才重建ViewPager
                    if (eventInfoEntityList != null && eventInfoEntityList.size() > 0){
                        if(!GsonUtils.toJson(eventInfoEntityList).equals(GsonUtils.toJson(eventInfoEntities))){
                            update(eventInfoEntities);
                        }
                    }else{
                        update(eventInfoEntities);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        viewModel.uiEvents.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // A retry from the empty state reloads the first page here.
                getDate();
            }
        });
    }

    @Override
    public void onClick(int position, EventInfoEntity eventInfoEntity) {
        // Adapter callback for a card tap; the entity comes with the call, so the position is not
        // needed.
        NewsJumpRouter.toEventDetail(eventInfoEntity,viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume; an unchanged result is then dropped by the JSON comparison.
        getDate();
    }

    /**
     * Copies into the existing list instead of keeping the given one, so the adapter and the click
     * handler still read the same list.
     */
    public void update(List<EventInfoEntity> newerLocationList) {
        eventInfoEntityList.clear();
        eventInfoEntityList.addAll(newerLocationList);
        iniViewPager();
    }

}

/*
 * Runs the search screen. It takes an optional list of hot words from the launching intent and
 * turns them into numbered entries in the view model. It also wires the keyboard's search key to
 * the view model's search request and maps the view model's single-shot events onto the
 * pull-to-refresh layout. The view model owns the keyword, the history and the result list. This
 * activity only hides the keyboard, forwards the search action and reacts to the events the view
 * model posts.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.HotWordsEntity;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.calrivio.eveningnews.databinding.ActivitySearchBinding;
import unnamed.AppViewModelFactory;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;

public class SearchActivity extends me.goldze.mvvmhabit.base.BaseActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * Hot-word strings from the intent. This starts as an empty list, so when no extra is passed,
     * the size check in initData skips building the hot-word section.
     */
    ArrayList<String> hotWords = new ArrayList<>();

    /**
     * Attaches the animated header and the classic footer and enables load-more, so both pull-down
     * refresh and pull-up paging are available. The view model's finish events later end these
     * states.
     */
    public void iniRefreshLayout(){
        RefreshLottieHeader header = new RefreshLottieHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        // Sets the inherited isSearch flag before any request is made.
        viewModel.isSearch.set(true);
        StatusBarUtils.StatusBarLightMode(this);//适配状态栏文字变色
        iniRefreshLayout();
        //监听键盘点击
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed here. Returning false for any
                // other action leaves it to the text view's normal handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    //Activity 关闭软键盘
                    ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyboard is hidden first. The view model then checks the keyword,
                    // records it in the history and starts the refresh that loads the results.
                    viewModel.requestSearchNetWork();
                    return true;
                }
                return false;
            }
        });
        // Each word gets a 1-based position in list order, so ["a","b"] becomes entries with
        // positions 1 and 2. hasHotWords is switched on only when at least one word was supplied.
        if (hotWords !=null && hotWords.size() >0){
            List<HotWordsEntity> hotWordList = new ArrayList<>();
            for (int index = 0; index < hotWords.size(); index++){
                HotWordsEntity hotWord = new HotWordsEntity();
                hotWord.setPosition(index + 1);
                hotWord.setName(hotWords.get(index));
                hotWordList.add(hotWord);
            }
            viewModel.hotWordItems.addAll(hotWordList);
            viewModel.hasHotWords.set(true);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // The extra replaces the default empty list only when the intent carries it.
        if (getIntent().hasExtra("hotWords")){
            hotWords = getIntent().getStringArrayListExtra("hotWords");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The layout's refresh and load-more spinners keep running until the view model fires
        // these events.
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        // requestSearchNetWork posts this after clearing the old results, so the layout enters its
        // refreshing state for the new keyword.
        viewModel.uiEvents.autoRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.autoRefresh();
            }
        });
        // Fired when no further pages exist. The footer then reports that no more data is
        // available instead of loading again.
        viewModel.uiEvents.finishLoadMoreWithNoMoreData.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // Posted when a history or hot-word item is tapped. After 200 ms, it puts the cursor after
        // the last character of whatever text the input holds at that moment.
        viewModel.hideKeyboardCommand.observe(this, o -> {
            /*输入框设置光标到尾部*/
            binding.searchInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.searchInput.setSelection(binding.searchInput.getText().length());
                }
            },200);
        });
    }

    @Override
    public SearchViewModel initViewModel() {
        //使用自定义的Factory
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies the repository that the view model's constructor takes. The
        // provider keeps one instance scoped to this activity.
        return new ViewModelProvider(this,factory).get(SearchViewModel.class);
    }
}

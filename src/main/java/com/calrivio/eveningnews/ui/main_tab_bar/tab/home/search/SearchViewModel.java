/*
 * Holds the search screen's state on top of the shared news-list view model: the keyword, the
 * flags that switch between the hot-word area and the results, the saved history and the hot-word
 * list. A search can come from the keyboard, a bound command or a tapped item, and each one runs
 * through requestSearchNetWork. That method moves the word to the front of the history, saves the
 * history, resets paging and asks the view to auto-refresh. searchHistory is the copy saved
 * through the repository, and historyItems is the observable copy the layout shows; every change
 * is applied to both.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.HotWordsEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchViewModel extends NewsListViewModel {

    /**
     * Saved history in most-recent-first order. The constructor replaces this list with the
     * repository's stored one.
     */
    private List<String> searchHistory = new ArrayList<>();
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<Boolean> showHotWords = new ObservableField<>(true);
    public ObservableField<Boolean> showSuggestions = new ObservableField<>(false);
    public ObservableField<Boolean> hasHotWords = new ObservableField<>(false);//是否有热搜词

    public ObservableList<String> historyItems = new ObservableArrayList<>();
    public ObservableList<HotWordsEntity> hotWordItems = new ObservableArrayList<>();


    public SingleLiveEvent hideKeyboardCommand = new SingleLiveEvent();


    /**
     * Loads the stored history once and mirrors it into historyItems, so the history section is
     * filled before the first search.
     */
    public SearchViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);

        //获取本地历史记录
        searchHistory = repository.getSearchList();

        historyItems.addAll(searchHistory);
    }

    public BindingCommand searchCommand = new BindingCommand(() -> {
        requestSearchNetWork();
    });

    /**
     * Empty text shows the hot-word and history area and hides the results. Any text swaps the
     * two.
     */
    public BindingCommand<String> textChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            if (TextUtils.isEmpty(text)) {
                showHotWords.set(true);
                showSuggestions.set(false);
            }else {
                showHotWords.set(false);
                showSuggestions.set(true);
            }
        }
    });

    /**
     * For example, history ["b","a"] with keyword "a" becomes ["a","b"]. An existing entry is
     * removed before the word is inserted at index 0, so a word appears at most once and the
     * latest search comes first.
     */
    public void requestSearchNetWork(){
        String word = keyword.get();
        // An empty keyword only shows a toast. Nothing is saved or requested.
        if(StringUtils.isEmpty(word)){
            ToastUtils.showLong(R.string.search_cannot_empty);
            return;
        }
        if (searchHistory.contains(word)){
            searchHistory.remove(word);
            historyItems.remove(word);
        }

        searchHistory.add(0,word);

        // The whole list is saved after every search, so the stored order matches the in-memory
        // order.
        model.saveSearchList(searchHistory);//更新本地历史数据
        historyItems.add(0,word);

        showSuggestions.set(true);
        showHotWords.set(false);
        showSuggestions.set(true);

        // Paging restarts at 0 and the inherited searchKeyword is replaced, so the refresh loads
        // the first page for this word.
        page = 0;
        searchKeyword = word;

        isSearch.set(true);
        // The field still holds the same object after setEnable, so notifyChange is what makes the
        // bound view redraw.
        if (emptyState.get().isEnable()){
            emptyState.get().setEnable(false);//确保默认隐藏错误页面
            emptyState.notifyChange();
        }

        // Old results are cleared before the refresh, so results for the new keyword are not
        // appended to the previous ones.
        items.clear();
        uiEvents.autoRefresh.call();//触发自动刷新操作
    }



    /**
     * Shared by history rows and hot-word rows. A tap fills in the keyword and searches it. The
     * close action deletes that entry from the saved list, from storage and from the shown list.
     */
    ItemActionListener itemListener = new ItemActionListener(){
        @Override
        public void onItemClick(String character) {
            keyword.set(character);
            // Lets the activity move the cursor to the end of the keyword that was just filled in.
            hideKeyboardCommand.call();
            requestSearchNetWork();
        }

        @Override
        public void onItemCloseClick(String character) {
            searchHistory.remove(character);
            model.saveSearchList(searchHistory);//更新本地历史数据
            historyItems.remove(character);//从list中移除item
        }
    };

    /**
     * Redeclares both callbacks of OnItemOnClickListener, so one implementation satisfies either
     * type.
     */
    public interface ItemActionListener extends OnItemOnClickListener {
        void onItemClick(String character);
        void onItemCloseClick(String character);
    }

    /** The name the item bindings give this listener. */
    public interface OnItemOnClickListener {
        void onItemClick(String character);
        void onItemCloseClick(String character);
    }

    /**
     * History rows and hot-word rows use different item layouts but bind the same item variable
     * and the same listener extra.
     */
    public ItemBinding<String> historyAdapter = ItemBinding.<String>of(11, R.layout.item_history)
            .bindExtra(13,itemListener);//设置两个变量

    public ItemBinding<String> hotWordsAdapter = ItemBinding.<String>of(11, R.layout.item_hotwords)
            .bindExtra(13,itemListener);//设置两个变量

    // The names the search layout reads.
    public ObservableField<Boolean> isShowHistoryAndHotWordsLayout = showHotWords;
    /**
     * Like the alias on the line above, these fields refer to the same objects, so setting
     * showHotWords, hasHotWords or showSuggestions also updates the layout bindings.
     */
    public ObservableField<Boolean> isShowHotWordsTitle = hasHotWords;
    public ObservableField<Boolean> isShowSearchLayout = showSuggestions;
    public ItemBinding<String> itemHistoryBinding = historyAdapter;
    public ItemBinding<String> itemHotWordsBinding = hotWordsAdapter;
    public ObservableList<HotWordsEntity> observableHotWordsItem = hotWordItems;
    public ObservableList<String> observableItemHistory = historyItems;
    public ObservableField<String> observableKeyword = keyword;
    public BindingCommand<String> onKeywordChangeCommand = textChangeCommand;

}

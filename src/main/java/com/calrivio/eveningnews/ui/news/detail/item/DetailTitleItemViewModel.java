/*
 * A title row in the detail list, tagged "title", that holds a heading string and a comment count
 * starting at 0.
 */
package com.calrivio.eveningnews.ui.news.detail.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

//标题
public class DetailTitleItemViewModel extends MultiItemViewModel<BaseDetailViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Integer> commentCount = new ObservableField<>(0);


    public DetailTitleItemViewModel(@NonNull BaseDetailViewModel viewModel,String t) {
        super(viewModel);
        multiItemType("title");
        title.set(t);
    }

    /**
     * Callers push a new count here; setting the ObservableField notifies any bound views.
     */
    public  void setCommentCount(int count){
        commentCount.set(count);
    }
}

/*
 * A recommended-article row in the detail list, tagged "recommend_news", that holds one
 * NewsDetailEntity. Tapping it hands that entity and the parent view model to NewsJumpRouter.jump.
 */
package com.calrivio.eveningnews.ui.news.detail.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;
import unnamed.NewsJumpRouter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DetailRecommendNewsItemViewModel extends MultiItemViewModel<BaseDetailViewModel> {
    public DetailRecommendNewsItemViewModel(@NonNull BaseDetailViewModel viewModel, NewsDetailEntity newsDetailEntity) {
        super(viewModel);
        multiItemType("recommend_news");
        // Field initializers run before the constructor body, so mNewsDetailEntity already exists
        // here even though it is declared further down.
        mNewsDetailEntity.set(newsDetailEntity);
    }
    public ObservableField<NewsDetailEntity> mNewsDetailEntity = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //打开推荐新闻
            NewsJumpRouter.jump(mNewsDetailEntity.get(),viewModel);
        }
    });

}

/*
 * The article header row in the detail list, tagged "news_detail", showing a NewsDetailEntity and
 * its browse count. Its commands act on the entity's pgcUser. One opens that account's
 * subscription page. The other two each build a SubscriptionDetailEntity from the pgcUser's uuid
 * and subscribe flag and hand it to the parent's subscribe or cancelSubscribe, or fire
 * loggedOutEvent when loginState is false. count mirrors the parent's browseCount through a
 * property-changed callback registered in the constructor.
 */
package com.calrivio.eveningnews.ui.news.detail.item;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.BrowseCountEntity;
import com.calrivio.eveningnews.entity.DetailPgcUserEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;
import com.calrivio.eveningnews.utils.CommJumpUtil;

import java.util.Objects;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

//标题
public class DetailNewsItemViewModel extends MultiItemViewModel<BaseDetailViewModel> {
    public ObservableField<NewsDetailEntity> mNewsDetailEntity = new ObservableField<>();
    public BindingCommand toSubscriptionDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //进入 订阅栏号详情
            NewsDetailEntity item = mNewsDetailEntity.get();
            // Fails here with a NullPointerException when no entity is set, before pgcUser is
            // touched.
            Objects.requireNonNull(item);
            CommJumpUtil.toSubscriptionDetail(item.getPgcUser().getUuid(),viewModel);
        }
    });
    public BindingCommand subscribeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //订阅
            if (viewModel.loginState.getValue()) {
                //已登录
                DetailPgcUserEntity pgcUser = mNewsDetailEntity.get().getPgcUser();
                // A fresh request object is built on each tap, copying only the pgcUser's uuid and
                // current subscribe flag.
                SubscriptionDetailEntity item = new SubscriptionDetailEntity();
                item.setUuid(pgcUser.getUuid());
                item.setSubscribe(pgcUser.getSubscribe());
                viewModel.subscribe(item);
            } else {
                viewModel.uiEvents.loggedOutEvent.call();
            }

        }
    });
    /**
     * Same shape as subscribeClick; the only difference is which parent method receives the
     * request.
     */
    public BindingCommand cancelSubscribeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel.loginState.getValue()) {
                //已登录
                DetailPgcUserEntity pgcUser = mNewsDetailEntity.get().getPgcUser();
                SubscriptionDetailEntity item = new SubscriptionDetailEntity();
                item.setUuid(pgcUser.getUuid());
                item.setSubscribe(pgcUser.getSubscribe());
                viewModel.cancelSubscribe(item);
            } else {
                viewModel.uiEvents.loggedOutEvent.call();
            }

        }
    });
    /**
     * The 0 is replaced at once by the constructor's first read of browseCount.
     */
    public ObservableField<Integer> count = new ObservableField<>(0);

    public DetailNewsItemViewModel(@NonNull BaseDetailViewModel viewModel, NewsDetailEntity item) {
        super(viewModel);
        mNewsDetailEntity.set(item);
        // browseCount must already hold a value when this row is built, or the requireNonNull
        // below throws.
        multiItemType("news_detail");
        // count follows the view model's browseCount, whether its answer comes before or after
        // the detail.
        count.set(((BrowseCountEntity)Objects.requireNonNull(viewModel.browseCount.get())).getCount());
        // Registered after the first read, so every later set of browseCount copies its count into
        // this row again.
        viewModel.browseCount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                count.set(viewModel.browseCount.get().getCount());
            }
        });
    }
}

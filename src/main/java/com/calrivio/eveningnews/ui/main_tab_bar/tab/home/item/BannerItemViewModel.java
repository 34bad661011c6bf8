/*
 * Turns a list of news entries into one banner row of the home news list. The constructor copies
 * the entries into an observable list and builds an image-and-title banner adapter over them. A
 * tap on a banner entry goes to the parent list view model's style-card child jump.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import unnamed.NewsJumpRouter;
import com.calrivio.eveningnews.widget.banner.ImageTitleAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class BannerItemViewModel extends MultiItemViewModel<NewsListViewModel> {

    public ObservableList<NewsDetailEntity> entity = new ObservableArrayList<>();
    public ObservableField<ImageTitleAdapter> bannerAdapter = new ObservableField<>();

    public BannerItemViewModel(@NonNull NewsListViewModel viewModel, List<NewsDetailEntity> data) {
        super(viewModel);
        entity.addAll(data);
        // The adapter is built from the raw data list, not from entity. Entity is a separate list
        // filled by addAll, so later changes to entity do not reach the adapter through this call.
        ImageTitleAdapter topbarnneradapter = new ImageTitleAdapter(data);
        bannerAdapter.set(topbarnneradapter);
        bannerAdapter.get().setOnBannerListener(new OnBannerListener<NewsDetailEntity>() {
            @Override
            public void OnBannerClick(NewsDetailEntity data, int position) {
                NewsJumpRouter.styleCardChildJump(data,viewModel);
            }
        });
    }
}

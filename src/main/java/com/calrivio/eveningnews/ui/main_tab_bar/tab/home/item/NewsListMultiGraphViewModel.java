/*
 * Lays out a news entry's cover images as a grid of tappable thumbnails. The constructor sizes
 * each image for a two- or three-column grid, stamps it with its index, collects the URLs into
 * imgList, and publishes the images to observableItem for the item binding. A tap opens a
 * full-screen image preview over imgList that starts at the tapped image's stored position. This
 * works only because the stored positions and the imgList order come from the same loop order.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.ConvertUtils;
import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.utils.CommUtils;
import com.ralronor.BR;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsListMultiGraphViewModel extends NewsListNewsViewModel {

    public ObservableList<CoverImagesInfo> observableItem = new ObservableArrayList<>();
    /**
     * Holds the image URLs in cover-image order. The preview uses each item's stored position as
     * an index into this list.
     */
    List<String> imgList = new ArrayList<>();
    public NewsListMultiImageAdapter mNewsListMultiImageAdapter = new NewsListMultiImageAdapter();
    OnItemOnClickListener itemOnClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object item) { //条目的点击事件
            KLog.e(item);
            ImagePreview.getInstance()
                    .setContext(AppManager.getAppManager().currentActivity())
                    .setImageList(imgList)
                    //设置从第几张开始看（索引从0开始）
                    .setIndex(((CoverImagesInfo) item).getPosition())
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .start();
        }
    };
    /**
     * Binds each cover image to item_multi_graph, with the shared tap listener passed as an extra
     * variable.
     */
    public ItemBinding<CoverImagesInfo> itemBinding = ItemBinding.<CoverImagesInfo>of(BR.item, R.layout.item_multi_graph)
            .bindExtra(BR.listener, itemOnClickListener);

    public NewsListMultiGraphViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel, data);
        // With no cover images, observableItem and imgList both stay empty.
        if (data.getCoverImages()==null || data.getCoverImages().size()==0){
            return;
        }
        List<CoverImagesInfo> data1 = data.getCoverImages(); //数据列表
        int imageWidth, imageHeight; //元素宽高
        int size = data1.size();

        // Two or four images get two columns: half of the screen minus 43 dp. Any other count gets
        // three columns: the screen minus 46 dp, divided by three. At 1080 px and 3x density, two
        // columns give (1080-129)/2 = 475 px wide and 316 px high.
        if (size == 2 || size == 4) { //双图
            imageWidth = (int) ((CommUtils.getScreenWidth() - ConvertUtils.dp2px(43)) /2f);
        } else { //多图
            imageWidth = (int) ((CommUtils.getScreenWidth() - ConvertUtils.dp2px(46)) /3f);
        }
        imageHeight = (int) (imageWidth * 2/3f);

        for (int i = 0; i < data1.size(); i++) {
            data1.get(i).setWidth(imageWidth);
            data1.get(i).setHeight(imageHeight);
            // The index stamped here is the preview's start index when this image is tapped.
            data1.get(i).setPosition(i);
        }

        for (CoverImagesInfo localMedia:data1){
            imgList.add(localMedia.getUrl());
        }

        observableItem.addAll(data1);
    }


}

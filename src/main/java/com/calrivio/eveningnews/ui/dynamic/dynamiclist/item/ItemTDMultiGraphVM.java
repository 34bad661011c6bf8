/*
 * Extends the post item view model for posts with several images. It parses the post's image
 * string into a list, exposes it as the observable list bound through itemBinding, and picks a
 * two- or three-column layout from the image count. Tapping an image opens a full-screen preview
 * of the whole list, starting at the tapped image.
 */
package com.calrivio.eveningnews.ui.dynamic.dynamiclist.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cc.shinichi.library.ImagePreview;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.ui.dynamic.ThemeDetailViewModel;
import com.calrivio.eveningnews.utils.ImageUrlUtils;
import com.ralronor.BR;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 描述：多图
 */
public class ItemTDMultiGraphVM extends ItemTDBaseVM {
    //一行显示几张图片
    public ObservableField<Integer> observableType = new ObservableField<>();
    public ObservableList<String> observableItem = new ObservableArrayList<>();
    /**
     * Replaced in the constructor by the parsed list, and the click listener reads it at click
     * time.
     */
    List<String> imgList = new ArrayList<>();

    OnItemOnClickListener itemOnClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object item) {
            KLog.e(item);
            // indexOf returns the first equal URL, so with duplicate URLs the preview opens at the
            // first copy, and it gives -1 when the URL is absent.
            int position = imgList.indexOf(item.toString());
            ImagePreview.getInstance()
                    .setContext(AppManager.getAppManager().currentActivity())
                    .setImageList(imgList)
                    .setIndex(position)
                    .setEnableDragClose(true)
                    .start();  // 启动
        }
    };
    //条目（6、7 为布局中图片与点击监听的绑定变量 id）
    public ItemBinding<String> itemBinding = ItemBinding.<String>of(BR.item, R.layout.item_dynamic_multi_graph_image)
            .bindExtra(BR.listener, itemOnClickListener);

    /**
     * When the image string is null, both lists stay empty and observableType stays unset.
     */
    public ItemTDMultiGraphVM(ThemeDetailViewModel viewModel, DynamicEntity data, int themeId) {
        super(viewModel, data, themeId);
        //多图解析
        if (data.getImgUrl() == null) return;
        imgList = ImageUrlUtils.setImgelist(data.getImgUrl(), false);
        int count = imgList.size();
        observableItem.addAll(imgList);
        setImageType(count);
    }

    /*设置图片显示的类型（决定显示几列的布局）*/
    public void setImageType(int num) {
        int imageType;
        // Example: 2 images give a two-column 2x1 grid and 4 give 2x2, while 1, 3, 5 or more use
        // three columns.
        if (num == 2 || num == 4) {
            imageType = 2;
        } else {
            imageType = 3;
        }
        observableType.set(imageType);
    }
}

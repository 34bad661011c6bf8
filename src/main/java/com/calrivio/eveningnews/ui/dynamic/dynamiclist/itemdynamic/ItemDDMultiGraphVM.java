/*
 * Item view model for an entry with several images. It splits the entry's image URL string into a
 * list and copies it into the observable list that itemBinding renders, one image layout per URL,
 * then sets a layout type from the count. Tapping an image finds its index in that same list and
 * opens a drag-to-close preview of all the images from there, on the current activity.
 */
package com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cc.shinichi.library.ImagePreview;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel;
import com.calrivio.eveningnews.utils.ImageUrlUtils;
import com.ralronor.BR;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemDDMultiGraphVM extends ItemDDBaseVM {
    public ObservableField<Integer> observableType = new ObservableField<>();
    public ObservableList<String> observableItem = new ObservableArrayList<>();
    List<String> imgList = new ArrayList<>();
    /**
     * Declared above itemBinding because field initializers run in text order; moved below it,
     * bindExtra would receive a null listener.
     */
    OnItemOnClickListener itemOnClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object item) {
            KLog.e(item);
            // indexOf returns the first match, so with duplicate URLs the preview opens at the
            // first copy.
            int position = imgList.indexOf(item.toString());
            ImagePreview.getInstance()
                    .setContext(AppManager.getAppManager().currentActivity())
                    .setImageList(imgList)
                    .setIndex(position)
                    .setEnableDragClose(true)
                    .start();
        }
    };

    public ItemDDMultiGraphVM(@NonNull DynamicDetailViewModel viewModel, DynamicCommentEntity _entity) {
        super(viewModel, _entity);
        String str = _entity.getImgUrl();
        // Without an image string both lists stay empty and observableType stays unset.
        if (str == null) {
            return;
        }
        imgList = ImageUrlUtils.setImgelist(str, false);
        int len = imgList.size();
        observableItem.addAll(imgList);
        setImageType(len);
    }

    public void setImageType(int len) {
        int type = 3;
        // Two or four images get type 2 and any other count gets 3, so 4 gives 2 while 3 or 5 give
        // 3.
        if (len == 2 || len == 4) {
            type = 2;
        }
        observableType.set(type);
    }

    // binding variable ids of the image item layout
    public ItemBinding<String> itemBinding = ItemBinding.<String>of(BR.item, R.layout.item_dynamic_multi_graph_image)
            .bindExtra(BR.listener, itemOnClickListener);
}

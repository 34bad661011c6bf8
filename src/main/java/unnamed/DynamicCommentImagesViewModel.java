/*
 * Item model for a dynamic comment that carries images. The constructor turns the entity's image
 * string into a URL list through ImageUrlUtils, publishes it to imageList for the grid and picks a
 * column count. Each grid cell is bound through multiImageAdapter, which hands cells
 * itemClickListener. A click opens ImagePreview over the full URL list, starting at the clicked
 * image.
 */
package unnamed;

import com.calrivio.eveningnews.utils.ImageUrlUtils;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import cc.shinichi.library.ImagePreview;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentImagesViewModel extends DynamicCommentItemViewModel{
    /**
     * Holds the column count, 2 or 3, and stays null when the entity has no image string.
     */
    public ObservableField<Integer> imageType = new ObservableField<>();
    //图片9宫格的数据
    public androidx.databinding.ObservableList<String> imageList = new ObservableArrayList<>();

    List<String> imageUrls = new ArrayList<>();

    OnItemOnClickListener itemClickListener=new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object item) {
            KLog.e(item);
            // indexOf matches the first equal URL, so with duplicate URLs the preview opens at the
            // first copy; an item not in the list gives -1.
            int position = imageUrls.indexOf(item.toString());
            ImagePreview.getInstance()
                    // 上下文
                    .setContext(AppManager.getAppManager().currentActivity())

                    // 设置下载按钮图标
                    .setDownIconResId(R.mipmap.save_image_btn)
                    // 设置图片集合
                    .setImageList(imageUrls)

                    // 设置当前显示图片的 index
                    .setIndex(position)

                    //拖拽关闭
                    .setEnableDragClose(true)
                    .start();
        }
    };

    //多图的adapter
    public ItemBinding<String> multiImageAdapter = ItemBinding.<String>of(11, R.layout.item_dynamic_multi_graph_image)
            .bindExtra(13,itemClickListener);


    public DynamicCommentImagesViewModel(DynamicDetailViewModel viewModel, DynamicCommentEntity entity) {
        super(viewModel,entity);
        // Without an image string the grid stays empty and imageType is never set.
        if(entity.getImgUrl()==null)return;
        imageUrls =  ImageUrlUtils.setImgelist(entity.getImgUrl(),false);
        int size = imageUrls.size();
        imageList.addAll(imageUrls);
        setImageType(size);
    }


    /**
     * 计算9宫格的比率
     */
    public void setImageType(int count) {
        int type;
        // Example: 2 or 4 images give 2 columns, so 4 form a 2 by 2 block; 1, 3, 5 or more, and
        // also 0, give 3.
        if (count == 2 || count == 4) {
            type = 2;
        } else {
            type = 3;
        }
        imageType.set(type);
    }
}

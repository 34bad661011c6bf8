/*
 * Sizes the first three images of a news entry for a three-across gallery row, then publishes the
 * entry through the inherited entity field.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.utils.CommUtils;

public class GalleryItemViewModel extends NewsListNewsViewModel{
    public GalleryItemViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel, data);

        //更新图片大小
        if (data.getImages()!=null && data.getImages().size()>2){
            // The screen width minus 46 dp is split into three columns. For example, 1080 px at 3x
            // density gives (1080-138)/3 = 314 px wide, 209 px high.
            int imageWidth=(CommUtils.getScreenWidth()-SizeUtils.dp2px(46))/3;
            data.getImages().get(0).setWidth(imageWidth);
            data.getImages().get(1).setWidth(imageWidth);
            data.getImages().get(2).setWidth(imageWidth);
            data.getImages().get(0).setHeight(imageWidth*2/3);
            data.getImages().get(1).setHeight(imageWidth*2/3);
            data.getImages().get(2).setHeight(imageWidth*2/3);
        }

        entity.set(data);
    }


}

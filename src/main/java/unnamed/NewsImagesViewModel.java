/*
 * Builds a view model for a news item with images. When the item has at least three images, it
 * sizes the first three to fit in one row, then publishes the entity through entityField.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.entity.ImageCollectionEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;

public class NewsImagesViewModel extends NewsDetailViewModel4{

    public NewsImagesViewModel(NewsListViewModel listViewModel, NewsDetailEntity entity) {
        super(listViewModel,entity);

        // With fewer than three images, the sizes are left as they are; with more than three, only
        // the first three are resized.
        if(entity.getImages()!=null && entity.getImages().size()>2){

            // Splits the screen width minus 46dp into three equal widths; for example, a 1080px
            // screen at density 3 gives (1080 - 138) / 3 = 314px.
            int imageWidth=(CommUtils.getScreenWidth()- com.blankj.utilcode.util.SizeUtils.dp2px(46.0F))/3;
            ((ImageCollectionEntity) entity.getImages().get(0)).setWidth(imageWidth);
            ((ImageCollectionEntity) entity.getImages().get(1)).setWidth(imageWidth);
            ((ImageCollectionEntity) entity.getImages().get(2)).setWidth(imageWidth);
            // Height is two thirds of the width using integer division, so 314 * 2 / 3 = 209.
            int imageHeight=(int)(imageWidth*2/3);
            ((ImageCollectionEntity) entity.getImages().get(0)).setHeight(imageHeight);
            ((ImageCollectionEntity) entity.getImages().get(1)).setHeight(imageHeight);
            ((ImageCollectionEntity) entity.getImages().get(2)).setHeight(imageHeight);

        }
        // The entity is published after resizing, so observers of entityField see the adjusted
        // sizes.
        entityField.set(entity);
    }


}

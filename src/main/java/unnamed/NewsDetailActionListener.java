package unnamed;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

/**
 * Clicks on one hot-dynamic row (item_hot_dynamic_list): the row itself, and its source text.
 */
public interface NewsDetailActionListener {
    void onItemClick(NewsDetailEntity item);

    void onOtherClick(NewsDetailEntity item);
}

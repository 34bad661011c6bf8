/*
 * Fills a MarqueeView with the names of the given news entities and forwards each clicked line's
 * position to the given listener.
 */
package unnamed;

import android.widget.TextView;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.widget.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeNewsBinder {
    public static void setTextData(MarqueeView view, List<NewsDetailEntity> newsDetailEntities, com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListKnowEarlyViewModel.ItemClick listener) {
        // Names are added in list order, so the clicked position also indexes newsDetailEntities.
        // A null list shows no lines.
        List<CharSequence> mList = new ArrayList<>();
        if (newsDetailEntities != null) {
            for (NewsDetailEntity newsDetailEntity : newsDetailEntities) {
                mList.add(newsDetailEntity.getName());
            }
        }

        // The list is handed over before the click listener is set, so positions reported later
        // match this list's order.
        view.startWithList(mList);

        //添加点击事件监听
        view.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int mPosition, TextView textView) {
                // Only the position is passed on and the TextView is ignored, so the listener has
                // to look the entity up itself.
                listener.onClick(mPosition);
            }
        });

    }
}

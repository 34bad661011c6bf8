/*
 * Extends the news-item click callback with callbacks for an ad click, closing an ad by index, and
 * voice.
 */
package unnamed;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;

public interface AdListener extends com.calrivio.eveningnews.interfaces.OnNewsItemClick {
    void adClick(AdImageInfo info);
    void adCloseClick(int index);
    void voiceClick(NewsDetailEntity item);
}

package unnamed;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;

/**
 * Posted when a user video changed (liked, commented) or a new one was published. With refresh
 * set, video lists reload; otherwise they replace the row of the given video.
 */
public class UGCVideoChangedEvent {

    public boolean refresh;

    private final UGCVideoDetailEntity ugcVideoDetailEntity;

    public UGCVideoChangedEvent(boolean refresh, UGCVideoDetailEntity ugcVideoDetailEntity) {
        this.refresh = refresh;
        this.ugcVideoDetailEntity = ugcVideoDetailEntity;
    }

    public UGCVideoDetailEntity getUgcVideoDetailEntity() {
        return ugcVideoDetailEntity;
    }
}

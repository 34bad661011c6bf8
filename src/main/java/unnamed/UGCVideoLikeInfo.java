package unnamed;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A short video the user has liked on this device.
 */
@Entity
public class UGCVideoLikeInfo {
    @Id
    private String videoId;

    @Generated
    public UGCVideoLikeInfo(String videoId) {
        this.videoId = videoId;
    }

    @Generated
    public UGCVideoLikeInfo() {
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}

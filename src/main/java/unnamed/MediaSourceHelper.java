/*
 * Static helpers around ExoPlayer's MediaSource. prepareWithoutPlayer starts source preparation
 * for a caller without any player involved.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class MediaSourceHelper {
     public static boolean hasWindows(MediaSource mediaSource) {
        return true;
    }

     public static Timeline getTimeline(MediaSource mediaSource) {
        return null;
    }
    @Deprecated
     public static void prepareWithoutPlayer(MediaSource mediaSource, MediaSource.MediaSourceCaller caller,
                                            @Nullable TransferListener mediaTransferListener) {
        // Passes PlayerId.UNSET because no player owns this preparation.
        mediaSource.prepareSource(caller, mediaTransferListener, PlayerId.UNSET);
    }
}

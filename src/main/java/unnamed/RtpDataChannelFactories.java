/*
 * Groups a static helper, wrap, that takes an RtpDataChannel.Factory and has
 * RtpDataChannel.Factory as its return type.
 */
package unnamed;

import com.google.android.exoplayer2.source.rtsp.RtpDataChannel;

/** Utility class for {@link RtpDataChannel.Factory}. */
public final class RtpDataChannelFactories {

  public static RtpDataChannel.Factory wrap(RtpDataChannel.Factory delegate) {
    return null;
  }
}

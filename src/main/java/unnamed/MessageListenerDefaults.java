/*
 * Both static hooks have empty bodies. The listener, response list and exception are ignored, so
 * calling either invokes nothing on the listener.
 */
package unnamed;

import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel;

import java.util.List;

/** Error handlers for {@link RtspMessageChannel.MessageListener} that do nothing. */
public final class MessageListenerDefaults {

    public static void notifyError(
            RtspMessageChannel.MessageListener messageListener, Exception error) {

    }

    public static void notifyErrorWithList(
            RtspMessageChannel.MessageListener messageListener, List response, Exception error) {

    }
}

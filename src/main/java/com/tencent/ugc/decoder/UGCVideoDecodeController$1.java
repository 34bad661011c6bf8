/*
 * Listens to a UGCFrameQueue and, on each dequeued frame, notifies the controller's listener on
 * its work thread that a frame reached the decoder.
 */
package com.tencent.ugc.decoder;

import com.tencent.ugc.UGCFrameQueue;

final class UGCVideoDecodeController$1 implements UGCFrameQueue.UGCFrameQueueListener {
    final UGCVideoDecodeController this$0;

    UGCVideoDecodeController$1(UGCVideoDecodeController this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onFrameDequeued() {
        this.this$0.runOnWorkThread(() -> {
            // The listener is checked when the queued task runs, so clearing it beforehand skips
            // the callback.
            if (this.this$0.mListener != null) {
                this.this$0.mListener.onFrameEnqueuedToDecoder();
            }
        }
        );
    }

}

/*
 * Counts bytes as a stream is read, keeps a rolling speed estimate and pushes ProgressInfo
 * snapshots to the listener inherited from ProgressStreamBase. Each onBytesRead call updates the
 * running totals and notifies once enough bytes have built up; progressEnd sends the closing
 * snapshot.
 */
package unnamed;

/**
 * 进度流监控类
 */
public class ProgressTrackingStream extends ProgressStreamBase {
  protected long notifyBytes;
  protected long speedTimeMillis;
  protected long speedBytes;
  /**
   * Stays -1 until the first window longer than one second has closed.
   */
  protected long instantaneousSpeed = -1;
  protected long bytesTransferred;

  public ProgressTrackingStream(long totalLength, long transferred, ProgressListener progressListener, long interval) {
    super(totalLength, progressListener, interval);
    this.speedTimeMillis = System.currentTimeMillis();
    // A negative starting count is clamped to 0.
    this.bytesTransferred = (transferred < 0) ? 0 : transferred;
  }

  @Override
  protected void onBytesRead(int bytes) {
    bytesTransferred += bytes;
    notifyBytes += bytes;
    long currentTimeMillis = System.currentTimeMillis();
    long intervalMillis = currentTimeMillis - speedTimeMillis;
    speedBytes += bytes;

    // Speed is recomputed only after more than one second has passed. For example, 3,000,000 bytes
    // over 1,500 ms gives 2,000,000 bytes per second, and the window then restarts.
    if (intervalMillis > 1000) {
      double intervalSecond = intervalMillis / 1000.0;
      instantaneousSpeed = (long)(speedBytes / intervalSecond);
      speedBytes = 0;
      speedTimeMillis = currentTimeMillis;
    }

    // 检查是否需要通知
    if (notifyBytes >= this.notifyThreshold
        && (this.bytesTransferred < this.totalLength || this.totalLength == -1)) {
      // Nothing is sent once the total is reached, unless the total is -1 (unknown); unreported
      // bytes then go out in progressEnd.
      ProgressInfo progressInfo = new ProgressInfo(notifyBytes, bytesTransferred, totalLength,
          currentTimeMillis - lastNotifyTime, currentTimeMillis - startTime);
      progressInfo.setInstantaneousSpeed(instantaneousSpeed);
      this.listener.progressChanged(progressInfo);
      // 重置通知的字节数
      notifyBytes = 0;
      // 设置通知时间
      lastNotifyTime = currentTimeMillis;
    }
  }

  /**
   * 传输结束时向监听器通知最终的进度消息。
   */
  @Override
  public void progressEnd() {
    if (listener == null) {
      return;
    }

    long currentTimeMillis = System.currentTimeMillis();
    ProgressInfo progressInfo = new ProgressInfo(notifyBytes, bytesTransferred, totalLength,
        currentTimeMillis - lastNotifyTime, currentTimeMillis - startTime);
    this.listener.progressChanged(progressInfo);
  }
}

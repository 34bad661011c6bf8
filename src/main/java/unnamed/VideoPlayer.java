package unnamed;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 播放器
 *
 * @param <T> 播放器控件
 */
public interface VideoPlayer<T> {

    /**
     * 创建播放器Layout
     *
     * @return 返回Layout, 需对播放器做了包装
     */
    View onCreateVideoPlayer(Context context);

    /**
     * 加载播放器数据
     *
     * @param player 播放器控件
     */
    void onStarPlayer(T player, LocalMedia localMedia);

    /**
     * 銷毀播放器
     *
     * @param player 播放器控件
     */
    void destroy(T player);

    /**
     * 暫停视频播放
     *
     * @param player 播放器控件
     */
    void onPause(T player);

    /**
     * 恢复视频播放
     *
     * @param player 播放器控件
     */
    void onResume(T player);

    /**
     * 是否正在播放
     *
     * @param player 播放器控件
     */
    boolean isPlaying(T player);

    /**
     * 播放器已在 window 窗体上
     *
     * @param player 播放器控件
     */
    void onPlayerAttachedToWindow(T player);

    /**
     * 播放器从 window 窗体分离
     *
     * @param player 播放器控件
     */
    void onPlayerDetachedFromWindow(T player);

    /**
     * 注册播放器监听
     *
     * @param listener 监听实例
     */
    void addPlayListener(PlayerStateListener listener);

    /**
     * 取消注册播放器监听
     *
     * @param listener 监听实例
     */
    void removePlayListener(PlayerStateListener listener);

}

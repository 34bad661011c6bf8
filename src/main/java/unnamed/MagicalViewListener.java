package unnamed;

import com.luck.picture.lib.magical.MagicalView;

/**
 * Callbacks for MagicalView's opening and closing animations. The boolean arguments report how
 * each one ended.
 */
public interface MagicalViewListener {
    /**
     * MagicalView 开始返回动画回调
     */
    void onBeginBackMinAnim();

    /**
     * MagicalView 完成返回动画回调
     *
     * @param isSuccess 是否关闭成功
     */
    void onBeginBackMinMagicalFinish(boolean isSuccess);

    /**
     * MagicalView 开启动画完成回调
     *
     * @param magicalView MagicalView
     * @param isMagical   是否开启动画
     */
    void onBeginMagicalAnimComplete(MagicalView magicalView, boolean isMagical);

    /**
     * MagicalView背景透明度变化回调
     *
     * @param alpha 当前透明度
     */
    void onBackgroundAlpha(float alpha);

    /**
     * MagicalView 完成关闭回调
     */
    void onMagicalViewFinish();
}

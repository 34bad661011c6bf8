package unnamed;

/**
 * 用于监听拖拽事件
 */
public interface OnItemMoveListener {

    /**
     * 当item拖拽时的回调
     *
     * @param fromPosition 拖拽的Item位置
     * @param toPosition   目标位置
     */
    void onItemMove(int fromPosition, int toPosition);
}

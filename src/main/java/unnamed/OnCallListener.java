package unnamed;

/**
 * 绑定参数事件的监听器
 *
 * @param <T> 绑定参数类型
 */
public interface OnCallListener<T> {
    /**
     * 事件回调方法
     *
     * @param t 绑定参数类型
     */
    void onCall(T t);
}

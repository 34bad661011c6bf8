package unnamed;

/**
 * 绑定参数事件结束后调用的监听器
 *
 * @param <T> 绑定参数类型
 */
public interface OnCompleteListener<T> {
    /**
     * 调用事件结束的回调方法
     *
     * @param t 绑定参数类型
     */
    void onComplete(T t);
}

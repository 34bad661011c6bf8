package unnamed;

/**
 * Pool contract: acquire an object, hand it back with release, and destroy the pool when done.
 */
public interface ObjectPool<T> {

    /**
     * 获取对象。
     *
     * @return 对象
     */
    T acquire();

    /**
     * 归还可复用的对象
     *
     * @param released T
     * @return 是否释放成功
     */
    boolean release(T released);

    /**
     * 销毁池
     */
    void destroy();
}

package unnamed;

/**
 * Setup hooks for a screen. initViewObservable should only update UI.
 */
public interface ViewInitializer {
    /**
     * 初始化跟界面有关的数据
     */
    void initData();

    /**
     * 初始化跟界面有关的参数
     */
    void initParam();

    /**
     * 初始化跟UI，事件相关的  View.setVisibility()   View.setClickable()等方法
     * 方法中不要执行耗时操作，只涉及UI界面内容更新
     */
    void initViewObservable();
}

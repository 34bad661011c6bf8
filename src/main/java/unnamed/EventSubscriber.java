package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 用来标记事件订阅方法
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscriber {
    /**
     * 指定事件订阅方法的优先级
     */
    int priority() default 0;

    /**
     * 指定事件订阅方法是否接收 sticky 事件
     */
    boolean sticky() default false;

    /**
     * 指定事件订阅方法所在线程模型
     */
    ThreadMode threadMode() default ThreadMode.POSTING;
}

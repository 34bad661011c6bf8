package unnamed;

import androidx.fragment.app.FragmentResultListener;

import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment结果回调接口 - 用于在组件之间传递结果
 */
public interface FragmentResultApi {

    /**
     * 设置Fragment结果 - 发送方调用
     *
     * @param requestKey 请求的唯一标识key
     * @param result 传回的数据（Bundle类型）
     */
    void setFragmentResult(@NonNull String requestKey, @Nullable Bundle result);

    /**
     * 设置Fragment结果监听器 - 接收方调用
     *
     * @param requestKey 请求的唯一标识key（用于匹配特定结果）
     * @param lifecycleOwner 生命周期持有者
     * @param fragmentResultCallback Fragment结果回调监听器
     */
    void setFragmentResultListener(@NonNull String requestKey, @NonNull LifecycleOwner lifecycleOwner, @NonNull FragmentResultListener fragmentResultCallback);

    /**
     * 清除Fragment结果
     *
     * @param requestKey 请求的唯一标识key
     */
    void clearFragmentResult(@NonNull String requestKey);

    /**
     * 清除Fragment结果监听器
     *
     * @param requestKey 请求的唯一标识key
     */
    void clearFragmentResultListener(@NonNull String requestKey);

}

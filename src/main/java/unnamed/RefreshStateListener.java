/*
 * Called with the refresh layout and its previous and new RefreshState whenever the layout's
 * refresh state changes.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新状态监听器
 */
public interface RefreshStateListener {
    void onStateChanged(
            @NonNull RefreshLayout layout,
            @NonNull RefreshState oldState,
            @NonNull RefreshState newState
    );
}

/*
 * Callback that builds a RefreshFooter for the given context and RefreshLayout.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

/**
 * 刷新尾部创建器
 */
public interface RefreshFooterFactory {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}

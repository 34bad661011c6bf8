/*
 * Factory callback that builds a refresh header for a given context and layout.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

public interface RefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}

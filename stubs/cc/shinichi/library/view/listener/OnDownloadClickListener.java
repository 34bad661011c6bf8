// Stand-in for BigImageViewPager's OnDownloadClickListener (cc.shinichi.library, not served by any
// registry): told when the download button is pressed; it may take the place of the download.
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public interface OnDownloadClickListener {
    void onClick(Activity activity, View view, int position);

    /** True: only onClick runs, the image is not saved. */
    boolean isInterceptDownload();
}

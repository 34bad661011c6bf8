/*
 * Hook that receives a download chain and returns a long, possibly throwing IOException.
 */
package unnamed;

import com.liulishuo.okdownload.core.download.DownloadChain;

import java.io.IOException;

public interface DownloadInterceptor {
    long interceptFetch(DownloadChain requisition) throws IOException;
}

package unnamed;

import java.io.IOException;

public interface DownloadInterceptor {
    /**
     * Returns a long for the given request. It may throw IOException instead.
     */
    long interceptFetch(FetchRequest requisition) throws IOException;
}

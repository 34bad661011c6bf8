/*
 * Contract for following a download redirect: handleRedirect examines the request, the connected
 * response and its headers, and getRedirectLocation returns the location it found.
 */
package unnamed;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface RedirectHandler {

    void handleRedirect(DownloadConnection request, DownloadConnection.Connected chain, Map<String, List<String>> headers) throws IOException;
    String getRedirectLocation();
}

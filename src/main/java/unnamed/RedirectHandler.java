package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface RedirectHandler {

    void handleRedirect(HttpRequest request, HttpRequest.Chain chain, Map<String, List<String>> headers) throws IOException;
    String getRedirectLocation();
}

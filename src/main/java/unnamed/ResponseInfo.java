/*
 * Mutable holder for a status code and two header maps, each map kept as the reference passed in.
 * setStatusCode is protected, so only subclasses and same-package code can call it.
 */
package unnamed;

import java.util.Map;

public class ResponseInfo {
    protected Map<String, Object> responseHeaders;
    protected Map<String, Object> originalHeaders;
    protected int statusCode;

    public ResponseInfo() {
    }

    protected void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setOriginalHeaders(Map<String, Object> originalHeaders) {
        this.originalHeaders = originalHeaders;
    }

    public void setResponseHeaders(Map<String, Object> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}

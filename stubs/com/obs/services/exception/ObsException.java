// Stand-in for the Huawei OBS SDK's error (closed SDK): the HTTP status and the server's message.
package com.obs.services.exception;

import com.obs.services.internal.ServiceException;

public class ObsException extends ServiceException {
    private final int responseCode;
    private final String errorMessage;

    public ObsException(int responseCode, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorCode() {
        return responseCode < 0 ? "ClientError" : String.valueOf(responseCode);
    }

    /**
     * Fixed empty here, while the real SDK gives the request and host IDs the server sent.
     */
    public String getErrorRequestId() {
        return "";
    }

    public String getErrorHostId() {
        return "";
    }
}

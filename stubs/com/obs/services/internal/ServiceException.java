// Stand-in for the Huawei OBS SDK's service error base (closed SDK).
package com.obs.services.internal;

public class ServiceException extends RuntimeException {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}

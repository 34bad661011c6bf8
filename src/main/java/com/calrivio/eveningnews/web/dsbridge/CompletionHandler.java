/*
 * Asynchronous bridge methods report results or intermediate values through this interface.
 */
package com.calrivio.eveningnews.web.dsbridge;

public interface CompletionHandler<T> {

    void complete();

    void complete(T retValue);

    void setProgressData(T value);

}

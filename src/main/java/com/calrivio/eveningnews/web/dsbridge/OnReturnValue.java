/*
 * Callback that receives a typed value once a call returns.
 */
package com.calrivio.eveningnews.web.dsbridge;

public interface OnReturnValue<T> {
    public void onValue(T retValue);
}

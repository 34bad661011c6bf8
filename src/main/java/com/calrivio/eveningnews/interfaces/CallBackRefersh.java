/*
 * Result callback for a refresh: either a failure with a message or a plain success.
 */
package com.calrivio.eveningnews.interfaces;

public interface CallBackRefersh {
    void failed(String msg);
    void success();
}

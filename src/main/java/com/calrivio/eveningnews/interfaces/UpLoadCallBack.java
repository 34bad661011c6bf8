/*
 * Upload result callback: success delivers a list of strings and a code string, and failure
 * carries no detail.
 */
package com.calrivio.eveningnews.interfaces;

import java.util.List;

public interface UpLoadCallBack {
    void onSuccess(List<String> fileString, String code);

    void onFail();
}

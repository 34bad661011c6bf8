/*
 * The article body row in the detail list, tagged "web_view". It holds a URL plus the JsCallback
 * and WebViewLoadCallback handed in by its creator, and does not act on any of them itself.
 */
package com.calrivio.eveningnews.ui.news.detail.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;
import com.calrivio.eveningnews.web.WebViewLoadCallback;
import com.calrivio.eveningnews.web.dsbridge.JsCallback;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

//正文
public class DetailWebViewItemViewModel extends MultiItemViewModel<BaseDetailViewModel> {

    public ObservableField<String> url ;
    public JsCallback mJsCallback;
    public WebViewLoadCallback mWebViewLoadCallback;
    public DetailWebViewItemViewModel(@NonNull BaseDetailViewModel viewModel, String url, JsCallback jsCallback, WebViewLoadCallback webViewLoadCallback) {
        super(viewModel);
        // The field is created here rather than where it is declared; the URL is set once and
        // stored as passed, as are both callbacks.
        this.url = new ObservableField<>();
        this.url.set(url);
        mJsCallback = jsCallback;
        mWebViewLoadCallback = webViewLoadCallback;
        multiItemType("web_view");
    }
}

package unnamed;

import com.calrivio.eveningnews.web.WebViewLoadCallback;
import com.calrivio.eveningnews.web.dsbridge.JsCallback;

/**
 * What the article page of a news detail reports to its screen: share data and font mode from the
 * page's script, and when the page started and finished loading.
 */
public interface DetailListener extends JsCallback, WebViewLoadCallback {
}

/*
 * Keeps every link a WebView follows inside that view by loading the URL itself and returning
 * true.
 */
package app.collage.editor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GotoWebViewClient extends WebViewClient {

    GotoWebViewClient(GotoWeb activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

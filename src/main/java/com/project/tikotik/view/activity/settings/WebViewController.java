/*
 * Keeps followed links in the same WebView by loading each URL itself and returning true.
 */
package com.project.tikotik.view.activity.settings;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

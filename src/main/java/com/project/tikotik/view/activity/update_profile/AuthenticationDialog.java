/*
 * Shows a dialog whose WebView opens the Instagram OAuth authorization page and watches the pages
 * it navigates to for the redirect. When a URL carries a code query parameter, the code goes to
 * the AuthenticationListener given at construction and the dialog closes. A redirect without a
 * code, or a finished page with an error query, closes the dialog without calling the listener.
 * The request URL is built once in the constructor from string resources. The WebView exists only
 * after onCreate has run.
 */
package com.project.tikotik.view.activity.update_profile;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.project.tikotik.R;

public class AuthenticationDialog extends Dialog {

    private AuthenticationListener listener;
    /**
     * redirect_url is the prefix that marks the end of the flow; request_url passes the same
     * resource as its redirect_uri, so the two match.
     */
    private final String redirect_url, request_url;

    public AuthenticationDialog(Context context, AuthenticationListener authenticationListener) {
        super(context);
        this.listener = authenticationListener;

        redirect_url = context.getResources().getString(R.string.redirect_url);
        request_url = "https://www.instagram.com/oauth/authorize/" +
                "?app_id=" + context.getResources().getString(R.string.app_id) +
                "&redirect_uri=" + context.getResources().getString(R.string.redirect_url) +
                "&scope=user_profile,user_media" +
                "&response_type=code";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_dialog);
        initializeWebView();
    }

    private void initializeWebView() {
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(request_url);
        webView.setWebViewClient(webViewClient);
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the redirect target; any other URL
            // returns false and loads normally.
            if (url.startsWith(redirect_url)) {
                if (url.contains("code=")) {
                    Uri uri = Uri.parse(url);
                    String access_token = uri.getQueryParameter("code");
                    // Keeps only the text after the last '='; for a value such as abc, lastIndexOf
                    // gives -1, so substring starts at 0 and the whole value is kept.
                    access_token = access_token.substring(access_token.lastIndexOf("=") + 1);
                    Log.e("access_token", "access token received");
                    listener.onTokenReceived(access_token);
                    dismiss();
                } else {
                    dismiss();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page without testing the redirect prefix, so a code in any
            // loaded URL is also caught here.
            if (url.contains("code=")) {
                Uri uri = Uri.parse(url);
                // Reads the "code" query parameter, as shouldOverrideUrlLoading does.
                String access_token = uri.getQueryParameter("code");
                access_token = access_token.substring(access_token.lastIndexOf("=") + 1);
                Log.e("access_token", "access token received");
                listener.onTokenReceived(access_token);
                dismiss();
            } else if (url.contains("?error")) {
                Log.e("access_token", "getting error fetching access token");
                dismiss();
            }
        }
    };
}

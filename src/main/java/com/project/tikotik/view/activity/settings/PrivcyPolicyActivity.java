/*
 * Sets up a screen that loads the remote page from APIClient.privacyUrl() into a WebView with
 * JavaScript enabled. A progress bar starts visible, and the WebChromeClient hides it.
 * WebViewController keeps links followed from the page inside the same WebView. The back icon
 * closes the screen.
 */
package com.project.tikotik.view.activity.settings;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.network.APIClient;

/**
 * Shows the page at the privacy_url setting in an in-app WebView, with a spinner until the page first
 * reports progress.
 */
public class PrivcyPolicyActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;


    @Override
    public void initView() {
        // The fields below are null until this bind call assigns them, so it must run before the
        // listener and WebView setup.
        ButterKnife.bind(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        progressBar.setVisibility(View.VISIBLE);

        // Without this client, a link tapped in the page could leave the app for an external
        // browser.
        webView.setWebViewClient(new WebViewController());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(APIClient.privacyUrl());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                    // The progress value is ignored, so a first callback reporting 10 hides the
                    // bar just as a report of 100 would.
                    progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }
}

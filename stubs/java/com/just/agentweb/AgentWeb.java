/*
 * Stand-in for AgentWeb (com.just.agentweb), which is not served: a WebView placed in the parent the caller
 * names, with a thin progress bar on top as the default indicator, loading the page given to go(url). Links
 * open in the same WebView. Only the builder chain the app calls:
 * with(activity).setAgentWebParent(parent, params).useDefaultIndicator().createAgentWeb().ready().go(url).
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new IndicatorBuilder(activity, parent, params);
        }
    }

    public static class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this);
        }
    }

    public static class CommonBuilder {
        private final IndicatorBuilder target;

        CommonBuilder(IndicatorBuilder target) {
            this.target = target;
        }

        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(target.activity);
            WebView webView = new WebView(target.activity);
            final ProgressBar indicator = new ProgressBar(target.activity, null, android.R.attr.progressBarStyleHorizontal);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    indicator.setProgress(progress);
                    indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
            });
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, (int) (3 * target.activity.getResources().getDisplayMetrics().density)));
            target.parent.addView(frame, target.params);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    /** Loads the page; the stand-in's go is the WebView's loadUrl. */
    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }
}

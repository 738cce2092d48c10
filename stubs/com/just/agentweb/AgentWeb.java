// Stand-in for AgentWeb: ready() and the indicator, security, other-app and unknown-url
// options do nothing.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    ViewGroup mParent;
    ViewGroup.LayoutParams mParams;
    int mErrorLayout;
    WebView mWebView;

    public static AgentWeb with(Activity activity) { return new AgentWeb(); }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        mParent = parent;
        mParams = params;
        return this;
    }

    public AgentWeb useDefaultIndicator(int color, int height) { return this; }

    public AgentWeb setSecurityType(SecurityType type) { return this; }

    /**
     * clickViewId is ignored here, so a tap anywhere on the error view reloads; AgentWeb reloads
     * only from the view with that id.
     */
    public AgentWeb setMainFrameErrorView(int layout, int clickViewId) {
        mErrorLayout = layout;
        return this;
    }

    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

    public AgentWeb interceptUnkownUrl() { return this; }

    public AgentWeb createAgentWeb() {
        mWebView = new WebView(mParent.getContext());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int code, String description, String url) {
                View error = View.inflate(view.getContext(), mErrorLayout, null);
                error.setOnClickListener(v -> {
                    mParent.removeView(v);
                    view.reload();
                });
                mParent.addView(error, mParams);
            }
        });
        mParent.addView(mWebView, mParams);
        return this;
    }

    public AgentWeb ready() { return this; }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public AgentWeb getWebCreator() { return this; }

    public WebView getWebView() { return mWebView; }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}

/*
 * Hosts one web page in an AgentWeb-managed WebView that fills the activity's layout. onCreate
 * hides the name label, stretches the parent container, builds the AgentWeb inside the ll
 * container and loads the address from getUrl. It then sets the page to single-column layout and
 * shows a long toast when no active network exists. onKeyDown offers keys to AgentWeb first, so it
 * relies on onCreate having set mAgentWeb.
 */
package com.example.npm.webview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate and dereferenced by onKeyDown.
     */
    AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RelativeLayout ll = findViewById(R.id.ll);
        RelativeLayout rl_parent = findViewById(R.id.parent);
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setVisibility(View.GONE);
        // Match-parent size with zero margins makes the parent container fill its own parent.
        RelativeLayout.LayoutParams rl_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl_params.setMargins(0, 0, 0, 0);
        rl_parent.setLayoutParams(rl_params);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // ready() applies WebSettings before go() starts loading the returned address.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, params)
                .useDefaultIndicator(-1, 0)//使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, View.NO_ID)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()//设置 WebSettings。
                .go(getUrl());//WebView载入该url地址的页面并显示。


        // The layout algorithm is changed here, after go() has already been issued.
        WebView webView = mAgentWeb.getWebCreator().getWebView();//获取WebView
        WebSettings settings = webView.getSettings();//获取websettings
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 自适应屏幕

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection; the page load is still attempted and only the
        // toast is added.
        if (activeNetworkInfo == null) {
            Toast.makeText(this, getString(R.string.app),Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true when AgentWeb reports the key handled stops the activity's default
        // handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Returns BuildConfig.url exactly as stored, surrounding spaces included.
     */
    private String getUrl() {
        return BuildConfig.url;
    }
}

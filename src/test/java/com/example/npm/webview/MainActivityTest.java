/*
 * Robolectric tests for MainActivity's web page: the URL loaded at start, the toast when offline,
 * back-key history and closing, and reload from the error view. JUnit builds a new instance per
 * test, so each test gets a fresh activity, its container and the WebView at index 0.
 */
package com.example.npm.webview;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity mActivity = setupActivity(MainActivity.class);
    ViewGroup mLl = mActivity.findViewById(R.id.ll);
    WebView mWebView = (WebView) mLl.getChildAt(0);

    @Test
    public void startLoadsUrl() {
        assertEquals(BuildConfig.url, mWebView.getUrl());
        assertFalse(mActivity.findViewById(R.id.tv_name).isShown());
    }

    @Test
    public void noNetworkShowsToast() {
        // Clearing network info before launching a second activity makes that launch see no
        // connection.
        shadowOf(mActivity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        setupActivity(MainActivity.class);
        assertTrue(ShadowToast.showedToast(mActivity.getString(R.string.app)));
    }

    @Test
    public void backGoesBackThenCloses() {
        // With two history entries, the first back press goes back one page and the second
        // finishes the activity.
        shadowOf(mWebView).pushEntryToHistory(BuildConfig.url);
        shadowOf(mWebView).pushEntryToHistory("next");
        pressBack();
        assertEquals(BuildConfig.url, mWebView.getUrl());
        assertFalse(mActivity.isFinishing());
        pressBack();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void errorPageReloadsOnTap() {
        // A failed load adds the error view as the container's second child; tapping it removes
        // the view and reloads.
        shadowOf(mWebView).getWebViewClient().onReceivedError(mWebView, 0, null, null);
        mLl.getChildAt(1).performClick();
        assertEquals(1, shadowOf(mWebView).getReloadInvocations());
    }

    private void pressBack() {
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            mActivity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
    }
}

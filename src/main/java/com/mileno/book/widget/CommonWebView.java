/*
 * Configures a WebView once at construction for general web pages: JavaScript, DOM and database
 * storage, zoom gestures without on-screen controls, wide viewports fitted to width, file access
 * and multiple windows, plus cookie syncing. Its lifecycle overrides pair onPause and onResume
 * with pausing and resuming JavaScript timers. Before destroying the view they hide it and drop
 * its children.
 */
package com.mileno.book.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class CommonWebView extends WebView {

    public CommonWebView(Context context, AttributeSet attributeSet) {
        // Below API 23 the WebView is built on a context made from an empty Configuration instead
        // of the caller's own; from 23 on the given context is used directly.
        super(Build.VERSION.SDK_INT < 23 ? context.createConfigurationContext(new Configuration()) : context, attributeSet, 0);
        WebSettings webSettings = getSettings();
        // Mixed content is never allowed and -1 is the default cache mode. Text zoom 100 keeps text at its
        // unscaled size whatever the system font scale.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setCacheMode(-1);
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Database files go under the app's files directory in domcache.
        webSettings.setDatabasePath(getContext().getFilesDir().getAbsolutePath() + "/domcache");
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSaveFormData(true);

        // createInstance must run before getInstance, which throws otherwise.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();

        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    public void destroy() {
        setVisibility(View.GONE);
        removeAllViews();
        super.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers acts on all WebViews in the process, not only this one, so onResume must
        // resume them.
        pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimers();
    }
}

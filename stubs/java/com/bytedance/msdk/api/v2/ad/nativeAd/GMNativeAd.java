/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd (an ad SDK, not rebuilt): a
 * loaded native ad; no ad loads here.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMAdAppDownloadListener;

import java.util.List;

/**
 * Interface for a loaded native ad: its content, listeners, rendering and view registration, with
 * behavior left to whichever class implements it.
 */
public interface GMNativeAd {
    boolean isReady();

    boolean isExpressAd();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setNativeAdListener(GMNativeAdListener listener);

    void setVideoListener(GMVideoListener listener);

    void setAppDownloadListener(GMAdAppDownloadListener listener);

    void setGMShakeViewListener(GMShakeViewListener listener);

    void render();

    void resume();

    int getAdImageMode();

    int getInteractionType();

    String getTitle();

    String getDescription();

    String getSource();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    String getActionText();

    View getExpressView();

    GMNativeAdAppInfo getNativeAdAppInfo();

    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder);
}

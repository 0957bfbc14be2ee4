/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo (an ad SDK, not rebuilt):
 * the app data of a native ad that offers an app.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.Map;

public interface GMNativeAdAppInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();

    Map<String, String> getPermissionsMap();
}

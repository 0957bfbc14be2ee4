/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.GMSettingConfigCallback (an ad SDK, not rebuilt): told
 * when the ad config has loaded.
 */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}

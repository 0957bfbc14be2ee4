/*
 * Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdLoadType (an ad SDK, not rebuilt): how an ad is
 * loaded.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}

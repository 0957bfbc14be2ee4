/*
 * Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdConstant (an ad SDK, not rebuilt): the scene an ad
 * is shown in.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}

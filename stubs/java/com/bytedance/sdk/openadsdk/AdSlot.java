/*
 * Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.AdSlot (an ad SDK, not rebuilt): what an ad load asks
 * for.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}

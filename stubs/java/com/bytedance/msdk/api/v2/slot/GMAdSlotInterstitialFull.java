/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull (an ad SDK, not rebuilt):
 * what an ad load asks for.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}

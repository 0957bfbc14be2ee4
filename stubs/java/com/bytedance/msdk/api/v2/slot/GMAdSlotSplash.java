/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.slot.GMAdSlotSplash (an ad SDK, not rebuilt): what an ad
 * load asks for.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setSplashShakeButton(boolean show) {
            return this;
        }

        public Builder setTimeOut(int timeout) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}

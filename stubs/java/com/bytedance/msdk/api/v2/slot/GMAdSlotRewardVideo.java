/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo (an ad SDK, not rebuilt): what
 * an ad load asks for.
 */
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo {
    public static class Builder {
        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}

/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption (an ad SDK, not
 * rebuilt): GDT options of an ad load.
 */
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {
    public static class Builder {
        public Builder setGDTAutoPlayMuted(boolean muted) {
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}

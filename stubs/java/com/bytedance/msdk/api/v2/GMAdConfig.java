/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.GMAdConfig (an ad SDK, not rebuilt): the SDK settings.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    public static class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}

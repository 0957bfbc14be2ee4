/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.nativeAd.TTViewBinder (an ad SDK, not rebuilt): which views
 * of an ad layout show which part of a native ad.
 */
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

public class TTViewBinder extends GMViewBinder {
    /**
     * Each builder method here ignores its id, and build returns an empty binder, whereas the
     * SDK's builder records the ids for the ad layout.
     */
    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder sourceId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder logoLayoutId(int id) {
            return this;
        }

        public Builder shakeViewContainerId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        public Builder groupImage1Id(int id) {
            return this;
        }

        public Builder groupImage2Id(int id) {
            return this;
        }

        public Builder groupImage3Id(int id) {
            return this;
        }

        public TTViewBinder build() {
            return new TTViewBinder();
        }
    }
}

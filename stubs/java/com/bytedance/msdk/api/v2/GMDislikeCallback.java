/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.GMDislikeCallback (an ad SDK, not rebuilt): told of the
 * user closing an ad.
 */
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}

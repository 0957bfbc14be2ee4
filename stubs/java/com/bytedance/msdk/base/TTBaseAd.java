/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.base.TTBaseAd (an ad SDK, not rebuilt): a loaded ad with its
 * bidding price; no ad loads here.
 */
package com.bytedance.msdk.base;

public class TTBaseAd {
    private double cpm;
    private String errorMsg;

    public boolean isMultiBiddingAd() {
        return false;
    }

    public String getLevelTag() {
        return null;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}

/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.listeners.NegativeFeedbackListener (an ad SDK, not rebuilt): told when
 * the user complains about an ad; no ad shows here.
 */
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}

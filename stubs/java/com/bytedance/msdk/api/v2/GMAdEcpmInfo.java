/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.GMAdEcpmInfo (an ad SDK, not rebuilt): the price data of
 * a shown ad.
 */
package com.bytedance.msdk.api.v2;

public interface GMAdEcpmInfo {
    String getAdNetworkRitId();

    String getAdnName();

    String getPreEcpm();
}

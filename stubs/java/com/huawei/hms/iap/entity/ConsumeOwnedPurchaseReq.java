/*
 * Stand-in for Huawei IAP's com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq (a billing service, not rebuilt): a
 * request to consume a purchase by its token.
 */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseReq {
    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}

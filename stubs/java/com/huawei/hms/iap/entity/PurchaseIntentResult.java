/*
 * Stand-in for Huawei IAP's com.huawei.hms.iap.entity.PurchaseIntentResult (a billing service, not rebuilt): the
 * answer to a purchase request.
 */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private final Status status;

    public PurchaseIntentResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
